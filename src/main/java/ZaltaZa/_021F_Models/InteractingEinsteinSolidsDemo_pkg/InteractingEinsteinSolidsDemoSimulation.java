/*
 * Builds and configures the simulation engine for the model. The constructor links the model, this
 * simulation and a new view, captures the main window when running as an applet, and sets the
 * frame rate and steps per display. It then resets, adds the intro description page and applies a
 * locale. getWindowsList and getMainWindow name the view's frames. setViewLocale looks up view
 * elements by name and sets their display texts, titles, sizes, formats and icons, then hands off
 * to the superclass.
 */
package ZaltaZa._021F_Models.InteractingEinsteinSolidsDemo_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

class InteractingEinsteinSolidsDemoSimulation extends Simulation {

  public InteractingEinsteinSolidsDemoSimulation (InteractingEinsteinSolidsDemo model, String root, Frame parent, URL codeBase, boolean _autostart) {
    videoUtil = new VideoUtilClass();
    // Only the exact string "true" in the osp_ejs system property turns under-EJS mode on. Any
    // exception while reading the property, such as a SecurityException under a restricted applet,
    // falls back to false.
    try {
      setUnderEjs("true".equals(System.getProperty("osp_ejs")));
    } catch (Exception _exc) {
      setUnderEjs(false);
    }
    setCodebase(codeBase);
    // The model gets this simulation, and the view is built with this simulation, the root window
    // name and the parent frame. Both links are in place before setView and before reset runs
    // below.
    setModel(model);
    model._simulation = this;
    model._view = new InteractingEinsteinSolidsDemoView(this, root, parent);
    setView(model._view);
    // When running as an applet, the applet captures the window named plottingFrame, the same name
    // getMainWindow returns.
    if (model._isApplet()) model._getApplet().captureWindow(model, "plottingFrame");
    // Display aims at 22 frames per second, and each display advances by the model's preferred
    // number of steps.
    setFPS(22);
    setStepsPerDisplay(model._getPreferredStepsPerDisplay());
    // Both branches call reset and end with autoplay false; only the order differs. With
    // _autostart, autoplay is switched off before the reset; otherwise it is switched off after
    // the reset.
    if (_autostart) {
      setAutoplay(false);
      reset();
    } else {
      reset();
      setAutoplay(false);
    }
    // The title "Intro Page" matches the page the applet registers through _addHtmlPageInfo.
    // recreateDescriptionPanel then rebuilds the description panel so that the page appears.
    addDescriptionPage("Intro Page", 647 , 300 , true);

    recreateDescriptionPanel();
    // The applet's "locale" parameter wins when there is an applet and the parameter is set.
    // Otherwise the simulation's current locale item is applied again. In both cases the second
    // argument is false.
    if (model._getApplet()!=null && model._getApplet().getParameter("locale")!=null)
      setLocaleItem(LocaleItem.getLocaleItem(model._getApplet().getParameter("locale")),false);
    else setLocaleItem(getLocaleItem(), false);
  }

  @Override
  public List<String> getWindowsList() {
    List<String> res = new ArrayList<String>();
    res.add("plottingFrame");
    res.add("EvolutionPlottingFrame");
    res.add("HistogramFrame");
    res.add("EntropyEvolutionPlottingFrame");
    return res;
  }

  @Override
  public String getMainWindow() {
    return "plottingFrame";
  }

  @Override
  @SuppressWarnings("all")
  protected void setViewLocale() {
    getView().getElement("plottingFrame").setProperty("title", "Multiplicity Frame").setProperty("size", "800,980");
    getView().getElement("Panel").setProperty("size", "800,100");
    getView().getElement("SubPanel");
    getView().getElement("label").setProperty("text", "ISOLATED SYSTEM");
    getView().getElement("DrawingPanel2");
    getView().getElement("BoundingBoxShape2");
    getView().getElement("GroupA2");
    getView().getElement("ShapeA2");
    getView().getElement("LabelA2").setProperty("text", "A");
    getView().getElement("GroupB2");
    getView().getElement("shapeB2");
    getView().getElement("LabelB2").setProperty("text", "B");
    getView().getElement("MainInputPanel").setProperty("size", "800,140");
    getView().getElement("panel22");
    getView().getElement("ALabel2").setProperty("text", "Number of Oscillators and Energy Units:");
    getView().getElement("UpperPanel2");
    getView().getElement("NaFieldLabel").setProperty("text", " NA = ");
    // The pattern "0" shows the oscillator counts with no decimal digits. The energy fields
    // QTotalField and InitialQAField2 below use the same pattern.
    getView().getElement("NAField").setProperty("format", "0");
    getView().getElement("NbFieldLabel").setProperty("text", " NB = ");
    getView().getElement("NBField").setProperty("format", "0");
    getView().getElement("panel4");
    getView().getElement("EnergyPanel2");
    getView().getElement("EnergyLabel22").setProperty("text", "qA");
    getView().getElement("EnergyLabel222").setProperty("text", " + ");
    getView().getElement("EnergyLabel223").setProperty("text", "qB");
    getView().getElement("EnergyLabel2222").setProperty("text", " : ");
    getView().getElement("QTotalSlider").setProperty("size", "150,30");
    getView().getElement("QTotalField").setProperty("format", "0");
    getView().getElement("APanel2");
    getView().getElement("InitialQALabel2").setProperty("text", "qA");
    getView().getElement("label22").setProperty("text", "(t=0): ");
    getView().getElement("QAInitialSlider2").setProperty("size", "75,30");
    getView().getElement("InitialQAField2").setProperty("format", "0");
    getView().getElement("PlotContainerPanel").setProperty("size", "600,680");
    // The entropy and temperature panels both plot against q_A on the horizontal axis. Entropy is
    // in units of k and temperature in units of epsilon/k.
    getView().getElement("EntropyPanel").setProperty("title", "Entropy of Einstein Solids").setProperty("titleX", "q_{A}").setProperty("titleY", "S (units of k)");
    getView().getElement("EntropyATrace");
    getView().getElement("EntropyBTrace");
    getView().getElement("EntropyTotalTrace");
    getView().getElement("EntropyA");
    getView().getElement("EntropyB");
    getView().getElement("EntropyTotal");
    getView().getElement("TemperaturePanel").setProperty("title", "Temperature of Einstein Solids").setProperty("titleX", "q_A").setProperty("titleY", "T (units of epsilon/k)");
    getView().getElement("TempATrace");
    getView().getElement("TempBTrace");
    getView().getElement("TempA");
    getView().getElement("TempB");
    getView().getElement("LowerHalfPanel").setProperty("size", "600,130");
    getView().getElement("TopPanel2");
    getView().getElement("Label").setProperty("text", "Table of Macropartition Properties");
    getView().getElement("DataTable");
    getView().getElement("FirstPanel").setProperty("size", "600,150");
    getView().getElement("ButtonPanel2").setProperty("size", "600,40");
    // The button has two states, each with its own text and icon: "Evolve" with the play image,
    // and "Pause" with the pause image. The icons are resource paths to the control images in the
    // Open Source Physics library.
    getView().getElement("PlayPauseButton2").setProperty("textOn", "Evolve").setProperty("imageOn", "/org/opensourcephysics/resources/controls/images/play.gif").setProperty("textOff", "Pause").setProperty("imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif");
    getView().getElement("StepButton").setProperty("text", "Step Forward").setProperty("image", "/org/opensourcephysics/resources/controls/images/stepforward.gif");
    getView().getElement("ResetButton").setProperty("text", "Reset Simulation").setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif");
    getView().getElement("panel14").setProperty("size", "800,110");
    getView().getElement("DisplayLabel").setProperty("text", "Display : ");
    getView().getElement("ShowTempCheckBox").setProperty("text", " Temperature ");
    getView().getElement("EvolveCheckBox").setProperty("text", " Energy Evolution ");
    getView().getElement("HistogramViewCheckBox").setProperty("text", " Energy Histograms ");
    getView().getElement("EntropyEvolveCheckBox").setProperty("text", " Entropy Evolution ");
    getView().getElement("EvolutionPlottingFrame").setProperty("title", "Monte Carlo Energy Evolution").setProperty("size", "571,390");
    getView().getElement("EvolutionUpperInputPanel");
    getView().getElement("EvolutionVisibilityPanel");
    getView().getElement("ShowLabel").setProperty("text", "Show Evolution of: ");
    getView().getElement("ShowAButton").setProperty("text", " A ");
    getView().getElement("ShowBButton").setProperty("text", " B ");
    getView().getElement("ShowBothButton").setProperty("text", " A & B ");
    getView().getElement("ContainerPanel");
    getView().getElement("EnergyEvolutionPlottingPanel").setProperty("title", "Energy Evolution").setProperty("titleX", "'Time'").setProperty("titleY", "q");
    getView().getElement("QATrace");
    getView().getElement("QBTrace");
    getView().getElement("TempEvolutionPlottingPanel").setProperty("title", "Temperature Evolution").setProperty("titleX", "'Time'").setProperty("titleY", "T");
    getView().getElement("TempAEvolutionTrace");
    getView().getElement("TempBEvolutionTrace");
    getView().getElement("HistogramFrame").setProperty("title", "Energy Histograms").setProperty("size", "571,412");
    getView().getElement("UpperPanel");
    getView().getElement("TopPanel");
    getView().getElement("HistogramLabel").setProperty("text", "Energy Distributions");
    getView().getElement("LowerPanel");
    getView().getElement("AnalyticalLabel").setProperty("text", "(analytic predictions shown as markers)");
    getView().getElement("OutputInputPanel").setProperty("size", "582,78");
    getView().getElement("panel2");
    getView().getElement("label3").setProperty("text", "Averages & std. deviations based on ");
    // The leading space in the format pattern puts a gap between the "based on" label and the
    // sample count.
    getView().getElement("field").setProperty("format", " ####");
    getView().getElement("label4").setProperty("text", " samples");
    getView().getElement("panel3");
    getView().getElement("ClearHistogramButton").setProperty("text", "Reset Statistics").setProperty("image", "/org/opensourcephysics/resources/controls/images/erase.gif").setProperty("size", "250,32");
    getView().getElement("panel16");
    getView().getElement("HistogramContainer");
    getView().getElement("PanelA");
    getView().getElement("HistogramPanelA").setProperty("title", "Solid A").setProperty("titleX", "q_A").setProperty("titleY", "Occurrence");
    getView().getElement("EnergyHistogramA");
    getView().getElement("AnalyticTraceA");
    getView().getElement("OutputPanelA");
    getView().getElement("AContainer2");
    getView().getElement("panel23");
    getView().getElement("EnergyALabel3").setProperty("text", "<qA>");
    getView().getElement("panel52");
    getView().getElement("EnergyALabel25").setProperty("text", "=");
    getView().getElement("panel132");
    getView().getElement("EnergyAAverageField2");
    getView().getElement("panel32");
    // The doubled backslash leaves a single backslash in the runtime string, so the label text is
    // $\sigma$A.
    getView().getElement("PMLabel12").setProperty("text", "$\\sigma$A");
    getView().getElement("panel42");
    getView().getElement("EnergyALabel222").setProperty("text", "=");
    getView().getElement("panel122");
    getView().getElement("UncertaintyEnergyAField2");
    getView().getElement("PanelB");
    getView().getElement("HistogramPanelB").setProperty("title", "Solid B").setProperty("titleX", "q_B").setProperty("titleY", "Occurrence");
    getView().getElement("EnergyHistogramB");
    getView().getElement("AnalyticTraceB");
    getView().getElement("OutputPanelA2");
    getView().getElement("BContainer2");
    getView().getElement("panel62");
    getView().getElement("EnergyBLabel2").setProperty("text", "<qB>");
    getView().getElement("panel72");
    getView().getElement("EnergyALabel232").setProperty("text", "=");
    getView().getElement("panel112");
    getView().getElement("EnergyBAverageField2");
    getView().getElement("panel82");
    getView().getElement("PMLabel22").setProperty("text", "$\\sigma$B");
    getView().getElement("panel92");
    getView().getElement("EnergyALabel242").setProperty("text", "=");
    getView().getElement("panel102");
    getView().getElement("UncertaintyEnergyBField2");
    getView().getElement("EntropyEvolutionPlottingFrame").setProperty("title", "Monte Carlo Entropy Evolution").setProperty("size", "447,317");
    getView().getElement("ContainerPanel2");
    getView().getElement("EntropyEvolutionPlottingPanel").setProperty("title", "Entropy Evolution").setProperty("titleX", "'Time'").setProperty("titleY", "S_{Total} (in units of k)");
    getView().getElement("STrace");
    // The superclass step runs only after every element property above has been set.
    super.setViewLocale();
  }

}

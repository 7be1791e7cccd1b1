/*
 * Builds and runs the Swing interface of a two-solid energy-exchange simulation. The main frame
 * holds inputs for the oscillator counts NA and NB, the total energy and the initial energy of A,
 * along with entropy and temperature plots and a data table. Separate frames show energy
 * evolution, entropy evolution and energy histograms. The constructor resets the model, builds the
 * elements on the Swing event thread in three ordered parts and runs update() before and after
 * that build, then registers one listener per shared variable. Values move by name:
 * propagateValues() pushes model fields into the view unless blockVariable() has blocked them, and
 * read(String) copies a view value into the model and unblocks it.
 */
package ZaltaZa._021F_Models.InteractingEinsteinSolidsDemo_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.drawables.ControlHistogram;
import org.colos.ejs.library.control.drawing2d.ControlGroup2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlText2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDataTable;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlRadioButton;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.display.DataPanel;
import org.opensourcephysics.display.Histogram;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.ElementText;
import org.opensourcephysics.drawing2d.Group;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/*
The instance of this class is set as the _view field of the model; it builds the interface
elements and keeps the model variables and the view variables in step */
class InteractingEinsteinSolidsDemoView extends EjsControl implements View {
// ------------------------------
// private fields
// ------------------------------
private InteractingEinsteinSolidsDemoSimulation _simulation = null; //Pointer to the simulator class
/**
 * Cast from the simulation's getModel() in the constructor, which also hands the model this view
 * as its _view. read(String) writes model fields through this reference and propagateValues()
 * reads them, so both depend on it being set first. The same object is registered under the target
 * name "_model", which every "_model._method_for_...()" action string and %...% property
 * expression in the element definitions resolves through.
 */
private InteractingEinsteinSolidsDemo _model = null;                 // Pointer to the Model class
// ------------------------------
// Restores the initial properties of the elements and unblocks all the variables
// ------------------------------
@Override
public void reset () {
	// Only the literal settings from creation are restated here. Bindings to variables and to
	// model methods are not repeated: the slider maximum QMax, the frames' visible flags, the
	// checkbox variables and the %_model...% axis limits keep what createControl set. Lines that
	// call getElement with no setProperty restore nothing for that element.
	getElement("plottingFrame").setProperty("title","Multiplicity Frame").setProperty("visible","true").setProperty("background","200,220,208");
	getElement("Panel").setProperty("size","800,100").setProperty("borderType","EMPTY").setProperty("background","200,220,208");
	getElement("SubPanel").setProperty("background","200,220,208");
	getElement("label").setProperty("text","ISOLATED SYSTEM").setProperty("font","Monospaced,BOLD,22");
	// With autoscale off and both axes fixed from -0.5 to 0.5, the drawing keeps the same scale
	// however the window is resized. The bounding box's sizeY of 1 spans the full y range.
	getElement("DrawingPanel2").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-0.5").setProperty("maximumX","0.5").setProperty("minimumY","-0.5").setProperty("maximumY","0.5").setProperty("background","200,220,208");
	getElement("BoundingBoxShape2").setProperty("sizeX","0.4").setProperty("sizeY","1.").setProperty("style","RECTANGLE").setProperty("fillColor","WHITE").setProperty("lineWidth","3");
	getElement("GroupA2");
	// The two bars sit at x = -0.1 and x = 0.1 with equal width 0.15 and height 0.8, mirror images
	// about x = 0 inside the 0.4-wide box. Each white letter is placed at its bar's x so it shows
	// over the coloured bar.
	getElement("ShapeA2").setProperty("x","-0.1").setProperty("y","0").setProperty("sizeX","0.15").setProperty("sizeY","0.8").setProperty("style","RECTANGLE").setProperty("lineColor","RED").setProperty("fillColor","RED");
	getElement("LabelA2").setProperty("x","-0.1").setProperty("y","0.").setProperty("sizeX","0.07").setProperty("sizeY","0.36").setProperty("text","A").setProperty("font","Times New Roman,PLAIN,10").setProperty("lineColor","WHITE").setProperty("fillColor","WHITE");
	getElement("GroupB2");
	getElement("shapeB2").setProperty("x","0.1").setProperty("y","0.").setProperty("sizeX","0.15").setProperty("sizeY","0.8").setProperty("style","RECTANGLE").setProperty("lineColor","BLUE").setProperty("fillColor","BLUE");
	getElement("LabelB2").setProperty("x","0.1").setProperty("y","0.").setProperty("sizeX","0.07").setProperty("sizeY","0.36").setProperty("text","B").setProperty("font","Times New Roman,PLAIN,10").setProperty("lineColor","WHITE").setProperty("fillColor","WHITE");
	getElement("MainInputPanel").setProperty("size","800,140").setProperty("borderType","EMPTY").setProperty("background","200,220,208").setProperty("font","Monospaced,PLAIN,18");
	getElement("panel22").setProperty("font","Monospaced,PLAIN,18");
	getElement("ALabel2").setProperty("text","Number of Oscillators and Energy Units:").setProperty("font","Monospaced,PLAIN,18");
	getElement("UpperPanel2");
	getElement("NaFieldLabel").setProperty("text"," NA = ").setProperty("foreground","RED").setProperty("font","Monospaced,BOLD,18");
	// The format "0" prints whole numbers only, so the restored value 81.0 shows as 81. NBField
	// below is reset to the same count, so both solids start from equal oscillator numbers after a
	// reset.
	getElement("NAField").setProperty("value","81.0").setProperty("format","0").setProperty("editable","true").setProperty("columns","4").setProperty("background","WHITE").setProperty("font","Monospaced,BOLD,18");
	getElement("NbFieldLabel").setProperty("text"," NB = ").setProperty("foreground","BLUE").setProperty("font","Monospaced,BOLD,18");
	getElement("NBField").setProperty("value","81.0").setProperty("format","0").setProperty("editable","true").setProperty("columns","4").setProperty("background","WHITE").setProperty("font","Monospaced,BOLD,18");
	getElement("panel4");
	getElement("EnergyPanel2");
	getElement("EnergyLabel22").setProperty("text","qA").setProperty("foreground","RED").setProperty("font","Monospaced,BOLD,18");
	getElement("EnergyLabel222").setProperty("text"," + ").setProperty("foreground","BLACK").setProperty("font","Monospaced,BOLD,18");
	getElement("EnergyLabel223").setProperty("text","qB").setProperty("foreground","BLUE").setProperty("font","Monospaced,BOLD,18");
	getElement("EnergyLabel2222").setProperty("text"," : ").setProperty("foreground","BLACK").setProperty("font","Monospaced,BOLD,18");
	// Only the minimum of 1 is restored. The maximum is not restated, because createControl1 set
	// it from the variable QMax. The slider and QTotalField are both bound to Qtotal, so a reset
	// of one is matched by the value the other displays once values propagate again.
	getElement("QTotalSlider").setProperty("value","8.55985").setProperty("minimum","1").setProperty("closest","true").setProperty("enabled","true").setProperty("size","150,30").setProperty("background","255,255,192,255");
	getElement("QTotalField").setProperty("format","0").setProperty("editable","true").setProperty("columns","4").setProperty("background","WHITE").setProperty("foreground","BLACK").setProperty("font","Monospaced,BOLD,18");
	getElement("APanel2").setProperty("background","200,220,208");
	getElement("InitialQALabel2").setProperty("text","qA").setProperty("foreground","RED").setProperty("font","Monospaced,BOLD,18");
	getElement("label22").setProperty("text","(t=0): ").setProperty("font","Monospaced,PLAIN,18");
	// The minimum of 0 is restored, but the maximum is not; createControl1 set it from Qtotal. The
	// initial energy of A therefore ranges from 0 up to the current total: with Qtotal at 100, the
	// slider covers 0 to 100.
	getElement("QAInitialSlider2").setProperty("value","0.0").setProperty("minimum","0.0").setProperty("size","75,30").setProperty("background","255,255,192");
	getElement("InitialQAField2").setProperty("format","0").setProperty("editable","true").setProperty("columns","5").setProperty("background","WHITE").setProperty("foreground","BLACK").setProperty("font","Monospaced,BOLD,18");
	getElement("PlotContainerPanel").setProperty("size","600,680").setProperty("borderType","MATTE").setProperty("borderColor","BLUE").setProperty("background","WHITE");
	// Both axes autoscale, with extra margins of 10 percent in x and 20 percent in y so the curves
	// do not touch the frame. The x title uses q_{A}, while the temperature panel below writes
	// q_A.
	getElement("EntropyPanel").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("xMarginPercentage","10").setProperty("yMarginPercentage","20").setProperty("title","Entropy of Einstein Solids").setProperty("titleFont","Monospaced,PLAIN,14").setProperty("axesType","CARTESIAN1").setProperty("fontFactor","1.3").setProperty("titleX","q_{A}").setProperty("titleY","S (units of k)");
	getElement("EntropyATrace").setProperty("norepeat","false").setProperty("connected","true").setProperty("color","RED").setProperty("style","RECTANGLE").setProperty("markersize","6").setProperty("secondaryColor","RED");
	getElement("EntropyBTrace").setProperty("norepeat","false").setProperty("connected","true").setProperty("color","BLUE").setProperty("style","RECTANGLE").setProperty("markersize","6").setProperty("secondaryColor","BLUE");
	getElement("EntropyTotalTrace").setProperty("norepeat","false").setProperty("connected","true").setProperty("style","RECTANGLE").setProperty("markersize","6").setProperty("secondaryColor","BLACK");
	// The three single-point traces use size-10 rounded markers against the size-6 markers of the
	// connected curves above, so they stand out over those curves. They are reset with differing
	// norepeat and connected settings: EntropyA is unconnected and allows repeats, while EntropyB
	// and EntropyTotal are connected and set norepeat to true.
	getElement("EntropyA").setProperty("norepeat","false").setProperty("connected","false").setProperty("style","ROUND_RECTANGLE").setProperty("markersize","10").setProperty("secondaryColor","RED");
	getElement("EntropyB").setProperty("norepeat","true").setProperty("connected","true").setProperty("style","ROUND_RECTANGLE").setProperty("markersize","10").setProperty("secondaryColor","BLUE");
	getElement("EntropyTotal").setProperty("norepeat","true").setProperty("connected","true").setProperty("style","ROUND_RECTANGLE").setProperty("markersize","10").setProperty("secondaryColor","BLACK");
	// Visibility is not restored here. createControl1 tied this panel to showTemperature, the
	// variable ShowTempCheckBox edits, so a reset does not force it open or closed.
	getElement("TemperaturePanel").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("xMarginPercentage","10").setProperty("yMarginPercentage","20").setProperty("title","Temperature of Einstein Solids").setProperty("titleFont","Monospaced,PLAIN,14").setProperty("axesType","CARTESIAN1").setProperty("fontFactor","1.3").setProperty("titleX","q_A").setProperty("titleY","T (units of epsilon/k)");
	getElement("TempATrace").setProperty("clearAtInput","false").setProperty("norepeat","false").setProperty("connected","false").setProperty("color","RED").setProperty("style","RECTANGLE").setProperty("markersize","6").setProperty("secondaryColor","RED");
	getElement("TempBTrace").setProperty("norepeat","false").setProperty("connected","false").setProperty("color","BLUE").setProperty("style","RECTANGLE").setProperty("markersize","6").setProperty("secondaryColor","BLUE");
	getElement("TempA").setProperty("norepeat","false").setProperty("connected","false").setProperty("style","ROUND_RECTANGLE").setProperty("markersize","10").setProperty("secondaryColor","RED");
	getElement("TempB").setProperty("norepeat","false").setProperty("connected","false").setProperty("style","ROUND_RECTANGLE").setProperty("markersize","10").setProperty("secondaryColor","BLUE");
	getElement("LowerHalfPanel").setProperty("size","600,130").setProperty("border","5,5,5,5").setProperty("borderType","LINE").setProperty("borderColor","BLACK").setProperty("background","LIGHTGRAY");
	getElement("TopPanel2");
	getElement("Label").setProperty("text","Table of Macropartition Properties").setProperty("font","Monospaced,PLAIN,18");
	// Row numbers stay hidden. The column names and number formats are not restated, because
	// createControl2 fetched them from model methods through %...% expressions.
	getElement("DataTable").setProperty("norepeat","true").setProperty("showRowNumber","false").setProperty("foreground","BLACK").setProperty("font","Monospaced,PLAIN,14");
	getElement("FirstPanel").setProperty("size","600,150").setProperty("borderType","LOWERED_ETCHED").setProperty("background","255,255,192").setProperty("font","Monospaced,PLAIN,18");
	getElement("ButtonPanel2").setProperty("size","600,40").setProperty("background","255,255,192,255");
	// The two faces of the play/pause button are restored: "Evolve" with the play image and
	// "Pause" with the pause image, both on yellow. The face shown depends on the _isPaused value
	// that propagateValues() sets from the simulation on every pass.
	getElement("PlayPauseButton2").setProperty("font","Monospaced,PLAIN,18").setProperty("textOn","Evolve").setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif").setProperty("background","YELLOW").setProperty("textOff","Pause").setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif").setProperty("backgroundOff","YELLOW");
	getElement("StepButton").setProperty("text","Step Forward").setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif").setProperty("background","YELLOW");
	getElement("ResetButton").setProperty("text","Reset Simulation").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif").setProperty("background","YELLOW").setProperty("font","Monospaced,PLAIN,18");
	getElement("panel14").setProperty("size","800,110");
	getElement("DisplayLabel").setProperty("text","Display : ");
	// All four display checkboxes return to unselected. Each is bound to a model variable
	// (showTemperature, showEvolve, DisplayHistograms, showEntropyEvolve), and those variables in
	// turn drive the visibility of the temperature panels and the three extra frames.
	getElement("ShowTempCheckBox").setProperty("selected","false").setProperty("text"," Temperature ").setProperty("alignment","CENTER").setProperty("font","Monospaced,PLAIN,18");
	getElement("EvolveCheckBox").setProperty("selected","false").setProperty("text"," Energy Evolution ").setProperty("alignment","CENTER").setProperty("font","Monospaced,PLAIN,18");
	getElement("HistogramViewCheckBox").setProperty("selected","false").setProperty("text"," Energy Histograms ").setProperty("alignment","CENTER").setProperty("background","255,255,192,255").setProperty("font","Monospaced,PLAIN,18");
	getElement("EntropyEvolveCheckBox").setProperty("selected","false").setProperty("text"," Entropy Evolution ").setProperty("alignment","CENTER").setProperty("font","Monospaced,PLAIN,18");
	// The frame's title and background are restored. Its visibility stays bound to showEvolve, as
	// set when the frame was created.
	getElement("EvolutionPlottingFrame").setProperty("title","Monte Carlo Energy Evolution").setProperty("background","WHITE");
	getElement("EvolutionUpperInputPanel").setProperty("borderType","LOWERED_ETCHED");
	getElement("EvolutionVisibilityPanel").setProperty("background","255,255,192,255").setProperty("font","Monospaced,PLAIN,18");
	getElement("ShowLabel").setProperty("text","Show Evolution of: ").setProperty("font","Monospaced,PLAIN,18");
	// After a reset, A is the only one of the three radio buttons that starts selected. Each
	// carries noUnselect, and their on/off actions call model methods set up in createControl2.
	getElement("ShowAButton").setProperty("selected","true").setProperty("text"," A ").setProperty("enabled","true").setProperty("noUnselect","true").setProperty("foreground","RED").setProperty("font","Monospaced,PLAIN,18");
	getElement("ShowBButton").setProperty("selected","false").setProperty("text"," B ").setProperty("enabled","true").setProperty("noUnselect","true").setProperty("foreground","BLUE").setProperty("font","Monospaced,PLAIN,18");
	getElement("ShowBothButton").setProperty("selected","false").setProperty("text"," A & B ").setProperty("enabled","true").setProperty("noUnselect","true").setProperty("font","Monospaced,PLAIN,18");
	getElement("ContainerPanel");
	// The lower bounds are fixed at -0.5 in x and -1 in y with autoscale off. The upper bounds are
	// not restated here; createControl2 takes them from model methods.
	getElement("EnergyEvolutionPlottingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-0.5").setProperty("minimumY","-1").setProperty("title","Energy Evolution").setProperty("titleFont","Monospaced,PLAIN,14").setProperty("axesType","CARTESIAN1").setProperty("fontFactor","1.3").setProperty("titleX","'Time'").setProperty("titleY","q");
	getElement("QATrace").setProperty("norepeat","true").setProperty("connected","false").setProperty("style","ELLIPSE").setProperty("markersize","4").setProperty("secondaryColor","RED");
	getElement("QBTrace").setProperty("norepeat","true").setProperty("connected","false").setProperty("style","ELLIPSE").setProperty("markersize","4").setProperty("secondaryColor","BLUE");
	// Unlike the energy plot, this panel autoscales both axes from a minimum x of 0. Its
	// visibility follows showTemperature, the same flag as the main temperature panel.
	getElement("TempEvolutionPlottingPanel").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("minimumX","0.").setProperty("title","Temperature Evolution").setProperty("titleFont","Monospaced,PLAIN,14").setProperty("axesType","CARTESIAN1").setProperty("fontFactor","1.3").setProperty("titleX","'Time'").setProperty("titleY","T");
	getElement("TempAEvolutionTrace").setProperty("norepeat","true").setProperty("connected","false").setProperty("style","ELLIPSE").setProperty("markersize","4").setProperty("secondaryColor","RED");
	getElement("TempBEvolutionTrace").setProperty("norepeat","true").setProperty("connected","false").setProperty("style","ELLIPSE").setProperty("markersize","4").setProperty("secondaryColor","BLUE");
	// The histogram frame's visibility stays bound to DisplayHistograms and is not changed by the
	// reset.
	getElement("HistogramFrame").setProperty("title","Energy Histograms").setProperty("background","WHITE");
	getElement("UpperPanel");
	getElement("TopPanel");
	getElement("HistogramLabel").setProperty("text","Energy Distributions").setProperty("font","Monospaced,PLAIN,18");
	// Keeping LowerPanel hidden also hides AnalyticalLabel, because a Swing child of an invisible
	// container is not shown.
	getElement("LowerPanel").setProperty("visible","false");
	getElement("AnalyticalLabel").setProperty("text","(analytic predictions shown as markers)").setProperty("font","Monospaced,PLAIN,16");
	getElement("OutputInputPanel").setProperty("size","582,78").setProperty("borderType","LOWERED_ETCHED").setProperty("borderJustification","CENTER").setProperty("background","255,255,192,255");
	getElement("panel2");
	getElement("label3").setProperty("text","Averages & std. deviations based on ").setProperty("font","Monospaced,PLAIN,16");
	// The pattern " ####" puts a literal space before an integer without grouping, so a count of
	// 250 shows as " 250". The field is read-only; its value comes from a model method named in
	// createControl2.
	getElement("field").setProperty("format"," ####").setProperty("editable","false").setProperty("columns","4").setProperty("font","Monospaced,PLAIN,16");
	getElement("label4").setProperty("text"," samples").setProperty("font","Monospaced,PLAIN,16");
	getElement("panel3");
	// Restores the button that calls the model's histogram-clearing method; visible is set to true
	// explicitly.
	getElement("ClearHistogramButton").setProperty("text","Reset Statistics").setProperty("image","/org/opensourcephysics/resources/controls/images/erase.gif").setProperty("alignment","CENTER").setProperty("visible","true").setProperty("size","250,32").setProperty("background","YELLOW").setProperty("font","Monospaced,PLAIN,16");
	getElement("panel16");
	getElement("HistogramContainer");
	getElement("PanelA");
	// The x axis starts at -0.5, the lower edge of the first histogram bin, so the bar for qA = 0
	// is drawn whole. The y axis starts at 0 and autoscales to the tallest bar.
	getElement("HistogramPanelA").setProperty("autoscaleX","false").setProperty("autoscaleY","true").setProperty("minimumX","-0.5").setProperty("minimumY","0.").setProperty("title","Solid A").setProperty("titleFont","Monospaced,PLAIN,14").setProperty("fontFactor","1.3").setProperty("titleX","q_A").setProperty("titleY","Occurrence");
	// With binOffset -0.5 and binWidth 1, each bin is centred on an integer energy. For example,
	// qA = 3 falls in the bin from 2.5 to 3.5. Because normalized is false, bars are raw counts,
	// matching the "Occurrence" axis title.
	getElement("EnergyHistogramA").setProperty("discrete","false").setProperty("normalized","false").setProperty("binOffset","-0.5").setProperty("binWidth","1").setProperty("binStyle","BIN").setProperty("lineColor","RED").setProperty("fillColor","RED");
	// Black markers on the same panel as the red bars, so both can be compared point by point.
	getElement("AnalyticTraceA").setProperty("norepeat","true").setProperty("connected","false").setProperty("style","RECTANGLE").setProperty("markersize","4").setProperty("secondaryColor","BLACK");
	getElement("OutputPanelA");
	getElement("AContainer2");
	getElement("panel23");
	getElement("EnergyALabel3").setProperty("text","<qA>").setProperty("font","Monospaced,PLAIN,16");
	getElement("panel52");
	getElement("EnergyALabel25").setProperty("text","=").setProperty("font","Monospaced,PLAIN,16");
	getElement("panel132");
	// Read-only output with 8 columns. Its value is supplied by a model method through a %...%
	// expression, so typing here has no effect.
	getElement("EnergyAAverageField2").setProperty("editable","false").setProperty("columns","8").setProperty("foreground","BLACK").setProperty("font","Monospaced,PLAIN,16");
	getElement("panel32");
	// The sigma label text is restored exactly as given, including its backslash escapes.
	getElement("PMLabel12").setProperty("text","$\\sigma$A").setProperty("font","Monospaced,PLAIN,16");
	getElement("panel42");
	getElement("EnergyALabel222").setProperty("text","=").setProperty("font","Monospaced,PLAIN,16");
	getElement("panel122");
	getElement("UncertaintyEnergyAField2").setProperty("editable","false").setProperty("columns","6").setProperty("foreground","BLACK").setProperty("font","Monospaced,PLAIN,16");
	getElement("PanelB");
	// Mirrors the A histogram panel: x starts at the lower edge of the first bin, and the y axis
	// counts occurrences from 0.
	getElement("HistogramPanelB").setProperty("autoscaleX","false").setProperty("autoscaleY","true").setProperty("minimumX","-0.5").setProperty("minimumY","0.").setProperty("title","Solid B").setProperty("titleFont","Monospaced,PLAIN,14").setProperty("fontFactor","1.3").setProperty("titleX","q_B").setProperty("titleY","Occurrence");
	// Same bins as solid A. The width is written "1." here and "1" there, which parse to the same
	// value.
	getElement("EnergyHistogramB").setProperty("discrete","false").setProperty("normalized","false").setProperty("binOffset","-0.5").setProperty("binWidth","1.").setProperty("binStyle","BIN").setProperty("lineColor","BLUE").setProperty("fillColor","BLUE");
	getElement("AnalyticTraceB").setProperty("norepeat","true").setProperty("connected","false").setProperty("style","RECTANGLE").setProperty("markersize","4").setProperty("secondaryColor","BLACK");
	getElement("OutputPanelA2");
	getElement("BContainer2");
	getElement("panel62");
	getElement("EnergyBLabel2").setProperty("text","<qB>").setProperty("font","Monospaced,PLAIN,16");
	getElement("panel72");
	getElement("EnergyALabel232").setProperty("text","=").setProperty("font","Monospaced,PLAIN,16");
	getElement("panel112");
	getElement("EnergyBAverageField2").setProperty("editable","false").setProperty("columns","8").setProperty("foreground","BLACK").setProperty("font","Monospaced,PLAIN,16");
	getElement("panel82");
	getElement("PMLabel22").setProperty("text","$\\sigma$B").setProperty("font","Monospaced,PLAIN,16");
	getElement("panel92");
	getElement("EnergyALabel242").setProperty("text","=").setProperty("font","Monospaced,PLAIN,16");
	getElement("panel102");
	getElement("UncertaintyEnergyBField2").setProperty("editable","false").setProperty("columns","6").setProperty("foreground","BLACK").setProperty("font","Monospaced,PLAIN,16");
	// Title and background only; the frame's visibility stays tied to showEntropyEvolve.
	getElement("EntropyEvolutionPlottingFrame").setProperty("title","Monte Carlo Entropy Evolution").setProperty("background","WHITE");
	getElement("ContainerPanel2");
	// Only x is fixed, starting at -0.5, with its maximum from a model method. The total-entropy
	// axis autoscales.
	getElement("EntropyEvolutionPlottingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","true").setProperty("minimumX","-0.5").setProperty("title","Entropy Evolution").setProperty("titleFont","Monospaced,PLAIN,14").setProperty("axesType","CARTESIAN1").setProperty("fontFactor","1.3").setProperty("titleX","'Time'").setProperty("titleY","S_{Total} (in units of k)");
	getElement("STrace").setProperty("norepeat","true").setProperty("connected","false").setProperty("style","ELLIPSE").setProperty("markersize","4").setProperty("secondaryColor","BLACK");
	// Unblock all the variables
	__QMax_canBeChanged__ = true;
	__NMax_canBeChanged__ = true;
	__NAMax_canBeChanged__ = true;
	__Qtotal_canBeChanged__ = true;
	__QAinit_canBeChanged__ = true;
	__QBinit_canBeChanged__ = true;
	__STotal_canBeChanged__ = true;
	__QAArray_canBeChanged__ = true;
	__NA_canBeChanged__ = true;
	__OmegaA_canBeChanged__ = true;
	__SA_canBeChanged__ = true;
	__TA_canBeChanged__ = true;
	__QA_canBeChanged__ = true;
	__NB_canBeChanged__ = true;
	__OmegaB_canBeChanged__ = true;
	__OmegaTotal_canBeChanged__ = true;
	__SB_canBeChanged__ = true;
	__TB_canBeChanged__ = true;
	__QB_canBeChanged__ = true;
	__t_canBeChanged__ = true;
	__dataRow_canBeChanged__ = true;
	// The display toggles are unblocked along with the numeric variables. After a reset, the next
	// propagateValues() drives the checkboxes and the trace and frame visibility from the model
	// again.
	__showTemperature_canBeChanged__ = true;
	__showEntropyEvolve_canBeChanged__ = true;
	__showEvolve_canBeChanged__ = true;
	__showAEvolve_canBeChanged__ = true;
	__showBEvolve_canBeChanged__ = true;
	__showABEvolve_canBeChanged__ = true;
	__DisplayHistograms_canBeChanged__ = true;
	__delta_canBeChanged__ = true;
	__dqA_canBeChanged__ = true;
	__TrialQA_canBeChanged__ = true;
	__p_canBeChanged__ = true;
	__outbounds_canBeChanged__ = true;
	// Called last, after every property has been restored and every flag cleared, so whatever the
	// base reset does next finds each variable unblocked.
	super.reset();
} /* End of the reset() method */

// ------------------------------
// Public references to the view elements
// ------------------------------
public JPanel Panel, SubPanel, MainInputPanel, panel22, UpperPanel2, panel4, EnergyPanel2, APanel2, PlotContainerPanel, LowerHalfPanel, TopPanel2, FirstPanel, ButtonPanel2, panel14;
/**
 * These public fields stay null until createControl runs. Each is assigned the object wrapped by
 * its element through a cast that must match the element's class: ControlPanel to JPanel,
 * ControlSlider to JSliderDouble, and so on. A mismatch throws ClassCastException.
 */
public JPanel EvolutionUpperInputPanel, EvolutionVisibilityPanel, ContainerPanel, UpperPanel, TopPanel, LowerPanel, OutputInputPanel, panel2, panel3, panel16, HistogramContainer, PanelA, OutputPanelA;
public JPanel AContainer2, panel23, panel52, panel132, panel32, panel42, panel122, PanelB, OutputPanelA2, BContainer2, panel62, panel72, panel112, panel82, panel92, panel102, ContainerPanel2;
public JLabel label, ALabel2, NaFieldLabel, NbFieldLabel, EnergyLabel22, EnergyLabel222, EnergyLabel223, EnergyLabel2222, InitialQALabel2, label22, Label, DisplayLabel, ShowLabel, HistogramLabel;
public JLabel AnalyticalLabel, label3, label4, EnergyALabel3, EnergyALabel25, PMLabel12, EnergyALabel222, EnergyBLabel2, EnergyALabel232, PMLabel22, EnergyALabel242;
public JTextField NAField, NBField, QTotalField, InitialQAField2, field, EnergyAAverageField2, UncertaintyEnergyAField2, EnergyBAverageField2, UncertaintyEnergyBField2;
/**
 * Drawing elements of DrawingPanel2: the box outline, the two coloured bars and their letter
 * labels.
 */
public ElementShape BoundingBoxShape2, ShapeA2, shapeB2;
public ElementText LabelA2, LabelB2;
public DrawingPanel2D DrawingPanel2;
public Group GroupA2, GroupB2;
/**
 * Both sliders hold doubles, while the variables they drive, Qtotal and QAinit, are read back with
 * getInt in read(String).
 */
public JSliderDouble QTotalSlider, QAInitialSlider2;
public PlottingPanel2D EntropyPanel, TemperaturePanel, EnergyEvolutionPlottingPanel, TempEvolutionPlottingPanel, HistogramPanelA, HistogramPanelB, EntropyEvolutionPlottingPanel;
/**
 * Every plotted point set in the four plotting frames, including the analytic marker traces that
 * share the histogram panels.
 */
public InteractiveTrace EntropyATrace, EntropyBTrace, EntropyTotalTrace, EntropyA, EntropyB, EntropyTotal, TempATrace, TempBTrace, TempA, TempB, QATrace, QBTrace, TempAEvolutionTrace, TempBEvolutionTrace;
public InteractiveTrace AnalyticTraceA, AnalyticTraceB, STrace;
public JCheckBox ShowTempCheckBox, EvolveCheckBox, HistogramViewCheckBox, EntropyEvolveCheckBox;
public JRadioButton ShowAButton, ShowBButton, ShowBothButton;
/**
 * The four frames are held only as Component, the type their getObject() result is cast to here.
 */
public Component plottingFrame, EvolutionPlottingFrame, HistogramFrame, EntropyEvolutionPlottingFrame;
public DataPanel DataTable;
public Histogram EnergyHistogramA, EnergyHistogramB;
public JButton PlayPauseButton2, StepButton, ResetButton, ClearHistogramButton;


/**
 * Builds the main frame's upper part: the two-bar drawing, the NA and NB fields, the total-energy
 * slider and field, the initial qA controls, the entropy and temperature plots, and the table's
 * header panel. Every element gets the same second action, updateAfterModelAction(). Each element
 * names its container through "parent", and every parent is added earlier in this sequence.
 */
private void createControl1 () {
	addElement(new ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
	// The main frame is placed at 11,21 and is 800 wide, so its right edge is at x = 811. The
	// extra frames created later are placed to the right of that edge.
	plottingFrame = (Component) addElement(new ControlFrame(),"plottingFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true").setProperty("waitForReset","true").setProperty("title","Multiplicity Frame").setProperty("layout","VBOX").setProperty("visible","true").setProperty("location","11,21").setProperty("size","800,980").setProperty("background","200,220,208").getObject();
	Panel = (JPanel) addElement(new ControlPanel(),"Panel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","plottingFrame").setProperty("layout","VBOX").setProperty("size","800,100").setProperty("borderType","EMPTY").setProperty("background","200,220,208").getObject();
	// A centred flow row that holds only the heading label.
	SubPanel = (JPanel) addElement(new ControlPanel(),"SubPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Panel").setProperty("layout","FLOW:center,145,0").setProperty("background","200,220,208").getObject();
	label = (JLabel) addElement(new ControlLabel(),"label").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","SubPanel").setProperty("text","ISOLATED SYSTEM").setProperty("font","Monospaced,BOLD,22").getObject();
	DrawingPanel2 = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"DrawingPanel2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Panel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-0.5").setProperty("maximumX","0.5").setProperty("minimumY","-0.5").setProperty("maximumY","0.5").setProperty("background","200,220,208").getObject();
	BoundingBoxShape2 = (ElementShape) addElement(new ControlShape2D(),"BoundingBoxShape2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel2").setProperty("sizeX","0.4").setProperty("sizeY","1.").setProperty("style","RECTANGLE").setProperty("fillColor","WHITE").setProperty("lineWidth","3").getObject();
	// The group collects the red bar and its letter so both belong to one drawing element. GroupB2
	// does the same for B.
	GroupA2 = (Group) addElement(new ControlGroup2D(),"GroupA2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel2").getObject();
	ShapeA2 = (ElementShape) addElement(new ControlShape2D(),"ShapeA2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","GroupA2").setProperty("x","-0.1").setProperty("y","0").setProperty("sizeX","0.15").setProperty("sizeY","0.8").setProperty("style","RECTANGLE").setProperty("lineColor","RED").setProperty("fillColor","RED").getObject();
	LabelA2 = (ElementText) addElement(new ControlText2D(),"LabelA2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","GroupA2").setProperty("x","-0.1").setProperty("y","0.").setProperty("sizeX","0.07").setProperty("sizeY","0.36").setProperty("text","A").setProperty("font","Times New Roman,PLAIN,10").setProperty("lineColor","WHITE").setProperty("fillColor","WHITE").getObject();
	GroupB2 = (Group) addElement(new ControlGroup2D(),"GroupB2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel2").getObject();
	shapeB2 = (ElementShape) addElement(new ControlShape2D(),"shapeB2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","GroupB2").setProperty("x","0.1").setProperty("y","0.").setProperty("sizeX","0.15").setProperty("sizeY","0.8").setProperty("style","RECTANGLE").setProperty("lineColor","BLUE").setProperty("fillColor","BLUE").getObject();
	LabelB2 = (ElementText) addElement(new ControlText2D(),"LabelB2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","GroupB2").setProperty("x","0.1").setProperty("y","0.").setProperty("sizeX","0.07").setProperty("sizeY","0.36").setProperty("text","B").setProperty("font","Times New Roman,PLAIN,10").setProperty("lineColor","WHITE").setProperty("fillColor","WHITE").getObject();
	// The grid of 3 rows and 1 column stacks its three children, panel22, UpperPanel2 and panel4,
	// in the order they are added.
	MainInputPanel = (JPanel) addElement(new ControlPanel(),"MainInputPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","plottingFrame").setProperty("layout","GRID:3,1,0,0").setProperty("size","800,140").setProperty("borderType","EMPTY").setProperty("background","200,220,208").setProperty("font","Monospaced,PLAIN,18").getObject();
	panel22 = (JPanel) addElement(new ControlPanel(),"panel22").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","MainInputPanel").setProperty("layout","FLOW:center,5,5").setProperty("font","Monospaced,PLAIN,18").getObject();
	ALabel2 = (JLabel) addElement(new ControlLabel(),"ALabel2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","panel22").setProperty("text","Number of Oscillators and Energy Units:").setProperty("font","Monospaced,PLAIN,18").getObject();
	UpperPanel2 = (JPanel) addElement(new ControlPanel(),"UpperPanel2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","MainInputPanel").setProperty("layout","FLOW:center,5,0").getObject();
	NaFieldLabel = (JLabel) addElement(new ControlLabel(),"NaFieldLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","UpperPanel2").setProperty("text"," NA = ").setProperty("foreground","RED").setProperty("font","Monospaced,BOLD,18").getObject();
	// The field edits NA directly through the "variable" binding. Its action calls the model
	// through the "_model" target the constructor registered before this element was built.
	NAField = (JTextField) addElement(new ControlParsedNumberField(),"NAField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","UpperPanel2").setProperty("variable","NA").setProperty("value","81.0").setProperty("format","0").setProperty("editable","true").setProperty("action","_model._method_for_NAField_action()").setProperty("columns","4").setProperty("background","WHITE").setProperty("font","Monospaced,BOLD,18").getObject();
	NbFieldLabel = (JLabel) addElement(new ControlLabel(),"NbFieldLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","UpperPanel2").setProperty("text"," NB = ").setProperty("foreground","BLUE").setProperty("font","Monospaced,BOLD,18").getObject();
	// Same arrangement as NAField, bound to NB with its own model action.
	NBField = (JTextField) addElement(new ControlParsedNumberField(),"NBField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","UpperPanel2").setProperty("variable","NB").setProperty("value","81.0").setProperty("format","0").setProperty("editable","true").setProperty("action","_model._method_for_NBField_action()").setProperty("columns","4").setProperty("background","WHITE").setProperty("font","Monospaced,BOLD,18").getObject();
	panel4 = (JPanel) addElement(new ControlPanel(),"panel4").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","MainInputPanel").setProperty("layout","FLOW:center,5,2").getObject();
	EnergyPanel2 = (JPanel) addElement(new ControlPanel(),"EnergyPanel2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","panel4").setProperty("layout","FLOW:center,5,5").getObject();
	EnergyLabel22 = (JLabel) addElement(new ControlLabel(),"EnergyLabel22").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","EnergyPanel2").setProperty("text","qA").setProperty("foreground","RED").setProperty("font","Monospaced,BOLD,18").getObject();
	EnergyLabel222 = (JLabel) addElement(new ControlLabel(),"EnergyLabel222").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","EnergyPanel2").setProperty("text"," + ").setProperty("foreground","BLACK").setProperty("font","Monospaced,BOLD,18").getObject();
	EnergyLabel223 = (JLabel) addElement(new ControlLabel(),"EnergyLabel223").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","EnergyPanel2").setProperty("text","qB").setProperty("foreground","BLUE").setProperty("font","Monospaced,BOLD,18").getObject();
	EnergyLabel2222 = (JLabel) addElement(new ControlLabel(),"EnergyLabel2222").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","EnergyPanel2").setProperty("text"," : ").setProperty("foreground","BLACK").setProperty("font","Monospaced,BOLD,18").getObject();
	// The range runs from 1 to the current QMax, and the value is written to Qtotal. Press, drag
	// and release each call their own model method. QTotalField below is bound to the same Qtotal,
	// so the slider and the field always display one value.
	QTotalSlider = (JSliderDouble) addElement(new ControlSlider(),"QTotalSlider").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","EnergyPanel2").setProperty("variable","Qtotal").setProperty("value","8.55985").setProperty("minimum","1").setProperty("maximum","QMax").setProperty("closest","true").setProperty("enabled","true").setProperty("pressaction","_model._method_for_QTotalSlider_pressaction()").setProperty("dragaction","_model._method_for_QTotalSlider_dragaction()").setProperty("action","_model._method_for_QTotalSlider_action()").setProperty("size","150,30").setProperty("background","255,255,192,255").getObject();
	QTotalField = (JTextField) addElement(new ControlParsedNumberField(),"QTotalField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","EnergyPanel2").setProperty("variable","Qtotal").setProperty("format","0").setProperty("editable","true").setProperty("action","_model._method_for_QTotalField_action()").setProperty("columns","4").setProperty("background","WHITE").setProperty("foreground","BLACK").setProperty("font","Monospaced,BOLD,18").getObject();
	APanel2 = (JPanel) addElement(new ControlPanel(),"APanel2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","panel4").setProperty("layout","FLOW:center,5,5").setProperty("background","200,220,208").getObject();
	InitialQALabel2 = (JLabel) addElement(new ControlLabel(),"InitialQALabel2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","APanel2").setProperty("text","qA").setProperty("foreground","RED").setProperty("font","Monospaced,BOLD,18").getObject();
	label22 = (JLabel) addElement(new ControlLabel(),"label22").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","APanel2").setProperty("text","(t=0): ").setProperty("font","Monospaced,PLAIN,18").getObject();
	// The maximum is bound to Qtotal, so the initial energy of A can never be set above the total.
	// InitialQAField2 shares the QAinit variable, and the slider's press and release call separate
	// model methods.
	QAInitialSlider2 = (JSliderDouble) addElement(new ControlSlider(),"QAInitialSlider2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","APanel2").setProperty("variable","QAinit").setProperty("value","0.0").setProperty("minimum","0.0").setProperty("maximum","Qtotal").setProperty("pressaction","_model._method_for_QAInitialSlider2_pressaction()").setProperty("action","_model._method_for_QAInitialSlider2_action()").setProperty("size","75,30").setProperty("background","255,255,192").getObject();
	InitialQAField2 = (JTextField) addElement(new ControlParsedNumberField(),"InitialQAField2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","APanel2").setProperty("variable","QAinit").setProperty("value","Qtotal").setProperty("format","0").setProperty("editable","true").setProperty("action","_model._method_for_InitialQAField2_action()").setProperty("columns","5").setProperty("background","WHITE").setProperty("foreground","BLACK").setProperty("font","Monospaced,BOLD,18").getObject();
	PlotContainerPanel = (JPanel) addElement(new ControlPanel(),"PlotContainerPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","plottingFrame").setProperty("layout","VBOX").setProperty("size","600,680").setProperty("borderType","MATTE").setProperty("borderColor","BLUE").setProperty("background","WHITE").getObject();
	// Placed first in the VBOX container, above the temperature plot, the table and the button
	// area.
	EntropyPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"EntropyPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","PlotContainerPanel").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("xMarginPercentage","10").setProperty("yMarginPercentage","20").setProperty("title","Entropy of Einstein Solids").setProperty("titleFont","Monospaced,PLAIN,14").setProperty("axesType","CARTESIAN1").setProperty("fontFactor","1.3").setProperty("titleX","q_{A}").setProperty("titleY","S (units of k)").getObject();
	EntropyATrace = (InteractiveTrace) addElement(new ControlTrace(),"EntropyATrace").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","EntropyPanel").setProperty("norepeat","false").setProperty("connected","true").setProperty("color","RED").setProperty("style","RECTANGLE").setProperty("markersize","6").setProperty("secondaryColor","RED").getObject();
	EntropyBTrace = (InteractiveTrace) addElement(new ControlTrace(),"EntropyBTrace").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","EntropyPanel").setProperty("norepeat","false").setProperty("connected","true").setProperty("color","BLUE").setProperty("style","RECTANGLE").setProperty("markersize","6").setProperty("secondaryColor","BLUE").getObject();
	EntropyTotalTrace = (InteractiveTrace) addElement(new ControlTrace(),"EntropyTotalTrace").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","EntropyPanel").setProperty("norepeat","false").setProperty("connected","true").setProperty("style","RECTANGLE").setProperty("markersize","6").setProperty("secondaryColor","BLACK").getObject();
	EntropyA = (InteractiveTrace) addElement(new ControlTrace(),"EntropyA").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","EntropyPanel").setProperty("norepeat","false").setProperty("connected","false").setProperty("style","ROUND_RECTANGLE").setProperty("markersize","10").setProperty("secondaryColor","RED").getObject();
	EntropyB = (InteractiveTrace) addElement(new ControlTrace(),"EntropyB").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","EntropyPanel").setProperty("norepeat","true").setProperty("connected","true").setProperty("style","ROUND_RECTANGLE").setProperty("markersize","10").setProperty("secondaryColor","BLUE").getObject();
	EntropyTotal = (InteractiveTrace) addElement(new ControlTrace(),"EntropyTotal").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","EntropyPanel").setProperty("norepeat","true").setProperty("connected","true").setProperty("style","ROUND_RECTANGLE").setProperty("markersize","10").setProperty("secondaryColor","BLACK").getObject();
	// The visible property names showTemperature, the variable of ShowTempCheckBox, so ticking
	// that box shows this panel. TempEvolutionPlottingPanel uses the same flag.
	TemperaturePanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"TemperaturePanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","PlotContainerPanel").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("xMarginPercentage","10").setProperty("yMarginPercentage","20").setProperty("title","Temperature of Einstein Solids").setProperty("titleFont","Monospaced,PLAIN,14").setProperty("axesType","CARTESIAN1").setProperty("fontFactor","1.3").setProperty("titleX","q_A").setProperty("titleY","T (units of epsilon/k)").setProperty("visible","showTemperature").getObject();
	TempATrace = (InteractiveTrace) addElement(new ControlTrace(),"TempATrace").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","TemperaturePanel").setProperty("clearAtInput","false").setProperty("norepeat","false").setProperty("connected","false").setProperty("color","RED").setProperty("style","RECTANGLE").setProperty("markersize","6").setProperty("secondaryColor","RED").getObject();
	TempBTrace = (InteractiveTrace) addElement(new ControlTrace(),"TempBTrace").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","TemperaturePanel").setProperty("norepeat","false").setProperty("connected","false").setProperty("color","BLUE").setProperty("style","RECTANGLE").setProperty("markersize","6").setProperty("secondaryColor","BLUE").getObject();
	TempA = (InteractiveTrace) addElement(new ControlTrace(),"TempA").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","TemperaturePanel").setProperty("norepeat","false").setProperty("connected","false").setProperty("style","ROUND_RECTANGLE").setProperty("markersize","10").setProperty("secondaryColor","RED").getObject();
	TempB = (InteractiveTrace) addElement(new ControlTrace(),"TempB").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","TemperaturePanel").setProperty("norepeat","false").setProperty("connected","false").setProperty("style","ROUND_RECTANGLE").setProperty("markersize","10").setProperty("secondaryColor","BLUE").getObject();
	// A border layout: TopPanel2 takes the north slot for the table title, and DataTable, added in
	// createControl2, takes the centre.
	LowerHalfPanel = (JPanel) addElement(new ControlPanel(),"LowerHalfPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","PlotContainerPanel").setProperty("layout","border").setProperty("size","600,130").setProperty("border","5,5,5,5").setProperty("borderType","LINE").setProperty("borderColor","BLACK").setProperty("background","LIGHTGRAY").getObject();
	TopPanel2 = (JPanel) addElement(new ControlPanel(),"TopPanel2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","LowerHalfPanel").setProperty("layout","FLOW:center,0,5").getObject();
} // End of createControl1 method

/**
 * Continues from TopPanel2 with the table, the button row and the display checkboxes. It then
 * builds the whole energy-evolution frame and the top of the histogram frame, and stops partway
 * into solid A's statistics grid, which createControl3 completes.
 */
private void createControl2 () {
	Label = (JLabel) addElement(new ControlLabel(),"Label").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","TopPanel2").setProperty("text","Table of Macropartition Properties").setProperty("font","Monospaced,PLAIN,18").getObject();
	// Column names and formats are %...% expressions, evaluated by calling model methods instead
	// of reading a fixed string.
	DataTable = (DataPanel) addElement(new ControlDataTable(),"DataTable").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","LowerHalfPanel").setProperty("norepeat","true").setProperty("showRowNumber","false").setProperty("columnNames","%_model._method_for_DataTable_columnNames()%").setProperty("columnFormat","%_model._method_for_DataTable_columnFormat()%").setProperty("foreground","BLACK").setProperty("font","Monospaced,PLAIN,14").getObject();
	FirstPanel = (JPanel) addElement(new ControlPanel(),"FirstPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","PlotContainerPanel").setProperty("layout","FLOW:center,10,0").setProperty("size","600,150").setProperty("borderType","LOWERED_ETCHED").setProperty("background","255,255,192").setProperty("font","Monospaced,PLAIN,18").getObject();
	ButtonPanel2 = (JPanel) addElement(new ControlPanel(),"ButtonPanel2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","FirstPanel").setProperty("layout","FLOW:center,10,2").setProperty("size","600,40").setProperty("background","255,255,192,255").getObject();
	// The button's state is bound to _isPaused, which propagateValues() sets from the simulation
	// on every pass. Its on and off actions call two separate model methods.
	PlayPauseButton2 = (JButton) addElement(new ControlTwoStateButton(),"PlayPauseButton2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ButtonPanel2").setProperty("variable","_isPaused").setProperty("font","Monospaced,PLAIN,18").setProperty("textOn","Evolve").setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif").setProperty("actionOn","_model._method_for_PlayPauseButton2_actionOn()").setProperty("background","YELLOW").setProperty("textOff","Pause").setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif").setProperty("actionOff","_model._method_for_PlayPauseButton2_actionOff()").setProperty("backgroundOff","YELLOW").getObject();
	StepButton = (JButton) addElement(new ControlButton(),"StepButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ButtonPanel2").setProperty("text","Step Forward").setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif").setProperty("action","_model._method_for_StepButton_action()").setProperty("background","YELLOW").getObject();
	ResetButton = (JButton) addElement(new ControlButton(),"ResetButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ButtonPanel2").setProperty("text","Reset Simulation").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif").setProperty("action","_model._method_for_ResetButton_action()").setProperty("background","YELLOW").setProperty("font","Monospaced,PLAIN,18").getObject();
	// Holds the "Display" label and the four checkboxes that open the optional views.
	panel14 = (JPanel) addElement(new ControlPanel(),"panel14").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","FirstPanel").setProperty("layout","FLOW:center,0,10").setProperty("size","800,110").getObject();
	DisplayLabel = (JLabel) addElement(new ControlLabel(),"DisplayLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel14").setProperty("text","Display : ").getObject();
	ShowTempCheckBox = (JCheckBox) addElement(new ControlCheckBox(),"ShowTempCheckBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel14").setProperty("variable","showTemperature").setProperty("selected","false").setProperty("text"," Temperature ").setProperty("alignment","CENTER").setProperty("font","Monospaced,PLAIN,18").getObject();
	EvolveCheckBox = (JCheckBox) addElement(new ControlCheckBox(),"EvolveCheckBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel14").setProperty("variable","showEvolve").setProperty("selected","false").setProperty("text"," Energy Evolution ").setProperty("alignment","CENTER").setProperty("font","Monospaced,PLAIN,18").getObject();
	// DisplayHistograms, the variable this box edits, is the one HistogramFrame's visible property
	// names, so the box opens and closes that frame.
	HistogramViewCheckBox = (JCheckBox) addElement(new ControlCheckBox(),"HistogramViewCheckBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","panel14").setProperty("variable","DisplayHistograms").setProperty("selected","false").setProperty("text"," Energy Histograms ").setProperty("alignment","CENTER").setProperty("background","255,255,192,255").setProperty("font","Monospaced,PLAIN,18").getObject();
	EntropyEvolveCheckBox = (JCheckBox) addElement(new ControlCheckBox(),"EntropyEvolveCheckBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel14").setProperty("variable","showEntropyEvolve").setProperty("selected","false").setProperty("text"," Entropy Evolution ").setProperty("alignment","CENTER").setProperty("font","Monospaced,PLAIN,18").getObject();
	// Opened by showEvolve. Placed at x = 845, which clears the main frame's right edge at 811 by
	// 34 pixels. It spans y 21 to 411, above the histogram frame at y = 476.
	EvolutionPlottingFrame = (Component) addElement(new ControlFrame(),"EvolutionPlottingFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("waitForReset","true").setProperty("title","Monte Carlo Energy Evolution").setProperty("layout","BORDER:0,0").setProperty("visible","showEvolve").setProperty("location","845,21").setProperty("size","571,390").setProperty("background","WHITE").getObject();
	EvolutionUpperInputPanel = (JPanel) addElement(new ControlPanel(),"EvolutionUpperInputPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","EvolutionPlottingFrame").setProperty("layout","VBOX").setProperty("borderType","LOWERED_ETCHED").getObject();
	EvolutionVisibilityPanel = (JPanel) addElement(new ControlPanel(),"EvolutionVisibilityPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","EvolutionUpperInputPanel").setProperty("layout","FLOW:center,0,0").setProperty("background","255,255,192,255").setProperty("font","Monospaced,PLAIN,18").getObject();
	ShowLabel = (JLabel) addElement(new ControlLabel(),"ShowLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","EvolutionVisibilityPanel").setProperty("text","Show Evolution of: ").setProperty("font","Monospaced,PLAIN,18").getObject();
	// The radio buttons bind no variable. Their actionon and actionoff call model methods, and
	// ShowBothButton defines only actionon.
	ShowAButton = (JRadioButton) addElement(new ControlRadioButton(),"ShowAButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","EvolutionVisibilityPanel").setProperty("selected","true").setProperty("text"," A ").setProperty("enabled","true").setProperty("noUnselect","true").setProperty("actionon","_model._method_for_ShowAButton_actionon()").setProperty("actionoff","_model._method_for_ShowAButton_actionoff()").setProperty("foreground","RED").setProperty("font","Monospaced,PLAIN,18").getObject();
	ShowBButton = (JRadioButton) addElement(new ControlRadioButton(),"ShowBButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","EvolutionVisibilityPanel").setProperty("selected","false").setProperty("text"," B ").setProperty("enabled","true").setProperty("noUnselect","true").setProperty("actionon","_model._method_for_ShowBButton_actionon()").setProperty("actionoff","_model._method_for_ShowBButton_actionoff()").setProperty("foreground","BLUE").setProperty("font","Monospaced,PLAIN,18").getObject();
	ShowBothButton = (JRadioButton) addElement(new ControlRadioButton(),"ShowBothButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","EvolutionVisibilityPanel").setProperty("selected","false").setProperty("text"," A & B ").setProperty("enabled","true").setProperty("noUnselect","true").setProperty("actionon","_model._method_for_ShowBothButton_actionon()").setProperty("font","Monospaced,PLAIN,18").getObject();
	ContainerPanel = (JPanel) addElement(new ControlPanel(),"ContainerPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","EvolutionPlottingFrame").setProperty("layout","VBOX").getObject();
	// Autoscale is off. The lower bounds are fixed, and both upper bounds are %...% expressions
	// evaluated through model methods.
	EnergyEvolutionPlottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"EnergyEvolutionPlottingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","ContainerPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-0.5").setProperty("maximumX","%_model._method_for_EnergyEvolutionPlottingPanel_maximumX()%").setProperty("minimumY","-1").setProperty("maximumY","%_model._method_for_EnergyEvolutionPlottingPanel_maximumY()%").setProperty("title","Energy Evolution").setProperty("titleFont","Monospaced,PLAIN,14").setProperty("axesType","CARTESIAN1").setProperty("fontFactor","1.3").setProperty("titleX","'Time'").setProperty("titleY","q").getObject();
	// QATrace and TempAEvolutionTrace both follow showAEvolve, and the two B traces follow
	// showBEvolve, so one flag shows or hides a solid in both evolution plots.
	QATrace = (InteractiveTrace) addElement(new ControlTrace(),"QATrace").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","EnergyEvolutionPlottingPanel").setProperty("visible","showAEvolve").setProperty("norepeat","true").setProperty("connected","false").setProperty("style","ELLIPSE").setProperty("markersize","4").setProperty("secondaryColor","RED").getObject();
	QBTrace = (InteractiveTrace) addElement(new ControlTrace(),"QBTrace").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","EnergyEvolutionPlottingPanel").setProperty("visible","showBEvolve").setProperty("norepeat","true").setProperty("connected","false").setProperty("style","ELLIPSE").setProperty("markersize","4").setProperty("secondaryColor","BLUE").getObject();
	// Shares the showTemperature flag with the main temperature panel.
	TempEvolutionPlottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"TempEvolutionPlottingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ContainerPanel").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("minimumX","0.").setProperty("title","Temperature Evolution").setProperty("titleFont","Monospaced,PLAIN,14").setProperty("axesType","CARTESIAN1").setProperty("fontFactor","1.3").setProperty("titleX","'Time'").setProperty("titleY","T").setProperty("visible","showTemperature").getObject();
	TempAEvolutionTrace = (InteractiveTrace) addElement(new ControlTrace(),"TempAEvolutionTrace").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","TempEvolutionPlottingPanel").setProperty("visible","showAEvolve").setProperty("norepeat","true").setProperty("connected","false").setProperty("style","ELLIPSE").setProperty("markersize","4").setProperty("secondaryColor","RED").getObject();
	TempBEvolutionTrace = (InteractiveTrace) addElement(new ControlTrace(),"TempBEvolutionTrace").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","TempEvolutionPlottingPanel").setProperty("visible","showBEvolve").setProperty("norepeat","true").setProperty("connected","false").setProperty("style","ELLIPSE").setProperty("markersize","4").setProperty("secondaryColor","BLUE").getObject();
	// Opened by DisplayHistograms. At x = 837 and 571 wide, its right edge is at 1408, so the
	// entropy frame created in createControl3 at x = 1431 starts beside it.
	HistogramFrame = (Component) addElement(new ControlFrame(),"HistogramFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("waitForReset","true").setProperty("title","Energy Histograms").setProperty("layout","BORDER:5,10").setProperty("visible","DisplayHistograms").setProperty("location","837,476").setProperty("size","571,412").setProperty("background","WHITE").getObject();
	UpperPanel = (JPanel) addElement(new ControlPanel(),"UpperPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","HistogramFrame").setProperty("layout","VBOX").getObject();
	TopPanel = (JPanel) addElement(new ControlPanel(),"TopPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","UpperPanel").setProperty("layout","FLOW:center,0,0").getObject();
	HistogramLabel = (JLabel) addElement(new ControlLabel(),"HistogramLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","TopPanel").setProperty("text","Energy Distributions").setProperty("font","Monospaced,PLAIN,18").getObject();
	// Created hidden; AnalyticalLabel inside it is therefore hidden too.
	LowerPanel = (JPanel) addElement(new ControlPanel(),"LowerPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","UpperPanel").setProperty("layout","FLOW:center,0,0").setProperty("visible","false").getObject();
	AnalyticalLabel = (JLabel) addElement(new ControlLabel(),"AnalyticalLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","LowerPanel").setProperty("text","(analytic predictions shown as markers)").setProperty("font","Monospaced,PLAIN,16").getObject();
	// The grid of 2 rows and 1 column places panel2, the sample count line, above panel3, the
	// reset button.
	OutputInputPanel = (JPanel) addElement(new ControlPanel(),"OutputInputPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","HistogramFrame").setProperty("layout","GRID:2,1,0,0").setProperty("size","582,78").setProperty("borderType","LOWERED_ETCHED").setProperty("borderJustification","CENTER").setProperty("background","255,255,192,255").getObject();
	panel2 = (JPanel) addElement(new ControlPanel(),"panel2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","OutputInputPanel").setProperty("layout","FLOW:center,0,5").getObject();
	label3 = (JLabel) addElement(new ControlLabel(),"label3").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","panel2").setProperty("text","Averages & std. deviations based on ").setProperty("font","Monospaced,PLAIN,16").getObject();
	// A read-only count. The variable itself is given as a %...% expression evaluated through a
	// model method.
	field = (JTextField) addElement(new ControlParsedNumberField(),"field").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel2").setProperty("variable","%_model._method_for_field_variable()%").setProperty("format"," ####").setProperty("editable","false").setProperty("columns","4").setProperty("font","Monospaced,PLAIN,16").getObject();
	label4 = (JLabel) addElement(new ControlLabel(),"label4").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel2").setProperty("text"," samples").setProperty("font","Monospaced,PLAIN,16").getObject();
	panel3 = (JPanel) addElement(new ControlPanel(),"panel3").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","OutputInputPanel").setProperty("layout","FLOW:center,0,2").getObject();
	// Calls the model's clear method. The second action then runs as for every other element.
	ClearHistogramButton = (JButton) addElement(new ControlButton(),"ClearHistogramButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","panel3").setProperty("text","Reset Statistics").setProperty("image","/org/opensourcephysics/resources/controls/images/erase.gif").setProperty("alignment","CENTER").setProperty("action","_model._method_for_ClearHistogramButton_action()").setProperty("visible","true").setProperty("size","250,32").setProperty("background","YELLOW").setProperty("font","Monospaced,PLAIN,16").getObject();
	panel16 = (JPanel) addElement(new ControlPanel(),"panel16").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","HistogramFrame").setProperty("layout","VBOX").getObject();
	// HBOX layout: PanelA is added first and sits left, and PanelB, added in createControl3, sits
	// to its right.
	HistogramContainer = (JPanel) addElement(new ControlPanel(),"HistogramContainer").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel16").setProperty("layout","HBOX").getObject();
	PanelA = (JPanel) addElement(new ControlPanel(),"PanelA").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","HistogramContainer").setProperty("layout","VBOX").getObject();
	// The x range starts at the first bin edge, -0.5, and ends at a value from a model method, so
	// the axis does not rescale as counts change.
	HistogramPanelA = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"HistogramPanelA").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","PanelA").setProperty("autoscaleX","false").setProperty("autoscaleY","true").setProperty("minimumX","-0.5").setProperty("maximumX","%_model._method_for_HistogramPanelA_maximumX()%").setProperty("minimumY","0.").setProperty("title","Solid A").setProperty("titleFont","Monospaced,PLAIN,14").setProperty("fontFactor","1.3").setProperty("titleX","q_A").setProperty("titleY","Occurrence").getObject();
	// Integer-centred bins: with offset -0.5 and width 1, an energy of 0 lands in the bin from
	// -0.5 to 0.5.
	EnergyHistogramA = (Histogram) addElement(new ControlHistogram(),"EnergyHistogramA").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","HistogramPanelA").setProperty("discrete","false").setProperty("normalized","false").setProperty("binOffset","-0.5").setProperty("binWidth","1").setProperty("binStyle","BIN").setProperty("lineColor","RED").setProperty("fillColor","RED").getObject();
	AnalyticTraceA = (InteractiveTrace) addElement(new ControlTrace(),"AnalyticTraceA").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","HistogramPanelA").setProperty("norepeat","true").setProperty("connected","false").setProperty("style","RECTANGLE").setProperty("markersize","4").setProperty("secondaryColor","BLACK").getObject();
	OutputPanelA = (JPanel) addElement(new ControlPanel(),"OutputPanelA").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","PanelA").setProperty("layout","FLOW:center,0,0").getObject();
	// Its six child panels fill the 2 by 3 grid in the order they are added: "<qA>", "=", average
	// field, then the sigma label, "=", deviation field. This gives two rows that read "<qA> =
	// value" and "σA = value". The first cell is added here and the other five in createControl3.
	AContainer2 = (JPanel) addElement(new ControlPanel(),"AContainer2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","OutputPanelA").setProperty("layout","GRID:2,3,0,0").getObject();
	panel23 = (JPanel) addElement(new ControlPanel(),"panel23").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","AContainer2").setProperty("layout","FLOW:center,0,0").getObject();
	EnergyALabel3 = (JLabel) addElement(new ControlLabel(),"EnergyALabel3").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","panel23").setProperty("text","<qA>").setProperty("font","Monospaced,PLAIN,16").getObject();
} // End of createControl2 method

/**
 * Fills the rest of solid A's statistics grid, then builds solid B's histogram column as a mirror
 * of A's, and ends with the entropy evolution frame. It depends on AContainer2 and
 * HistogramContainer from createControl2 already existing.
 */
private void createControl3 () {
	panel52 = (JPanel) addElement(new ControlPanel(),"panel52").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","AContainer2").setProperty("layout","FLOW:center,0,0").getObject();
	EnergyALabel25 = (JLabel) addElement(new ControlLabel(),"EnergyALabel25").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel52").setProperty("text","=").setProperty("font","Monospaced,PLAIN,16").getObject();
	panel132 = (JPanel) addElement(new ControlPanel(),"panel132").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","AContainer2").setProperty("layout","FLOW:center,0,0").getObject();
	// The average field is not editable, and its variable is a %...% model-method expression.
	EnergyAAverageField2 = (JTextField) addElement(new ControlParsedNumberField(),"EnergyAAverageField2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","panel132").setProperty("variable","%_model._method_for_EnergyAAverageField2_variable()%").setProperty("editable","false").setProperty("columns","8").setProperty("foreground","BLACK").setProperty("font","Monospaced,PLAIN,16").getObject();
	panel32 = (JPanel) addElement(new ControlPanel(),"panel32").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","AContainer2").setProperty("layout","FLOW:center,0,0").getObject();
	PMLabel12 = (JLabel) addElement(new ControlLabel(),"PMLabel12").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","panel32").setProperty("text","$\\sigma$A").setProperty("font","Monospaced,PLAIN,16").getObject();
	panel42 = (JPanel) addElement(new ControlPanel(),"panel42").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","AContainer2").setProperty("layout","FLOW:center,0,0").getObject();
	EnergyALabel222 = (JLabel) addElement(new ControlLabel(),"EnergyALabel222").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","panel42").setProperty("text","=").setProperty("font","Monospaced,PLAIN,16").getObject();
	panel122 = (JPanel) addElement(new ControlPanel(),"panel122").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","AContainer2").setProperty("layout","FLOW:center,0,0").getObject();
	// The standard deviation of A, read-only and 6 columns wide, also taken from a model method.
	UncertaintyEnergyAField2 = (JTextField) addElement(new ControlParsedNumberField(),"UncertaintyEnergyAField2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","panel122").setProperty("variable","%_model._method_for_UncertaintyEnergyAField2_variable()%").setProperty("editable","false").setProperty("columns","6").setProperty("foreground","BLACK").setProperty("font","Monospaced,PLAIN,16").getObject();
	// Added second to HistogramContainer, so under the HBOX layout it sits to the right of PanelA.
	PanelB = (JPanel) addElement(new ControlPanel(),"PanelB").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","HistogramContainer").setProperty("layout","VBOX").getObject();
	// Same axis setup as HistogramPanelA, with its own model method for the upper x limit.
	HistogramPanelB = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"HistogramPanelB").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","PanelB").setProperty("autoscaleX","false").setProperty("autoscaleY","true").setProperty("minimumX","-0.5").setProperty("maximumX","%_model._method_for_HistogramPanelB_maximumX()%").setProperty("minimumY","0.").setProperty("title","Solid B").setProperty("titleFont","Monospaced,PLAIN,14").setProperty("fontFactor","1.3").setProperty("titleX","q_B").setProperty("titleY","Occurrence").getObject();
	EnergyHistogramB = (Histogram) addElement(new ControlHistogram(),"EnergyHistogramB").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","HistogramPanelB").setProperty("discrete","false").setProperty("normalized","false").setProperty("binOffset","-0.5").setProperty("binWidth","1.").setProperty("binStyle","BIN").setProperty("lineColor","BLUE").setProperty("fillColor","BLUE").getObject();
	AnalyticTraceB = (InteractiveTrace) addElement(new ControlTrace(),"AnalyticTraceB").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","HistogramPanelB").setProperty("norepeat","true").setProperty("connected","false").setProperty("style","RECTANGLE").setProperty("markersize","4").setProperty("secondaryColor","BLACK").getObject();
	OutputPanelA2 = (JPanel) addElement(new ControlPanel(),"OutputPanelA2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","PanelB").setProperty("layout","FLOW:center,0,0").getObject();
	// Same 2 by 3 arrangement as AContainer2. Its six children, added in order, read "<qB> =
	// value" and "σB = value".
	BContainer2 = (JPanel) addElement(new ControlPanel(),"BContainer2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","OutputPanelA2").setProperty("layout","GRID:2,3,0,0").getObject();
	panel62 = (JPanel) addElement(new ControlPanel(),"panel62").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","BContainer2").setProperty("layout","FLOW:center,0,0").getObject();
	EnergyBLabel2 = (JLabel) addElement(new ControlLabel(),"EnergyBLabel2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","panel62").setProperty("text","<qB>").setProperty("font","Monospaced,PLAIN,16").getObject();
	panel72 = (JPanel) addElement(new ControlPanel(),"panel72").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","BContainer2").setProperty("layout","FLOW:center,0,0").getObject();
	EnergyALabel232 = (JLabel) addElement(new ControlLabel(),"EnergyALabel232").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","panel72").setProperty("text","=").setProperty("font","Monospaced,PLAIN,16").getObject();
	panel112 = (JPanel) addElement(new ControlPanel(),"panel112").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","BContainer2").setProperty("layout","FLOW:center,0,0").getObject();
	// Read-only average for B, filled from a model method.
	EnergyBAverageField2 = (JTextField) addElement(new ControlParsedNumberField(),"EnergyBAverageField2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","panel112").setProperty("variable","%_model._method_for_EnergyBAverageField2_variable()%").setProperty("editable","false").setProperty("columns","8").setProperty("foreground","BLACK").setProperty("font","Monospaced,PLAIN,16").getObject();
	panel82 = (JPanel) addElement(new ControlPanel(),"panel82").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","BContainer2").setProperty("layout","FLOW:center,0,0").getObject();
	PMLabel22 = (JLabel) addElement(new ControlLabel(),"PMLabel22").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","panel82").setProperty("text","$\\sigma$B").setProperty("font","Monospaced,PLAIN,16").getObject();
	panel92 = (JPanel) addElement(new ControlPanel(),"panel92").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","BContainer2").setProperty("layout","FLOW:center,0,0").getObject();
	EnergyALabel242 = (JLabel) addElement(new ControlLabel(),"EnergyALabel242").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","panel92").setProperty("text","=").setProperty("font","Monospaced,PLAIN,16").getObject();
	panel102 = (JPanel) addElement(new ControlPanel(),"panel102").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","BContainer2").setProperty("layout","FLOW:center,0,0").getObject();
	// Read-only standard deviation for B, filled from a model method.
	UncertaintyEnergyBField2 = (JTextField) addElement(new ControlParsedNumberField(),"UncertaintyEnergyBField2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","panel102").setProperty("variable","%_model._method_for_UncertaintyEnergyBField2_variable()%").setProperty("editable","false").setProperty("columns","6").setProperty("foreground","BLACK").setProperty("font","Monospaced,PLAIN,16").getObject();
	// Opened by showEntropyEvolve. Its location of 1431,643 puts it to the right of the histogram
	// frame's right edge at 1408.
	EntropyEvolutionPlottingFrame = (Component) addElement(new ControlFrame(),"EntropyEvolutionPlottingFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("waitForReset","true").setProperty("title","Monte Carlo Entropy Evolution").setProperty("layout","BORDER:0,0").setProperty("visible","showEntropyEvolve").setProperty("location","1431,643").setProperty("size","447,317").setProperty("background","WHITE").getObject();
	ContainerPanel2 = (JPanel) addElement(new ControlPanel(),"ContainerPanel2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","EntropyEvolutionPlottingFrame").setProperty("layout","VBOX").getObject();
	EntropyEvolutionPlottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"EntropyEvolutionPlottingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","ContainerPanel2").setProperty("autoscaleX","false").setProperty("autoscaleY","true").setProperty("minimumX","-0.5").setProperty("maximumX","%_model._method_for_EntropyEvolutionPlottingPanel_maximumX()%").setProperty("title","Entropy Evolution").setProperty("titleFont","Monospaced,PLAIN,14").setProperty("axesType","CARTESIAN1").setProperty("fontFactor","1.3").setProperty("titleX","'Time'").setProperty("titleY","S_{Total} (in units of k)").getObject();
	// Unconnected black points for the total entropy; their data is not set here.
	STrace = (InteractiveTrace) addElement(new ControlTrace(),"STrace").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","EntropyEvolutionPlottingPanel").setProperty("norepeat","true").setProperty("connected","false").setProperty("style","ELLIPSE").setProperty("markersize","4").setProperty("secondaryColor","BLACK").getObject();
} // End of createControl3 method

// Builds all the view elements, in parts to keep each method small
private void createControl () {
	// The three parts must run in this order because later parts name parents built earlier. Label
	// in part 2 goes into TopPanel2 from part 1, and panel52 in part 3 goes into AContainer2 from
	// part 2.
	createControl1();
	createControl2();
	createControl3();
} /* End of the createControl() method */


// Put here all the flags that determine if one Model variable can be set (Model value has changed)
private boolean __QMax_canBeChanged__ = true, __NMax_canBeChanged__ = true, __NAMax_canBeChanged__ = true;
/**
 * Every flag starts true, so the first propagateValues() writes each model variable to the view.
 * blockVariable() sets a flag false, and read(String) or reset() sets it back to true.
 */
private boolean __Qtotal_canBeChanged__ = true, __QAinit_canBeChanged__ = true, __QBinit_canBeChanged__ = true;
private boolean __STotal_canBeChanged__ = true, __QAArray_canBeChanged__ = true, __NA_canBeChanged__ = true;
private boolean __OmegaA_canBeChanged__ = true, __SA_canBeChanged__ = true, __TA_canBeChanged__ = true;
private boolean __QA_canBeChanged__ = true, __NB_canBeChanged__ = true, __OmegaB_canBeChanged__ = true;
private boolean __OmegaTotal_canBeChanged__ = true, __SB_canBeChanged__ = true, __TB_canBeChanged__ = true;
private boolean __QB_canBeChanged__ = true, __t_canBeChanged__ = true, __dataRow_canBeChanged__ = true;
private boolean __showTemperature_canBeChanged__ = true, __showEntropyEvolve_canBeChanged__ = true;
private boolean __showEvolve_canBeChanged__ = true, __showAEvolve_canBeChanged__ = true;
private boolean __showBEvolve_canBeChanged__ = true, __showABEvolve_canBeChanged__ = true;
private boolean __DisplayHistograms_canBeChanged__ = true, __delta_canBeChanged__ = true;
private boolean __dqA_canBeChanged__ = true, __TrialQA_canBeChanged__ = true, __p_canBeChanged__ = true;
private boolean __outbounds_canBeChanged__ = true;
// ------------------------------------
// Links the view to the simulation and the model, builds the elements and registers the listeners
public InteractingEinsteinSolidsDemoView(InteractingEinsteinSolidsDemoSimulation _simulation, String _name, Frame _frame) {
	// The base control receives the simulation, the view's name and the parent frame before any
	// element is added.
	super(_simulation,_name,_frame);
	// _view is assigned before _resetModel() runs, so the model already holds this view while it
	// resets.
	_model = (InteractingEinsteinSolidsDemo) _simulation.getModel(); _model._view = this;
	this._simulation = _simulation;
    // Registering both targets before createControl means every "_simulation." and "_model."
    // prefix in the element action strings has something to resolve to when the elements are
    // built.
    addTarget("_simulation",_simulation); // Needed to access method in simulation
    addTarget("_model",_model);           // Needed to access methods in model

	// Resetting the model before initialize() and the first update() means the first values pushed
	// into the view are the reset ones.
	_model._resetModel();

	initialize ();                
	
	// This switch is paired with the setUpdateSimulation(true) further down. Both update() calls
	// between them run with propagation to the simulation turned off.
	setUpdateSimulation(false);  // So values are not propagated to the _model again
    try { 
		// When the jnlp.codebase property is unset, System.getProperty returns null and the URL
		// constructor throws. The empty catch lets construction go on with no codebase set by this
		// call.
		setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); 
		}
    catch(Exception exc) {}      
	update();
    
	// Element construction has to happen on the Swing event thread. If the constructor is already
	// there, it builds directly.
	if (SwingUtilities.isEventDispatchThread()) createControl();
	else {
		// invokeAndWait blocks until createControl finishes on the event thread, so every element
		// field is assigned before the menu entries and the second update(). If the build throws
		// or the wait is interrupted, the stack trace is printed and the constructor continues.
		try {SwingUtilities.invokeAndWait(new Runnable() {public void run() {createControl();}});}
		catch (InvocationTargetException e) {e.printStackTrace();}
		catch (InterruptedException e) {e.printStackTrace();}
	}
	// Runs only after all elements exist, since the entries are built from the elements added so
	// far.
	addElementsMenuEntries();

	// Call update so all readings are done once.
	update();
	
	// Turned on only after the second update() has read every element, so values copied during
	// construction do not travel back to the simulation.
	setUpdateSimulation(true);  // values are now allowed to go back to simulation
	
	// Directly insert the listeners
	
    addListener("QMax","apply(\"QMax\")");

    // Each listener is keyed by a variable name and carries the action apply(\"name\") for that
    // same name. Every name here also has a flag above, a line in reset(), a branch in
    // read(String), a line in propagateValues() and a branch in blockVariable(); adding a shared
    // variable means updating all six places.
    addListener("NMax","apply(\"NMax\")");

    addListener("NAMax","apply(\"NAMax\")");

    addListener("Qtotal","apply(\"Qtotal\")");

    addListener("QAinit","apply(\"QAinit\")");

    addListener("QBinit","apply(\"QBinit\")");

    addListener("STotal","apply(\"STotal\")");

    addListener("QAArray","apply(\"QAArray\")");

    addListener("NA","apply(\"NA\")");

    addListener("OmegaA","apply(\"OmegaA\")");

    addListener("SA","apply(\"SA\")");

    addListener("TA","apply(\"TA\")");

    addListener("QA","apply(\"QA\")");

    addListener("NB","apply(\"NB\")");

    addListener("OmegaB","apply(\"OmegaB\")");

    addListener("OmegaTotal","apply(\"OmegaTotal\")");

    addListener("SB","apply(\"SB\")");

    addListener("TB","apply(\"TB\")");

    addListener("QB","apply(\"QB\")");

    addListener("t","apply(\"t\")");

    addListener("dataRow","apply(\"dataRow\")");

    addListener("showTemperature","apply(\"showTemperature\")");

    addListener("showEntropyEvolve","apply(\"showEntropyEvolve\")");

    addListener("showEvolve","apply(\"showEvolve\")");

    addListener("showAEvolve","apply(\"showAEvolve\")");

    addListener("showBEvolve","apply(\"showBEvolve\")");

    addListener("showABEvolve","apply(\"showABEvolve\")");

    addListener("DisplayHistograms","apply(\"DisplayHistograms\")");

    addListener("delta","apply(\"delta\")");

    addListener("dqA","apply(\"dqA\")");

    addListener("TrialQA","apply(\"TrialQA\")");

    addListener("p","apply(\"p\")");

    addListener("outbounds","apply(\"outbounds\")");

}  /* End of the constructor */

// ---------------------------------
// Loading and saving of variables
// ---------------------------------
public void read() {
}
/**
 * The tests are separate ifs rather than else-ifs, but the names are distinct, so at most one
 * branch matches. An unknown name changes nothing. Each matching branch writes the model field and
 * then clears that variable's block.
 */
public void read(String _name) {
	// Copies the named view variable back into the model
    if ("QMax".equals(_name)) {
    	// Integer variables are read with getInt, so the view's value arrives in the model as a
    	// whole number.
    	_model.QMax = getInt("QMax");
    	__QMax_canBeChanged__ = true;
    }
    if ("NMax".equals(_name)) {
    	_model.NMax = getInt("NMax");
    	__NMax_canBeChanged__ = true;
    }
    if ("NAMax".equals(_name)) {
    	_model.NAMax = getInt("NAMax");
    	__NAMax_canBeChanged__ = true;
    }
    if ("Qtotal".equals(_name)) {
    	_model.Qtotal = getInt("Qtotal");
    	__Qtotal_canBeChanged__ = true;
    }
    if ("QAinit".equals(_name)) {
    	_model.QAinit = getInt("QAinit");
    	__QAinit_canBeChanged__ = true;
    }
    if ("QBinit".equals(_name)) {
    	_model.QBinit = getInt("QBinit");
    	__QBinit_canBeChanged__ = true;
    }
    if ("STotal".equals(_name)) {
    	// The array is copied element by element into the model's existing array, so the model
    	// keeps its own array object. The count is capped at the model's length: 10 received
    	// values into an 8-slot array copy 8, while 5 received values overwrite indices 0 to 4 and
    	// leave 5 to 7 unchanged.
    	double[] values = (double[]) getValue("STotal").getObject();
    	int length = values.length;
    	// Avoid using the elements of values outside bounds, if the received array is bigger than the current simulation array
    	if (length>_model.STotal.length) length = _model.STotal.length;
    	for (int i=0; i<length; i++) _model.STotal[i] = values[i];
    	__STotal_canBeChanged__ = true;
    }
    if ("QAArray".equals(_name)) {
    	// Same capped copy into QAArray; the model's array size is never changed from here.
    	double[] values = (double[]) getValue("QAArray").getObject();
    	int length = values.length;
    	// Avoid using the elements of values outside bounds, if the received array is bigger than the current simulation array
    	if (length>_model.QAArray.length) length = _model.QAArray.length;
    	for (int i=0; i<length; i++) _model.QAArray[i] = values[i];
    	__QAArray_canBeChanged__ = true;
    }
    if ("NA".equals(_name)) {
    	_model.NA = getInt("NA");
    	__NA_canBeChanged__ = true;
    }
    if ("OmegaA".equals(_name)) {
    	// Same capped copy for OmegaA. The model array's length sets the limit, not the length of
    	// the incoming array.
    	double[] values = (double[]) getValue("OmegaA").getObject();
    	int length = values.length;
    	// Avoid using the elements of values outside bounds, if the received array is bigger than the current simulation array
    	if (length>_model.OmegaA.length) length = _model.OmegaA.length;
    	for (int i=0; i<length; i++) _model.OmegaA[i] = values[i];
    	__OmegaA_canBeChanged__ = true;
    }
    if ("SA".equals(_name)) {
    	// Capped copy for SA.
    	double[] values = (double[]) getValue("SA").getObject();
    	int length = values.length;
    	// Avoid using the elements of values outside bounds, if the received array is bigger than the current simulation array
    	if (length>_model.SA.length) length = _model.SA.length;
    	for (int i=0; i<length; i++) _model.SA[i] = values[i];
    	__SA_canBeChanged__ = true;
    }
    if ("TA".equals(_name)) {
    	// Capped copy for TA.
    	double[] values = (double[]) getValue("TA").getObject();
    	int length = values.length;
    	// Avoid using the elements of values outside bounds, if the received array is bigger than the current simulation array
    	if (length>_model.TA.length) length = _model.TA.length;
    	for (int i=0; i<length; i++) _model.TA[i] = values[i];
    	__TA_canBeChanged__ = true;
    }
    if ("QA".equals(_name)) {
    	// Read as an integer, like QB and t below.
    	_model.QA = getInt("QA");
    	__QA_canBeChanged__ = true;
    }
    if ("NB".equals(_name)) {
    	_model.NB = getInt("NB");
    	__NB_canBeChanged__ = true;
    }
    if ("OmegaB".equals(_name)) {
    	// Capped copy for OmegaB.
    	double[] values = (double[]) getValue("OmegaB").getObject();
    	int length = values.length;
    	// Avoid using the elements of values outside bounds, if the received array is bigger than the current simulation array
    	if (length>_model.OmegaB.length) length = _model.OmegaB.length;
    	for (int i=0; i<length; i++) _model.OmegaB[i] = values[i];
    	__OmegaB_canBeChanged__ = true;
    }
    if ("OmegaTotal".equals(_name)) {
    	// OmegaTotal is one of only two scalars read with getDouble; p is the other.
    	_model.OmegaTotal = getDouble("OmegaTotal");
    	__OmegaTotal_canBeChanged__ = true;
    }
    if ("SB".equals(_name)) {
    	// Capped copy for SB.
    	double[] values = (double[]) getValue("SB").getObject();
    	int length = values.length;
    	// Avoid using the elements of values outside bounds, if the received array is bigger than the current simulation array
    	if (length>_model.SB.length) length = _model.SB.length;
    	for (int i=0; i<length; i++) _model.SB[i] = values[i];
    	__SB_canBeChanged__ = true;
    }
    if ("TB".equals(_name)) {
    	// Capped copy for TB.
    	double[] values = (double[]) getValue("TB").getObject();
    	int length = values.length;
    	// Avoid using the elements of values outside bounds, if the received array is bigger than the current simulation array
    	if (length>_model.TB.length) length = _model.TB.length;
    	for (int i=0; i<length; i++) _model.TB[i] = values[i];
    	__TB_canBeChanged__ = true;
    }
    if ("QB".equals(_name)) {
    	_model.QB = getInt("QB");
    	__QB_canBeChanged__ = true;
    }
    if ("t".equals(_name)) {
    	_model.t = getInt("t");
    	__t_canBeChanged__ = true;
    }
    if ("dataRow".equals(_name)) {
    	// Capped copy for dataRow. An incoming row longer than the model's drops its extra
    	// entries.
    	double[] values = (double[]) getValue("dataRow").getObject();
    	int length = values.length;
    	// Avoid using the elements of values outside bounds, if the received array is bigger than the current simulation array
    	if (length>_model.dataRow.length) length = _model.dataRow.length;
    	for (int i=0; i<length; i++) _model.dataRow[i] = values[i];
    	__dataRow_canBeChanged__ = true;
    }
    if ("showTemperature".equals(_name)) {
    	// The display flags are read as booleans; these are the variables the checkboxes and frame
    	// visibility are bound to.
    	_model.showTemperature = getBoolean("showTemperature");
    	__showTemperature_canBeChanged__ = true;
    }
    if ("showEntropyEvolve".equals(_name)) {
    	_model.showEntropyEvolve = getBoolean("showEntropyEvolve");
    	__showEntropyEvolve_canBeChanged__ = true;
    }
    if ("showEvolve".equals(_name)) {
    	_model.showEvolve = getBoolean("showEvolve");
    	__showEvolve_canBeChanged__ = true;
    }
    if ("showAEvolve".equals(_name)) {
    	_model.showAEvolve = getBoolean("showAEvolve");
    	__showAEvolve_canBeChanged__ = true;
    }
    if ("showBEvolve".equals(_name)) {
    	_model.showBEvolve = getBoolean("showBEvolve");
    	__showBEvolve_canBeChanged__ = true;
    }
    if ("showABEvolve".equals(_name)) {
    	_model.showABEvolve = getBoolean("showABEvolve");
    	__showABEvolve_canBeChanged__ = true;
    }
    if ("DisplayHistograms".equals(_name)) {
    	// Copies the histogram checkbox state into the model and unblocks it, so later passes of
    	// propagateValues() write it back again.
    	_model.DisplayHistograms = getBoolean("DisplayHistograms");
    	__DisplayHistograms_canBeChanged__ = true;
    }
    if ("delta".equals(_name)) {
    	// delta, dqA and TrialQA are all read as integers.
    	_model.delta = getInt("delta");
    	__delta_canBeChanged__ = true;
    }
    if ("dqA".equals(_name)) {
    	_model.dqA = getInt("dqA");
    	__dqA_canBeChanged__ = true;
    }
    if ("TrialQA".equals(_name)) {
    	_model.TrialQA = getInt("TrialQA");
    	__TrialQA_canBeChanged__ = true;
    }
    if ("p".equals(_name)) {
    	// Read with getDouble, unlike the integer counters around it.
    	_model.p = getDouble("p");
    	__p_canBeChanged__ = true;
    }
    if ("outbounds".equals(_name)) {
    	// The last boolean; its block is cleared like all the others.
    	_model.outbounds = getBoolean("outbounds");
    	__outbounds_canBeChanged__ = true;
    }
}
/**
 * Each variable is pushed to the view only while its flag is true. A variable blocked with
 * blockVariable() keeps the view's value until read(String) or reset() unblocks it.
 */
@Override
public void propagateValues() {
	// Pushes the model values of all the unblocked variables to the view
    setValue("_isPlaying", _simulation.isPlaying());
    // _isPlaying and _isPaused come from the simulation and are set on every pass without a flag
    // check, so PlayPauseButton2, bound to _isPaused, always reflects the simulation's state.
    setValue("_isPaused",_simulation.isPaused());
	if (__QMax_canBeChanged__) setValue("QMax", _model.QMax);
	if (__NMax_canBeChanged__) setValue("NMax", _model.NMax);
	if (__NAMax_canBeChanged__) setValue("NAMax", _model.NAMax);
	if (__Qtotal_canBeChanged__) setValue("Qtotal", _model.Qtotal);
	if (__QAinit_canBeChanged__) setValue("QAinit", _model.QAinit);
	if (__QBinit_canBeChanged__) setValue("QBinit", _model.QBinit);
	// Arrays are handed over as the model's own array objects; no copy is made in this method.
	if (__STotal_canBeChanged__) setValue("STotal", _model.STotal);
	if (__QAArray_canBeChanged__) setValue("QAArray", _model.QAArray);
	if (__NA_canBeChanged__) setValue("NA", _model.NA);
	if (__OmegaA_canBeChanged__) setValue("OmegaA", _model.OmegaA);
	if (__SA_canBeChanged__) setValue("SA", _model.SA);
	if (__TA_canBeChanged__) setValue("TA", _model.TA);
	if (__QA_canBeChanged__) setValue("QA", _model.QA);
	if (__NB_canBeChanged__) setValue("NB", _model.NB);
	if (__OmegaB_canBeChanged__) setValue("OmegaB", _model.OmegaB);
	if (__OmegaTotal_canBeChanged__) setValue("OmegaTotal", _model.OmegaTotal);
	if (__SB_canBeChanged__) setValue("SB", _model.SB);
	if (__TB_canBeChanged__) setValue("TB", _model.TB);
	if (__QB_canBeChanged__) setValue("QB", _model.QB);
	if (__t_canBeChanged__) setValue("t", _model.t);
	if (__dataRow_canBeChanged__) setValue("dataRow", _model.dataRow);
	// The display flags are pushed like the numbers, which is how model code can open or close the
	// frames and panels bound to them.
	if (__showTemperature_canBeChanged__) setValue("showTemperature", _model.showTemperature);
	if (__showEntropyEvolve_canBeChanged__) setValue("showEntropyEvolve", _model.showEntropyEvolve);
	if (__showEvolve_canBeChanged__) setValue("showEvolve", _model.showEvolve);
	if (__showAEvolve_canBeChanged__) setValue("showAEvolve", _model.showAEvolve);
	if (__showBEvolve_canBeChanged__) setValue("showBEvolve", _model.showBEvolve);
	if (__showABEvolve_canBeChanged__) setValue("showABEvolve", _model.showABEvolve);
	if (__DisplayHistograms_canBeChanged__) setValue("DisplayHistograms", _model.DisplayHistograms);
	if (__delta_canBeChanged__) setValue("delta", _model.delta);
	if (__dqA_canBeChanged__) setValue("dqA", _model.dqA);
	if (__TrialQA_canBeChanged__) setValue("TrialQA", _model.TrialQA);
	if (__p_canBeChanged__) setValue("p", _model.p);
	// The last flagged variable. The list above follows the same order as the listeners and
	// read(String).
	if (__outbounds_canBeChanged__) setValue("outbounds", _model.outbounds);
}
// ---------------------------------
// Handling blocking variables
// ---------------------------------
public void blockVariable(String _varName) {
	// A blocked variable is not overwritten from the model until it is read or the view is reset
    if ("QMax".equals(_varName)) __QMax_canBeChanged__ = false;

    // Each if runs in turn. A name with no match leaves every flag unchanged, and a matching name
    // only blocks; nothing here unblocks.
    if ("NMax".equals(_varName)) __NMax_canBeChanged__ = false;

    if ("NAMax".equals(_varName)) __NAMax_canBeChanged__ = false;

    if ("Qtotal".equals(_varName)) __Qtotal_canBeChanged__ = false;

    if ("QAinit".equals(_varName)) __QAinit_canBeChanged__ = false;

    if ("QBinit".equals(_varName)) __QBinit_canBeChanged__ = false;

    if ("STotal".equals(_varName)) __STotal_canBeChanged__ = false;

    if ("QAArray".equals(_varName)) __QAArray_canBeChanged__ = false;

    if ("NA".equals(_varName)) __NA_canBeChanged__ = false;

    if ("OmegaA".equals(_varName)) __OmegaA_canBeChanged__ = false;

    if ("SA".equals(_varName)) __SA_canBeChanged__ = false;

    if ("TA".equals(_varName)) __TA_canBeChanged__ = false;

    if ("QA".equals(_varName)) __QA_canBeChanged__ = false;

    if ("NB".equals(_varName)) __NB_canBeChanged__ = false;

    if ("OmegaB".equals(_varName)) __OmegaB_canBeChanged__ = false;

    if ("OmegaTotal".equals(_varName)) __OmegaTotal_canBeChanged__ = false;

    if ("SB".equals(_varName)) __SB_canBeChanged__ = false;

    if ("TB".equals(_varName)) __TB_canBeChanged__ = false;

    if ("QB".equals(_varName)) __QB_canBeChanged__ = false;

    if ("t".equals(_varName)) __t_canBeChanged__ = false;

    if ("dataRow".equals(_varName)) __dataRow_canBeChanged__ = false;

    // Blocking a display flag stops propagateValues() from overwriting a checkbox the user has
    // just changed, until read(String) copies it into the model.
    if ("showTemperature".equals(_varName)) __showTemperature_canBeChanged__ = false;

    if ("showEntropyEvolve".equals(_varName)) __showEntropyEvolve_canBeChanged__ = false;

    if ("showEvolve".equals(_varName)) __showEvolve_canBeChanged__ = false;

    if ("showAEvolve".equals(_varName)) __showAEvolve_canBeChanged__ = false;

    if ("showBEvolve".equals(_varName)) __showBEvolve_canBeChanged__ = false;

    if ("showABEvolve".equals(_varName)) __showABEvolve_canBeChanged__ = false;

    if ("DisplayHistograms".equals(_varName)) __DisplayHistograms_canBeChanged__ = false;

    if ("delta".equals(_varName)) __delta_canBeChanged__ = false;

    if ("dqA".equals(_varName)) __dqA_canBeChanged__ = false;

    if ("TrialQA".equals(_varName)) __TrialQA_canBeChanged__ = false;

    if ("p".equals(_varName)) __p_canBeChanged__ = false;

    // The final branch; blocking outbounds affects only its own flag.
    if ("outbounds".equals(_varName)) __outbounds_canBeChanged__ = false;

}
}

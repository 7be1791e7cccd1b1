/*
 * Launches the model as a browser applet. init registers the resource search paths and the intro
 * page, builds the model (attached to the parent frame when one exists) and keeps its simulation
 * and view. The _reset, _initialize and stop methods hand their work to the model.
 */
package ZaltaZa._021F_Models.InteractingEinsteinSolidsDemo_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class InteractingEinsteinSolidsDemoApplet extends LauncherApplet {

  static {
    OSPRuntime.loadTranslatorTool=false;
    OSPRuntime.loadExportTool = false;
  }

  @Override
  public void init () {
    super.init();
    ResourceLoader.addAppletSearchPath ("/My EJS Thermal Stuff/3021F Models/"); // To set up correctly the resources
    ResourceLoader.addSearchPath (getCodeBase ()+"My EJS Thermal Stuff/3021F Models/"); // To set up correctly the resources
    ResourceLoader.addSearchPath ("My EJS Thermal Stuff/3021F Models/"); // To set up correctly the resources
    InteractingEinsteinSolidsDemo._addHtmlPageInfo("Intro Page", "_default_", "Intro Page", "./InteractingEinsteinSolidsDemo_Intro 1.html");
    // With a parent frame, the model is told to put plottingFrame in it; otherwise the window name
    // and frame are both null.
    if (getParentFrame()!=null) {
      _model = new InteractingEinsteinSolidsDemo ("plottingFrame", getParentFrame(),getCodeBase(), this, null, true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    } else {
      _model = new InteractingEinsteinSolidsDemo (null,null,getCodeBase(), this, null, true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    _simulation.initEmersion();
  }

  @Override
  public void _reset() {
    _model._reset();
  }

  @Override
  public void _initialize() {
    _model._initialize();
  }

  @Override
  public void stop () {
    _model.getSimulation().onExit();
  }

}

// Stand-in written for this program: a small working replacement for a library that no registry
// serves, made from the calls in the program's own files (see README).
package org.colos.ejs.library;

import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;

/** The base of a model: its steps, and the simulation controls it hands on. */
public abstract class Model {
  public static TranslatorUtil __translatorUtil;
  public String[] __theArguments;
  public LauncherApplet __theApplet;
  public boolean __shouldBreak;

  public abstract View _getView();

  public abstract Simulation _getSimulation();

  public abstract void _resetModel();

  public abstract void _initializeModel();

  public abstract void _stepModel();

  public abstract void _updateModel();

  public abstract void _freeMemory();

  public abstract HtmlPageInfo _getHtmlPageInfo(String pageKey, LocaleItem locale);

  public void _play() {
    _getSimulation().play();
  }

  public void _pause() {
    _getSimulation().pause();
  }

  public void _step() {
    _getSimulation().step();
  }

  public void _reset() {
    _getSimulation().reset();
  }

  public void _initialize() {
    _getSimulation().initialize();
  }

  public boolean _isApplet() {
    return __theApplet != null;
  }

  public LauncherApplet _getApplet() {
    return __theApplet;
  }

  public Simulation getSimulation() {
    return _getSimulation();
  }
}

// Stand-in written for this program: a small working replacement for a library that no registry
// serves, made from the calls in the program's own files (see README).
package org.colos.ejs.library;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Frame;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.swing.ControlWindow;

/** An applet that runs a model and may show one of its windows inside itself. */
@SuppressWarnings({"deprecation", "removal"})
public class LauncherApplet extends javax.swing.JApplet {
  public Model _model;
  public Simulation _simulation;
  public View _view;

  /** The frame that holds this applet, or null. */
  public Frame getParentFrame() {
    Container container = getParent();
    while (container != null && !(container instanceof Frame)) container = container.getParent();
    return (Frame) container;
  }

  /** Puts the content of the named window into this applet; that window is never shown. */
  public void captureWindow(Model model, String name) {
    ControlElement element = model._getView().getElement(name);
    if (element instanceof ControlWindow) ((ControlWindow) element).setCaptured();
    getContentPane().add(model._getView().getComponent(name), BorderLayout.CENTER);
    validate();
  }

  public void _reset() {
    _model._reset();
  }

  public void _initialize() {
    _model._initialize();
  }
}

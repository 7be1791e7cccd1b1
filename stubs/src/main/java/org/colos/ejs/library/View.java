// Stand-in written for this program: a small working replacement for a library that no registry
// serves, made from the calls in the program's own files (see README).
package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

/** What the simulation and the model ask of a view. */
public interface View {
  ControlElement getElement(String name);

  Component getComponent(String name);

  void reset();

  void update();

  void read(String variable);

  void propagateValues();

  void blockVariable(String variable);

  void resetTraces();
}

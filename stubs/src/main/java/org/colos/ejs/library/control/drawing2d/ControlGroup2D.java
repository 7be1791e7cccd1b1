// Stand-in written for this program: a small working replacement for a library that no registry
// serves, made from the calls in the program's own files (see README).
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Element;
import org.opensourcephysics.drawing2d.Group;

/** A Group that holds the shapes and texts added to it. */
public class ControlGroup2D extends ControlElement2D {
  private final Group group = new Group();

  @Override
  protected Element getElement() {
    return group;
  }

  @Override
  protected void addChild(ControlElement child) {
    if (child.getObject() instanceof Element) group.add((Element) child.getObject());
  }
}

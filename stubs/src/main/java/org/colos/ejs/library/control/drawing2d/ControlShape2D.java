// Stand-in written for this program: a small working replacement for a library that no registry
// serves, made from the calls in the program's own files (see README).
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.Element;
import org.opensourcephysics.drawing2d.ElementShape;

/** An ElementShape: a rectangle with its line width. */
public class ControlShape2D extends ControlElement2D {
  private final ElementShape shape = new ElementShape();

  @Override
  protected Element getElement() {
    return shape;
  }

  @Override
  protected void applyProperty(String property, Object value) {
    if ("lineWidth".equals(property)) shape.setLineWidth(toDouble(value));
    else super.applyProperty(property, value);
  }
}

// Stand-in written for this program: a small working replacement for a library that no registry
// serves, made from the calls in the program's own files (see README).
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.Element;
import org.opensourcephysics.drawing2d.ElementText;

/** An ElementText with its text and font. */
public class ControlText2D extends ControlElement2D {
  private final ElementText text = new ElementText();

  @Override
  protected Element getElement() {
    return text;
  }

  @Override
  protected void applyProperty(String property, Object value) {
    if ("text".equals(property)) text.setText(String.valueOf(value));
    else if ("font".equals(property)) text.setFont(toFont(value));
    else super.applyProperty(property, value);
  }
}

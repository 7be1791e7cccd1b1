// Stand-in written for this program: a small working replacement for a library that no registry
// serves, made from the calls in the program's own files (see README).
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Element;

/** The properties that shapes, texts and groups share: centre, size and colours. */
public abstract class ControlElement2D extends ControlElement {
  protected abstract Element getElement();

  @Override
  public Object getObject() {
    return getElement();
  }

  @Override
  protected void applyProperty(String property, Object value) {
    Element element = getElement();
    switch (property) {
      case "x": element.setX(toDouble(value)); break;
      case "y": element.setY(toDouble(value)); break;
      case "sizeX": element.setSizeX(toDouble(value)); break;
      case "sizeY": element.setSizeY(toDouble(value)); break;
      case "fillColor": element.setFillColor(toColor(value)); break;
      case "lineColor": element.setLineColor(toColor(value)); break;
      default: break;
    }
  }
}

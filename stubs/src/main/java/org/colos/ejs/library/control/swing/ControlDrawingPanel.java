// Stand-in written for this program: a small working replacement for a library that no registry
// serves, made from the calls in the program's own files (see README).
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

/** A DrawingPanel2D over the fixed window minimumX..maximumX by minimumY..maximumY. */
public class ControlDrawingPanel extends ControlElement {
  private final DrawingPanel2D panel = new DrawingPanel2D();
  private final double[] window = {-1, 1, -1, 1};

  @Override
  public Object getObject() {
    return panel;
  }

  @Override
  protected void addChild(ControlElement child) {
    if (child.getObject() instanceof Element) panel.addElement((Element) child.getObject());
  }

  @Override
  protected void refresh() {
    panel.repaint();
  }

  @Override
  protected void applyProperty(String property, Object value) {
    int index = java.util.Arrays.asList("minimumX", "maximumX", "minimumY", "maximumY").indexOf(property);
    if (index < 0) {
      super.applyProperty(property, value);
      return;
    }
    window[index] = toDouble(value);
    panel.setPreferredMinMax(window[0], window[1], window[2], window[3]);
  }
}

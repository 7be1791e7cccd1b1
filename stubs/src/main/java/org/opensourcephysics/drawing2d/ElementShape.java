// Stand-in written for this program: a small working replacement for a library that no registry
// serves, made from the calls in the program's own files (see README).
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;

/** A rectangle centred at x, y, filled and outlined. */
public class ElementShape extends Element {
  private float lineWidth = 1;

  public void setLineWidth(double width) {
    lineWidth = (float) width;
  }

  @Override
  void draw(Graphics2D g, AffineTransform toPixels) {
    Shape shape = toPixels.createTransformedShape(new Rectangle2D.Double(x - sizeX / 2, y - sizeY / 2, sizeX, sizeY));
    g.setColor(fillColor);
    g.fill(shape);
    g.setColor(lineColor);
    g.setStroke(new BasicStroke(lineWidth));
    g.draw(shape);
  }
}

// Stand-in written for this program: a small working replacement for a library that no registry
// serves, made from the calls in the program's own files (see README).
package org.opensourcephysics.drawing2d;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;

/** A text centred at x, y, in its font and line colour. */
public class ElementText extends Element {
  private String text = "";
  private Font font;

  public void setText(String value) {
    text = value;
  }

  public void setFont(Font value) {
    font = value;
  }

  @Override
  void draw(Graphics2D g, AffineTransform toPixels) {
    Point2D centre = toPixels.transform(new Point2D.Double(x, y), null);
    if (font != null) g.setFont(font);
    FontMetrics metrics = g.getFontMetrics();
    g.setColor(lineColor);
    g.drawString(text, (float) (centre.getX() - metrics.stringWidth(text) / 2.0),
        (float) (centre.getY() + (metrics.getAscent() - metrics.getDescent()) / 2.0));
  }
}

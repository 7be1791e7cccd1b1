// Stand-in written for this program: a small working replacement for a library that no registry
// serves, made from the calls in the program's own files (see README).
package org.opensourcephysics.drawing2d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;

import javax.swing.JPanel;

/** Draws its elements in a fixed window minimumX..maximumX by minimumY..maximumY that fills it. */
public class DrawingPanel2D extends JPanel {
  private final Group elements = new Group();
  private double minimumX = -1;
  private double maximumX = 1;
  private double minimumY = -1;
  private double maximumY = 1;

  public void addElement(Element element) {
    elements.add(element);
  }

  public void setPreferredMinMax(double minX, double maxX, double minY, double maxY) {
    minimumX = minX;
    maximumX = maxX;
    minimumY = minY;
    maximumY = maxY;
  }

  @Override
  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    Graphics2D g2 = (Graphics2D) g.create();
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    AffineTransform toPixels = new AffineTransform();
    toPixels.scale(getWidth() / (maximumX - minimumX), -getHeight() / (maximumY - minimumY));
    toPixels.translate(-minimumX, -maximumY);
    elements.draw(g2, toPixels);
    g2.dispose();
  }
}

// Stand-in written for this program: a small working replacement for a library that no registry
// serves, made from the calls in the program's own files (see README).
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;

/** Something a DrawingPanel2D draws, placed by its centre x, y and its size. */
public abstract class Element {
  protected double x;
  protected double y;
  protected double sizeX = 1;
  protected double sizeY = 1;
  protected Color fillColor = Color.BLUE;
  protected Color lineColor = Color.BLACK;

  public void setX(double value) {
    x = value;
  }

  public void setY(double value) {
    y = value;
  }

  public void setSizeX(double value) {
    sizeX = value;
  }

  public void setSizeY(double value) {
    sizeY = value;
  }

  public void setFillColor(Color color) {
    fillColor = color;
  }

  public void setLineColor(Color color) {
    lineColor = color;
  }

  /** Draws with the transform from the panel's world to its pixels. */
  abstract void draw(Graphics2D g, AffineTransform toPixels);
}

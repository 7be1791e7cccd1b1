// Stand-in written for this program: a small working replacement for a library that no registry
// serves, made from the calls in the program's own files (see README).
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.util.ArrayList;
import java.util.List;

/** Holds elements and draws them in the order they were added. */
public class Group extends Element {
  private final List<Element> elements = new ArrayList<Element>();

  public void add(Element element) {
    elements.add(element);
  }

  @Override
  void draw(Graphics2D g, AffineTransform toPixels) {
    for (Element element : elements) element.draw(g, toPixels);
  }
}

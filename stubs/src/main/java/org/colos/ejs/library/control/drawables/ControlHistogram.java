// Stand-in written for this program: a small working replacement for a library that no registry
// serves, made from the calls in the program's own files (see README).
package org.colos.ejs.library.control.drawables;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display.Histogram;

/** A Histogram drawn as bars in the plot of its parent. */
public class ControlHistogram extends ControlElement {
  private final Histogram histogram = new Histogram();

  @Override
  public Object getObject() {
    return histogram;
  }

  @Override
  protected void refresh() {
    histogram.refresh();
  }

  @Override
  protected void applyProperty(String property, Object value) {
    switch (property) {
      case "binOffset": histogram.setBinOffset(toDouble(value)); break;
      case "binWidth": histogram.setBinWidth(toDouble(value)); break;
      case "lineColor": histogram.setLineColor(toColor(value)); break;
      case "fillColor": histogram.setFillColor(toColor(value)); break;
      default: break;
    }
  }
}

// Stand-in written for this program: a small working replacement for a library that no registry
// serves, made from the calls in the program's own files (see README).
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display.Histogram;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/** A PlottingPanel2D that draws the traces and histograms added to it. */
public class ControlPlottingPanel extends ControlElement {
  private final PlottingPanel2D panel = new PlottingPanel2D();
  private boolean autoscaleX = true;
  private boolean autoscaleY = true;
  private double minimumX = Double.NaN;
  private double maximumX = Double.NaN;
  private double minimumY = Double.NaN;
  private double maximumY = Double.NaN;
  private double marginX = 5;
  private double marginY = 5;

  @Override
  public Object getObject() {
    return panel;
  }

  @Override
  protected void addChild(ControlElement child) {
    // Only trace and histogram children are added to the chart. Any other child is silently
    // dropped, whereas the Easy Java Simulations plotting panel also draws its other drawable
    // elements.
    Object drawable = child.getObject();
    if (drawable instanceof InteractiveTrace) {
      panel.addDrawable(((InteractiveTrace) drawable).getDataset(), ((InteractiveTrace) drawable).getRenderer());
    } else if (drawable instanceof Histogram) {
      panel.addDrawable(((Histogram) drawable).getDataset(), ((Histogram) drawable).getRenderer());
    }
  }

  @Override
  protected void applyProperty(String property, Object value) {
    switch (property) {
      case "title": panel.setTitle(String.valueOf(value)); return;
      case "titleFont": panel.setTitleFont(toFont(value)); return;
      case "titleX": panel.setXLabel(String.valueOf(value)); return;
      case "titleY": panel.setYLabel(String.valueOf(value)); return;
      case "autoscaleX": autoscaleX = toBoolean(value); break;
      case "autoscaleY": autoscaleY = toBoolean(value); break;
      case "minimumX": minimumX = toDouble(value); break;
      case "maximumX": maximumX = toDouble(value); break;
      case "minimumY": minimumY = toDouble(value); break;
      case "maximumY": maximumY = toDouble(value); break;
      case "xMarginPercentage": marginX = toDouble(value); break;
      case "yMarginPercentage": marginY = toDouble(value); break;
      default: super.applyProperty(property, value); return;
    }
    panel.setXRange(autoscaleX, minimumX, maximumX, marginX);
    panel.setYRange(autoscaleY, minimumY, maximumY, marginY);
  }
}

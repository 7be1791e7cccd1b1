// Stand-in written for this program: a small working replacement for a library that no registry
// serves, made from the calls in the program's own files (see README).
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RoundRectangle2D;

import org.jfree.chart.renderer.xy.XYItemRenderer;
import org.jfree.chart.renderer.xy.XYLineAndShapeRenderer;
import org.jfree.data.xy.XYDataset;
import org.jfree.data.xy.XYSeries;
import org.jfree.data.xy.XYSeriesCollection;

/**
 * A series of points with its markers and, when connected, a line through them. Its chart data
 * change at refresh() only.
 */
public class InteractiveTrace {
  private final XYSeries series = new XYSeries("trace", false, true);
  private final XYSeriesCollection dataset = new XYSeriesCollection(series);
  private final XYLineAndShapeRenderer renderer = new XYLineAndShapeRenderer(false, true);
  private boolean norepeat;
  private boolean changed;
  private boolean visible = true;
  private String style = "ELLIPSE";
  private double markerSize = 6;
  private Color color;
  private Color secondaryColor;

  public InteractiveTrace() {
    series.setNotify(false);
    dataset.setIntervalWidth(1);
    renderer.setUseFillPaint(true);
    renderer.setSeriesStroke(0, new BasicStroke(1f));
    paint();
  }

  public void clear() {
    series.clear();
    changed = true;
  }

  /** Adds a point; with norepeat, a point equal to the last one is skipped. */
  public void addPoint(double x, double y) {
    int n = series.getItemCount();
    if (norepeat && n > 0 && series.getX(n - 1).doubleValue() == x && series.getY(n - 1).doubleValue() == y) return;
    series.add(x, y);
    changed = true;
  }

  public void setNorepeat(boolean skip) {
    norepeat = skip;
  }

  public void setConnected(boolean connected) {
    renderer.setSeriesLinesVisible(0, connected);
  }

  public void setVisible(boolean show) {
    if (show == visible) return;
    visible = show;
    renderer.setSeriesVisible(0, show);
  }

  public boolean isVisible() {
    return visible;
  }

  /** RECTANGLE, ELLIPSE or ROUND_RECTANGLE markers. */
  public void setStyle(String markerStyle) {
    style = markerStyle.toUpperCase();
    paint();
  }

  public void setMarkerSize(double size) {
    markerSize = size;
    paint();
  }

  /** The line's colour. */
  public void setColor(Color lineColor) {
    color = lineColor;
    paint();
  }

  /** The markers' fill. */
  public void setSecondaryColor(Color fill) {
    secondaryColor = fill;
    paint();
  }

  private void paint() {
    double s = markerSize;
    Shape shape;
    if (style.equals("RECTANGLE")) shape = new Rectangle2D.Double(-s / 2, -s / 2, s, s);
    else if (style.equals("ROUND_RECTANGLE")) shape = new RoundRectangle2D.Double(-s / 2, -s / 2, s, s, s / 2, s / 2);
    else shape = new Ellipse2D.Double(-s / 2, -s / 2, s, s);
    Color line = color != null ? color : secondaryColor != null ? secondaryColor : Color.BLACK;
    renderer.setSeriesShape(0, shape);
    renderer.setSeriesPaint(0, line);
    renderer.setSeriesFillPaint(0, secondaryColor != null ? secondaryColor : line);
  }

  public XYDataset getDataset() {
    return dataset;
  }

  public XYItemRenderer getRenderer() {
    return renderer;
  }

  /** Hands the points to the chart when they have changed. */
  public void refresh() {
    if (!changed) return;
    changed = false;
    series.setNotify(true);
    series.setNotify(false);
  }
}

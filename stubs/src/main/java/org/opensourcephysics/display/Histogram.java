// Stand-in written for this program: a small working replacement for a library that no registry
// serves, made from the calls in the program's own files (see README).
package org.opensourcephysics.display;

import java.awt.Color;
import java.util.Map;
import java.util.TreeMap;

import org.jfree.chart.renderer.xy.StandardXYBarPainter;
import org.jfree.chart.renderer.xy.XYBarRenderer;
import org.jfree.chart.renderer.xy.XYItemRenderer;
import org.jfree.data.xy.AbstractIntervalXYDataset;
import org.jfree.data.xy.IntervalXYDataset;

/**
 * Counts values in bins of width binWidth starting at binOffset: bin k holds the values from
 * binOffset + k*binWidth up to the next bin. Its chart data change at refresh() only.
 */
public class Histogram {
  private final TreeMap<Integer, Integer> bins = new TreeMap<Integer, Integer>();
  private double binOffset = 0;
  private double binWidth = 1;
  private double[] starts = new double[0];
  private double[] counts = new double[0];
  private boolean changed;
  private final Bars dataset = new Bars();
  private final XYBarRenderer renderer = new XYBarRenderer();

  /** The bins as bars, as they were at the last refresh(). */
  private class Bars extends AbstractIntervalXYDataset {
    @Override
    public int getSeriesCount() {
      return 1;
    }

    @Override
    public Comparable<String> getSeriesKey(int series) {
      return "bins";
    }

    @Override
    public int getItemCount(int series) {
      return starts.length;
    }

    @Override
    public Number getX(int series, int item) {
      return starts[item] + binWidth / 2;
    }

    @Override
    public Number getStartX(int series, int item) {
      return starts[item];
    }

    @Override
    public Number getEndX(int series, int item) {
      return starts[item] + binWidth;
    }

    @Override
    public Number getY(int series, int item) {
      return counts[item];
    }

    @Override
    public Number getStartY(int series, int item) {
      return counts[item];
    }

    @Override
    public Number getEndY(int series, int item) {
      return counts[item];
    }

    void changed() {
      fireDatasetChanged();
    }
  }

  public Histogram() {
    renderer.setBarPainter(new StandardXYBarPainter());
    renderer.setShadowVisible(false);
    renderer.setDrawBarOutline(true);
  }

  public void clear() {
    bins.clear();
    changed = true;
  }

  public void append(double value) {
    bins.merge((int) Math.floor((value - binOffset) / binWidth), 1, Integer::sum);
    changed = true;
  }

  public void setBinOffset(double offset) {
    binOffset = offset;
  }

  public void setBinWidth(double width) {
    binWidth = width;
  }

  public void setLineColor(Color color) {
    renderer.setSeriesOutlinePaint(0, color);
  }

  public void setFillColor(Color color) {
    renderer.setSeriesPaint(0, color);
  }

  public IntervalXYDataset getDataset() {
    return dataset;
  }

  public XYItemRenderer getRenderer() {
    return renderer;
  }

  /** Hands the counts to the chart when they have changed. */
  public void refresh() {
    if (!changed) return;
    changed = false;
    starts = new double[bins.size()];
    counts = new double[bins.size()];
    int i = 0;
    for (Map.Entry<Integer, Integer> bin : bins.entrySet()) {
      starts[i] = binOffset + bin.getKey() * binWidth;
      counts[i++] = bin.getValue();
    }
    dataset.changed();
  }
}

// Stand-in written for this program: a small working replacement for a library that no registry
// serves, made from the calls in the program's own files (see README).
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.font.TextAttribute;
import java.text.AttributedString;
import java.util.ArrayList;
import java.util.List;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.plot.DatasetRenderingOrder;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.xy.XYBarRenderer;
import org.jfree.chart.renderer.xy.XYItemRenderer;
import org.jfree.data.xy.XYDataset;

/**
 * A chart of the traces and histograms added to it, drawn in order. Each axis either follows the
 * data with a margin, or shows the fixed range minimum..maximum.
 */
public class PlottingPanel2D extends ChartPanel {
  private final XYPlot plot;
  private final NumberAxis xAxis;
  private final NumberAxis yAxis;
  private Font titleFont = JFreeChart.DEFAULT_TITLE_FONT;
  private int datasets;

  public PlottingPanel2D() {
    super(new JFreeChart(null, JFreeChart.DEFAULT_TITLE_FONT, new XYPlot(null, new NumberAxis(), new NumberAxis(), null), false));
    plot = getChart().getXYPlot();
    xAxis = (NumberAxis) plot.getDomainAxis();
    yAxis = (NumberAxis) plot.getRangeAxis();
    for (NumberAxis axis : new NumberAxis[] {xAxis, yAxis}) {
      axis.setAutoRangeIncludesZero(false);
      axis.setAutoRangeStickyZero(false);
    }
    plot.setDatasetRenderingOrder(DatasetRenderingOrder.FORWARD);
    plot.setBackgroundPaint(Color.WHITE);
    plot.setDomainGridlinePaint(Color.LIGHT_GRAY);
    plot.setRangeGridlinePaint(Color.LIGHT_GRAY);
    getChart().setBackgroundPaint(Color.WHITE);
    setPreferredSize(new Dimension(300, 250));
  }

  /** Adds one dataset with its renderer, drawn over those added before. Bars stand on zero. */
  public void addDrawable(XYDataset dataset, XYItemRenderer renderer) {
    if (renderer instanceof XYBarRenderer) yAxis.setAutoRangeIncludesZero(true);
    plot.setDataset(datasets, dataset);
    plot.setRenderer(datasets++, renderer);
  }

  public void setTitle(String title) {
    getChart().setTitle(title);
    getChart().getTitle().setFont(titleFont);
  }

  public void setTitleFont(Font font) {
    titleFont = font;
    if (getChart().getTitle() != null) getChart().getTitle().setFont(font);
  }

  public void setXLabel(String label) {
    xAxis.setAttributedLabel(subscripts(label, xAxis.getLabelFont()));
  }

  public void setYLabel(String label) {
    yAxis.setAttributedLabel(subscripts(label, yAxis.getLabelFont()));
  }

  /** Autoscaled, or fixed at minimum..maximum when both are numbers and in order. */
  public void setXRange(boolean autoscale, double minimum, double maximum, double marginPercentage) {
    setRange(xAxis, autoscale, minimum, maximum, marginPercentage);
  }

  public void setYRange(boolean autoscale, double minimum, double maximum, double marginPercentage) {
    setRange(yAxis, autoscale, minimum, maximum, marginPercentage);
  }

  private static void setRange(NumberAxis axis, boolean autoscale, double minimum, double maximum, double margin) {
    if (autoscale) {
      axis.setLowerMargin(margin / 100);
      axis.setUpperMargin(margin / 100);
      if (!axis.isAutoRange()) axis.setAutoRange(true);
    } else if (minimum < maximum && (axis.isAutoRange() || axis.getLowerBound() != minimum || axis.getUpperBound() != maximum)) {
      axis.setRange(minimum, maximum);
    }
  }

  /** The label with each x_{...} or x_y shown as a subscript. */
  private static AttributedString subscripts(String label, Font font) {
    StringBuilder text = new StringBuilder();
    List<int[]> subscripts = new ArrayList<int[]>();
    for (int i = 0; i < label.length(); i++) {
      char c = label.charAt(i);
      if (c == '_' && i + 1 < label.length()) {
        int start = text.length();
        int end = label.charAt(i + 1) == '{' ? label.indexOf('}', i) : i + 2;
        if (end < 0) end = label.length();
        text.append(label, label.charAt(i + 1) == '{' ? i + 2 : i + 1, end);
        subscripts.add(new int[] {start, text.length()});
        i = label.charAt(i + 1) == '{' ? end : end - 1;
      } else {
        text.append(c);
      }
    }
    AttributedString attributed = new AttributedString(text.toString());
    if (text.length() == 0) return attributed;
    attributed.addAttribute(TextAttribute.FONT, font);
    for (int[] s : subscripts) {
      if (s[1] > s[0]) attributed.addAttribute(TextAttribute.SUPERSCRIPT, TextAttribute.SUPERSCRIPT_SUB, s[0], s[1]);
    }
    return attributed;
  }
}

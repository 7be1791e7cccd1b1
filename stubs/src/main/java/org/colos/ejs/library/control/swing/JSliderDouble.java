// Stand-in written for this program: a small working replacement for a library that no registry
// serves, made from the calls in the program's own files (see README).
package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;

/** A slider over double values, in steps of one hundredth. */
public class JSliderDouble extends JSlider {
  private static final double SCALE = 100;

  public JSliderDouble() {
    super(0, (int) SCALE, 0);
  }

  public double getDoubleValue() {
    return getValue() / SCALE;
  }

  public void setDoubleValue(double value) {
    setValue((int) Math.round(value * SCALE));
  }

  public void setDoubleMinimum(double minimum) {
    setMinimum((int) Math.round(minimum * SCALE));
  }

  public void setDoubleMaximum(double maximum) {
    setMaximum((int) Math.round(maximum * SCALE));
  }
}

// Stand-in written for this program: a small working replacement for a library that no registry
// serves, made from the calls in the program's own files (see README).
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;

/**
 * A JSliderDouble bound to a variable. A mouse press runs pressaction, each value change (dragged
 * or from the keyboard) dragaction, the release or a keyboard change then action.
 */
public class ControlSlider extends ControlElement {
  private final JSliderDouble slider = new JSliderDouble();
  private double value;
  private int position;
  private boolean pressed;
  private boolean setting;

  public ControlSlider() {
    slider.addChangeListener(e -> changed());
  }

  @Override
  public Object getObject() {
    return slider;
  }

  private void changed() {
    if (setting) return;
    boolean adjusting = slider.getValueIsAdjusting();
    if (adjusting && !pressed) {
      pressed = true;
      fireActions("pressaction");
    }
    boolean moved = slider.getValue() != position;
    if (moved) {
      position = slider.getValue();
      value = slider.getDoubleValue();
      fireChange("variable", value);
    }
    if (moved) fireActions("dragaction");
    if (!adjusting && (moved || pressed)) {
      pressed = false;
      fireActions("action");
    }
  }

  /** Moves the thumb without running any action. */
  private void place(Runnable change) {
    setting = true;
    change.run();
    slider.setDoubleValue(value);
    position = slider.getValue();
    setting = false;
  }

  @Override
  protected void applyProperty(String property, Object v) {
    switch (property) {
      case "variable": place(() -> value = toDouble(v)); break;
      case "value":
        if (!Double.isNaN(toDouble(v))) place(() -> value = toDouble(v));
        break;
      case "minimum": place(() -> slider.setDoubleMinimum(toDouble(v))); break;
      case "maximum": place(() -> slider.setDoubleMaximum(toDouble(v))); break;
      default: super.applyProperty(property, v);
    }
  }
}

// Stand-in written for this program: a small working replacement for a library that no registry
// serves, made from the calls in the program's own files (see README).
package org.colos.ejs.library.control.swing;

import javax.swing.JLabel;

import org.colos.ejs.library.control.ControlElement;

/** A JLabel; a $\sigma$ in its text shows as σ. */
public class ControlLabel extends ControlElement {
  private final JLabel label = new JLabel();

  @Override
  public Object getObject() {
    return label;
  }

  @Override
  protected void applyProperty(String property, Object value) {
    switch (property) {
      case "text": label.setText(String.valueOf(value).replace("$\\sigma$", "\u03c3")); break;
      case "alignment": label.setHorizontalAlignment(toAlignment(value)); break;
      default: super.applyProperty(property, value);
    }
  }
}

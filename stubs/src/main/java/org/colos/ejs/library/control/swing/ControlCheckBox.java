// Stand-in written for this program: a small working replacement for a library that no registry
// serves, made from the calls in the program's own files (see README).
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

import org.colos.ejs.library.control.ControlElement;

/** A JCheckBox whose state is its variable. */
public class ControlCheckBox extends ControlElement {
  private final JCheckBox box = new JCheckBox();

  public ControlCheckBox() {
    box.addActionListener(e -> {
      fireChange("variable", box.isSelected());
      fireActions("action");
    });
  }

  @Override
  public Object getObject() {
    return box;
  }

  @Override
  protected void applyProperty(String property, Object value) {
    switch (property) {
      case "variable":
      case "selected": box.setSelected(toBoolean(value)); break;
      case "text": box.setText(String.valueOf(value)); break;
      case "alignment": box.setHorizontalAlignment(toAlignment(value)); break;
      default: super.applyProperty(property, value);
    }
  }
}

// Stand-in written for this program: a small working replacement for a library that no registry
// serves, made from the calls in the program's own files (see README).
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

/** A JButton that runs its action when clicked. */
public class ControlButton extends ControlElement {
  protected final JButton button = new JButton();

  public ControlButton() {
    button.addActionListener(e -> clicked());
  }

  @Override
  public Object getObject() {
    return button;
  }

  protected void clicked() {
    fireActions("action");
  }

  @Override
  protected void applyProperty(String property, Object value) {
    switch (property) {
      case "text": button.setText(String.valueOf(value)); break;
      case "image": button.setIcon(toIcon(value)); break;
      case "alignment": button.setHorizontalAlignment(toAlignment(value)); break;
      default: super.applyProperty(property, value);
    }
  }
}

// Stand-in written for this program: a small working replacement for a library that no registry
// serves, made from the calls in the program's own files (see README).
package org.colos.ejs.library.control.swing;

import javax.swing.JRadioButton;

import org.colos.ejs.library.control.ControlElement;

/**
 * A JRadioButton, exclusive with those of the same parent: selecting it first runs actionoff of
 * the one it unselects, then its own actionon. With noUnselect a click on it while selected does
 * nothing.
 */
public class ControlRadioButton extends ControlElement {
  private final JRadioButton radio = new JRadioButton();
  private boolean noUnselect;

  public ControlRadioButton() {
    radio.addActionListener(e -> clicked());
  }

  @Override
  public Object getObject() {
    return radio;
  }

  private void clicked() {
    if (radio.isSelected()) {
      for (ControlElement sibling : siblings()) {
        if (sibling != this && sibling instanceof ControlRadioButton && ((ControlRadioButton) sibling).radio.isSelected()) {
          ((ControlRadioButton) sibling).radio.setSelected(false);
          ((ControlRadioButton) sibling).fireAction("actionoff");
        }
      }
      fireActions("actionon");
    } else if (noUnselect) {
      radio.setSelected(true);
    } else {
      fireActions("actionoff");
    }
  }

  @Override
  protected void applyProperty(String property, Object value) {
    switch (property) {
      case "selected": radio.setSelected(toBoolean(value)); break;
      case "text": radio.setText(String.valueOf(value)); break;
      case "noUnselect": noUnselect = toBoolean(value); break;
      default: super.applyProperty(property, value);
    }
  }
}

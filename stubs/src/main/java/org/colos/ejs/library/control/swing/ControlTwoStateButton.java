// Stand-in written for this program: a small working replacement for a library that no registry
// serves, made from the calls in the program's own files (see README).
package org.colos.ejs.library.control.swing;

import java.awt.Color;

import javax.swing.Icon;

/**
 * A button with two states, following its variable: true shows textOn, imageOn and background and
 * a click runs actionOn; false shows textOff, imageOff and backgroundOff and a click runs
 * actionOff.
 */
public class ControlTwoStateButton extends ControlButton {
  private boolean on = true;
  private String textOn = "";
  private String textOff = "";
  private Icon imageOn;
  private Icon imageOff;
  private Color backgroundOn;
  private Color backgroundOff;

  @Override
  protected void clicked() {
    fireActions(on ? "actionOn" : "actionOff");
  }

  @Override
  protected void applyProperty(String property, Object value) {
    switch (property) {
      case "variable": on = toBoolean(value); break;
      case "textOn": textOn = String.valueOf(value); break;
      case "textOff": textOff = String.valueOf(value); break;
      case "imageOn": imageOn = toIcon(value); break;
      case "imageOff": imageOff = toIcon(value); break;
      case "background": backgroundOn = toColor(value); break;
      case "backgroundOff": backgroundOff = toColor(value); break;
      default: super.applyProperty(property, value); return;
    }
    button.setText(on ? textOn : textOff);
    button.setIcon(on ? imageOn : imageOff);
    Color background = on ? backgroundOn : backgroundOff;
    if (background != null) button.setBackground(background);
  }
}

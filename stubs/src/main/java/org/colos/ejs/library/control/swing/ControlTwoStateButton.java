// Stand-in written for this program: a small working replacement for a library that no registry
// serves, made from the calls in the program's own files (see README and STUBS design).
package org.colos.ejs.library.control.swing;

import java.awt.Color;

/**
 * A button with two states, following its variable: true shows textOn, imageOn and background and
 * a click runs actionOn; false shows textOff, imageOff and backgroundOff and a click runs
 * actionOff.
 */
public class ControlTwoStateButton extends ControlButton {
  private boolean on = true;
  private final Object[] onLook = new Object[3];
  private final Object[] offLook = new Object[3];

  @Override
  protected void clicked() {
    fireActions(on ? "actionOn" : "actionOff");
  }

  @Override
  protected void applyProperty(String property, Object value) {
    switch (property) {
      case "variable": on = toBoolean(value); break;
      case "textOn": onLook[0] = value; break;
      case "imageOn": onLook[1] = toIcon(value); break;
      case "background": onLook[2] = toColor(value); break;
      case "textOff": offLook[0] = value; break;
      case "imageOff": offLook[1] = toIcon(value); break;
      case "backgroundOff": offLook[2] = toColor(value); break;
      default: super.applyProperty(property, value); return;
    }
    Object[] look = on ? onLook : offLook;
    button.setText(look[0] == null ? "" : String.valueOf(look[0]));
    button.setIcon((javax.swing.Icon) look[1]);
    if (look[2] != null) button.setBackground((Color) look[2]);
  }
}

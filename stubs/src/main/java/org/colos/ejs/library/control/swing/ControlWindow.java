// Stand-in written for this program: a small working replacement for a library that no registry
// serves, made from the calls in the program's own files (see README).
package org.colos.ejs.library.control.swing;

import java.awt.Window;
import java.util.LinkedHashSet;
import java.util.Set;

import org.colos.ejs.library.control.ControlElement;

/**
 * A window element. While keep-hidden is on, windows that are to be shown wait; they show when it
 * ends. An embedded or captured window is never shown by itself.
 */
public abstract class ControlWindow extends ControlElement {
  private static boolean keepHidden;
  private static final Set<Window> waiting = new LinkedHashSet<Window>();
  private boolean visible;
  private boolean captured;

  protected abstract Window getWindow();

  public static void setKeepHidden(boolean hide) {
    keepHidden = hide;
    if (hide) return;
    for (Window window : waiting) window.setVisible(true);
    waiting.clear();
  }

  /** Shows the window now, or when keep-hidden ends. */
  public static void show(Window window) {
    if (keepHidden) waiting.add(window);
    else window.setVisible(true);
  }

  /** Its content is shown elsewhere: the window itself never shows. */
  public void setCaptured() {
    captured = true;
    hide();
  }

  private void hide() {
    waiting.remove(getWindow());
    getWindow().setVisible(false);
  }

  /** Shows or hides the window when the value changes. */
  protected void setWindowVisible(boolean show) {
    if (show == visible) return;
    visible = show;
    if (embedded || captured) return;
    if (show) show(getWindow());
    else hide();
  }

  /** The user closed the window: a bound visible variable becomes false. */
  protected void closedByUser() {
    visible = false;
    fireChange("visible", Boolean.FALSE);
    fireActions(null);
  }
}

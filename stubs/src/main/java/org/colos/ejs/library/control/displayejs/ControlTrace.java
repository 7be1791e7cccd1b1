// Stand-in written for this program: a small working replacement for a library that no registry
// serves, made from the calls in the program's own files (see README).
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveTrace;

/** An InteractiveTrace in the plot of its parent. */
public class ControlTrace extends ControlElement {
  private final InteractiveTrace trace = new InteractiveTrace();

  @Override
  public Object getObject() {
    return trace;
  }

  @Override
  protected void clearTrace() {
    trace.clear();
  }

  @Override
  protected void refresh() {
    trace.refresh();
  }

  @Override
  protected void applyProperty(String property, Object value) {
    switch (property) {
      case "connected": trace.setConnected(toBoolean(value)); break;
      case "norepeat": trace.setNorepeat(toBoolean(value)); break;
      case "visible": trace.setVisible(toBoolean(value)); break;
      case "style": trace.setStyle(String.valueOf(value)); break;
      case "markersize": trace.setMarkerSize(toDouble(value)); break;
      case "color": trace.setColor(toColor(value)); break;
      case "secondaryColor": trace.setSecondaryColor(toColor(value)); break;
      default: break;
    }
  }
}

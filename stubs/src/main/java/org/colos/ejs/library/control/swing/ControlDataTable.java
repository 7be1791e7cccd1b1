// Stand-in written for this program: a small working replacement for a library that no registry
// serves, made from the calls in the program's own files (see README).
package org.colos.ejs.library.control.swing;

import java.awt.Font;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display.DataPanel;

/** A DataPanel with its column names and formats. */
public class ControlDataTable extends ControlElement {
  private final DataPanel panel = new DataPanel();

  @Override
  public Object getObject() {
    return panel;
  }

  @Override
  protected void applyProperty(String property, Object value) {
    switch (property) {
      case "columnNames":
        if (value instanceof String[]) panel.setColumnNames((String[]) value);
        break;
      case "columnFormat":
        if (value instanceof String[]) panel.setColumnFormats((String[]) value);
        break;
      case "showRowNumber": panel.setRowNumberVisible(toBoolean(value)); break;
      case "foreground": panel.getTable().setForeground(toColor(value)); break;
      case "font":
        Font font = toFont(value);
        panel.getTable().setFont(font);
        panel.getTable().setRowHeight(panel.getTable().getFontMetrics(font).getHeight() + 2);
        break;
      default: super.applyProperty(property, value);
    }
  }
}

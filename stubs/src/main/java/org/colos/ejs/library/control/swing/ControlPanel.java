// Stand-in written for this program: a small working replacement for a library that no registry
// serves, made from the calls in the program's own files (see README).
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;

import org.colos.ejs.library.control.ControlElement;

/** A JPanel with its layout and border. */
public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel();
  private String borderType;
  private Color borderColor = Color.BLACK;
  private int[] border;

  @Override
  public Object getObject() {
    return panel;
  }

  /** VBOX, HBOX, FLOW:align,hgap,vgap, GRID:rows,cols,hgap,vgap, border or BORDER:hgap,vgap. */
  static void setLayout(Container container, String spec) {
    String[] kind = spec.split(":", 2);
    int[] n = kind.length > 1 ? toInts(kind[1].replaceAll("[A-Za-z]+", "0")) : new int[0];
    switch (kind[0].trim().toUpperCase()) {
      case "VBOX": container.setLayout(new BoxLayout(container, BoxLayout.Y_AXIS)); break;
      case "HBOX": container.setLayout(new BoxLayout(container, BoxLayout.X_AXIS)); break;
      case "BORDER": container.setLayout(n.length > 1 ? new BorderLayout(n[0], n[1]) : new BorderLayout()); break;
      case "GRID": container.setLayout(n.length > 3 ? new GridLayout(n[0], n[1], n[2], n[3]) : new GridLayout(n[0], n[1])); break;
      case "FLOW":
        String align = kind.length > 1 ? kind[1].split(",")[0].trim().toLowerCase() : "center";
        int alignment = align.equals("left") ? FlowLayout.LEFT : align.equals("right") ? FlowLayout.RIGHT : FlowLayout.CENTER;
        container.setLayout(n.length > 2 ? new FlowLayout(alignment, n[1], n[2]) : new FlowLayout(alignment));
        break;
      default: container.setLayout(new FlowLayout());
    }
  }

  @Override
  protected void applyProperty(String property, Object value) {
    switch (property) {
      case "layout": setLayout(panel, String.valueOf(value)); break;
      case "borderType": borderType = String.valueOf(value).toUpperCase(); setBorder(); break;
      case "borderColor": borderColor = toColor(value); setBorder(); break;
      case "border": border = toInts(value); setBorder(); break;
      default: super.applyProperty(property, value);
    }
  }

  /** EMPTY, LINE, MATTE or LOWERED_ETCHED, with the insets "top,left,bottom,right". */
  private void setBorder() {
    int[] b = border != null && border.length > 3 ? border : new int[] {0, 0, 0, 0};
    Border inner = BorderFactory.createEmptyBorder(b[0], b[1], b[2], b[3]);
    Border outer;
    if (borderType == null) outer = null;
    else if (borderType.equals("LINE")) outer = BorderFactory.createLineBorder(borderColor);
    else if (borderType.equals("MATTE")) outer = BorderFactory.createMatteBorder(2, 2, 2, 2, borderColor);
    else if (borderType.equals("LOWERED_ETCHED")) outer = BorderFactory.createEtchedBorder(EtchedBorder.LOWERED);
    else outer = null;
    panel.setBorder(outer == null ? inner : BorderFactory.createCompoundBorder(outer, inner));
  }
}

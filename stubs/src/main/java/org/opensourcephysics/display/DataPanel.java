// Stand-in written for this program: a small working replacement for a library that no registry
// serves, made from the calls in the program's own files (see README).
package org.opensourcephysics.display;

import java.awt.BorderLayout;
import java.awt.Component;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * A table of rows of numbers. The column names and formats start with the row-number column,
 * shown only when asked for.
 */
public class DataPanel extends JPanel {
  private final List<double[]> rows = new ArrayList<double[]>();
  private String[] names = new String[0];
  private String[] patterns;
  private DecimalFormat[] formats = new DecimalFormat[0];
  private boolean showRowNumber = true;
  private final Model model = new Model();
  private final JTable table = new JTable(model);

  private class Model extends AbstractTableModel {
    private int first() {
      return showRowNumber ? 0 : 1;
    }

    @Override
    public int getRowCount() {
      return rows.size();
    }

    @Override
    public int getColumnCount() {
      int width = rows.isEmpty() ? names.length - 1 : rows.get(0).length;
      return Math.max(0, width) + 1 - first();
    }

    @Override
    public String getColumnName(int column) {
      int index = column + first();
      return index < names.length ? names[index] : "";
    }

    @Override
    public Class<?> getColumnClass(int column) {
      return column + first() == 0 ? Integer.class : Double.class;
    }

    @Override
    public Object getValueAt(int row, int column) {
      int index = column + first();
      return index == 0 ? (Object) row : (Object) rows.get(row)[index - 1];
    }
  }

  public DataPanel() {
    super(new BorderLayout());
    table.setDefaultRenderer(Double.class, new DefaultTableCellRenderer() {
      @Override
      public Component getTableCellRendererComponent(JTable t, Object value, boolean selected, boolean focus, int row, int column) {
        int index = column + model.first();
        Object text = index < formats.length && formats[index] != null ? formats[index].format(value) : value;
        super.getTableCellRendererComponent(t, text, selected, focus, row, column);
        setHorizontalAlignment(SwingConstants.RIGHT);
        return this;
      }
    });
    add(new JScrollPane(table), BorderLayout.CENTER);
  }

  public JTable getTable() {
    return table;
  }

  public void setColumnNames(String[] columnNames) {
    if (Arrays.equals(names, columnNames)) return;
    names = columnNames.clone();
    model.fireTableStructureChanged();
  }

  public void setColumnFormats(String[] patterns) {
    if (Arrays.equals(patterns, this.patterns)) return;
    this.patterns = patterns.clone();
    formats = new DecimalFormat[patterns.length];
    for (int i = 0; i < patterns.length; i++) {
      if (!patterns[i].isEmpty()) formats[i] = new DecimalFormat(patterns[i], DecimalFormatSymbols.getInstance(Locale.US));
    }
    table.repaint();
  }

  public void setRowNumberVisible(boolean visible) {
    showRowNumber = visible;
    model.fireTableStructureChanged();
  }

  public void clear() {
    rows.clear();
    model.fireTableDataChanged();
  }

  /** Adds a copy of the row. */
  public void appendRow(double[] row) {
    rows.add(row.clone());
    if (rows.size() == 1) model.fireTableStructureChanged();
    else model.fireTableRowsInserted(rows.size() - 1, rows.size() - 1);
  }
}

// Stand-in written for this program: a small working replacement for a library that no registry
// serves, made from the calls in the program's own files (see README).
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.colos.ejs.library.control.ControlElement;

/**
 * A text field that shows its variable in a DecimalFormat. Enter sets the variable to the number
 * typed; text that is not a number reaches nothing and the field shows the variable again. While
 * the user types, new values do not overwrite the text.
 */
public class ControlParsedNumberField extends ControlElement {
  private final JTextField field = new JTextField();
  private DecimalFormat format = new DecimalFormat("0.####", DecimalFormatSymbols.getInstance(Locale.US));
  private Object value;
  private boolean typing;
  private boolean setting;

  public ControlParsedNumberField() {
    field.addActionListener(e -> enter());
    field.getDocument().addDocumentListener(new DocumentListener() {
      @Override
      public void insertUpdate(DocumentEvent e) {
        typing |= !setting;
      }

      @Override
      public void removeUpdate(DocumentEvent e) {
        typing |= !setting;
      }

      @Override
      public void changedUpdate(DocumentEvent e) {}
    });
  }

  @Override
  public Object getObject() {
    return field;
  }

  private void enter() {
    typing = false;
    double number;
    try {
      number = Double.parseDouble(field.getText().trim());
    } catch (NumberFormatException e) {
      show(value);
      return;
    }
    value = number;
    fireChange("variable", number);
    fireActions("action");
  }

  private void show(Object number) {
    if (number == null) return;
    setting = true;
    field.setText(format.format(number));
    setting = false;
  }

  @Override
  protected void applyProperty(String property, Object v) {
    switch (property) {
      case "variable":
        value = v;
        if (!typing) show(v);
        break;
      case "value":
        double number = toDouble(v);
        if (!Double.isNaN(number) && !typing) show(number);
        break;
      case "format":
        format = new DecimalFormat(String.valueOf(v), DecimalFormatSymbols.getInstance(Locale.US));
        if (!typing) show(value);
        break;
      case "editable": field.setEditable(toBoolean(v)); break;
      case "columns": field.setColumns((int) toDouble(v)); break;
      default: super.applyProperty(property, v);
    }
  }
}

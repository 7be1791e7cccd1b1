// Stand-in written for this program: a small working replacement for a library that no registry
// serves, made from the calls in the program's own files (see README).
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.SwingConstants;

/**
 * One element of a view: it holds a visual object and takes its properties as strings. A
 * property is a constant, a binding to a variable of the EjsControl, a %method()% evaluated at
 * each update, or an action run when the user acts on the element.
 */
public abstract class ControlElement {
  private static final Set<String> BINDABLE = new HashSet<String>(Arrays.asList("variable", "visible",
      "enabled", "editable", "selected", "minimum", "maximum", "x", "y", "sizeX", "sizeY",
      "minimumX", "maximumX", "minimumY", "maximumY", "autoscaleX", "autoscaleY"));
  private static final Set<String> ACTIONS = new HashSet<String>(Arrays.asList("action", "pressaction",
      "dragaction", "actionOn", "actionOff", "actionon", "actionoff", "_ejs_SecondAction_"));

  protected EjsControl control;
  protected String name;
  /** True for the root window handed to a parent frame: it is never shown by itself. */
  protected boolean embedded;
  private ControlElement parent;
  private final List<ControlElement> children = new ArrayList<ControlElement>();
  private String position;
  private final Map<String, String> bindings = new HashMap<String, String>();
  private final Map<String, String> expressions = new LinkedHashMap<String, String>();
  private final Map<String, String> actions = new HashMap<String, String>();

  /** The object this element shows or draws. */
  public abstract Object getObject();

  /** The Swing component that stands for this element in its parent, if any. */
  public Component getComponent() {
    Object object = getObject();
    return object instanceof Component ? (Component) object : null;
  }

  public ControlElement setProperty(String property, String value) {
    if (value == null) return this;
    String v = value.trim();
    if (ACTIONS.contains(property)) actions.put(property, v);
    else if (v.length() > 1 && v.startsWith("%") && v.endsWith("%")) expressions.put(property, v.substring(1, v.length() - 1));
    else if (BINDABLE.contains(property) && isIdentifier(v)) {
      bindings.put(property, v);
      control.bind(v, this, property);
    }
    else if ("position".equals(property)) position = v;
    else if ("parent".equals(property)) {
      parent = control.getElement(v);
      if (parent != null) {
        parent.children.add(this);
        parent.addChild(this);
      }
    }
    else applyProperty(property, v);
    return this;
  }

  /**
   * Takes a property value: a String for a constant, or the value of a variable or method. This
   * default handles the properties common to Swing components.
   */
  protected void applyProperty(String property, Object value) {
    Component c = getComponent();
    if (c == null) return;
    switch (property) {
      case "font": c.setFont(toFont(value)); break;
      case "foreground": c.setForeground(toColor(value)); break;
      case "background": c.setBackground(toColor(value)); break;
      case "size": c.setPreferredSize(toDimension(value)); break;
      case "visible": c.setVisible(toBoolean(value)); break;
      case "enabled": c.setEnabled(toBoolean(value)); break;
      default: break;
    }
  }

  /** The container that children are added to. */
  protected Container getContainer() {
    Object object = getObject();
    return object instanceof Container ? (Container) object : null;
  }

  protected void addChild(ControlElement child) {
    Container container = getContainer();
    Component component = child.getComponent();
    if (container == null || component == null) return;
    if (container.getLayout() instanceof BorderLayout) container.add(component, borderPlace(child.position));
    else container.add(component);
  }

  /** The elements with the same parent, this one included. */
  protected List<ControlElement> siblings() {
    return parent == null ? List.of(this) : parent.children;
  }

  /** Evaluates the %method()% properties; called at each update. */
  void evaluate() {
    for (Map.Entry<String, String> entry : expressions.entrySet()) {
      applyProperty(entry.getKey(), control.invoke(entry.getValue()));
    }
  }

  /** Called at the end of each update, after every property is set: redraw here. */
  protected void refresh() {}

  /** Clears the points of a trace. */
  protected void clearTrace() {}

  /** A user change of a bound property: the variable takes the value, the listeners run. */
  protected void fireChange(String property, Object value) {
    String variable = bindings.get(property);
    if (variable != null) control.userChange(variable, value, this);
  }

  /** Runs the action given for this key, if any. */
  protected void fireAction(String key) {
    if (key != null) control.invoke(actions.get(key));
  }

  /** Runs the action for this key, then the second action. */
  protected void fireActions(String key) {
    fireAction(key);
    fireAction("_ejs_SecondAction_");
  }

  // Conversions of property values

  private static boolean isIdentifier(String v) {
    if (v.isEmpty() || !Character.isJavaIdentifierStart(v.charAt(0))) return false;
    for (int i = 1; i < v.length(); i++) if (!Character.isJavaIdentifierPart(v.charAt(i))) return false;
    return !"true".equals(v) && !"false".equals(v) && !"null".equals(v);
  }

  private static Object borderPlace(String position) {
    if (position == null) return BorderLayout.CENTER;
    switch (position.toLowerCase()) {
      case "north": return BorderLayout.NORTH;
      case "south": return BorderLayout.SOUTH;
      case "east": return BorderLayout.EAST;
      case "west": return BorderLayout.WEST;
      default: return BorderLayout.CENTER;
    }
  }

  public static double toDouble(Object value) {
    if (value instanceof Number) return ((Number) value).doubleValue();
    try {
      return Double.parseDouble(String.valueOf(value).trim());
    } catch (NumberFormatException e) {
      return Double.NaN;
    }
  }

  public static boolean toBoolean(Object value) {
    if (value instanceof Boolean) return (Boolean) value;
    return "true".equalsIgnoreCase(String.valueOf(value).trim());
  }

  public static int[] toInts(Object value) {
    String[] parts = String.valueOf(value).split(",");
    int[] numbers = new int[parts.length];
    for (int i = 0; i < parts.length; i++) numbers[i] = (int) Math.round(toDouble(parts[i]));
    return numbers;
  }

  public static Dimension toDimension(Object value) {
    int[] size = toInts(value);
    return new Dimension(size[0], size[1]);
  }

  /** A color name such as RED or lightGray, in any case, or "r,g,b[,a]". */
  public static Color toColor(Object value) {
    if (value instanceof Color) return (Color) value;
    String text = String.valueOf(value).trim();
    if (text.contains(",")) {
      int[] c = toInts(text);
      return new Color(c[0], c[1], c[2], c.length > 3 ? c[3] : 255);
    }
    for (Field field : Color.class.getFields()) {
      if (field.getType() == Color.class && field.getName().replace("_", "").equalsIgnoreCase(text.replace("_", ""))) {
        try {
          return (Color) field.get(null);
        } catch (IllegalAccessException e) {
          break;
        }
      }
    }
    return Color.BLACK;
  }

  /** "Name,STYLE,size", the style PLAIN, BOLD, ITALIC or both of the last two. */
  public static Font toFont(Object value) {
    String[] parts = String.valueOf(value).split(",");
    int style = Font.PLAIN;
    if (parts.length > 1 && parts[1].toUpperCase().contains("BOLD")) style |= Font.BOLD;
    if (parts.length > 1 && parts[1].toUpperCase().contains("ITALIC")) style |= Font.ITALIC;
    int size = parts.length > 2 ? (int) toDouble(parts[2]) : 12;
    return new Font(parts[0].trim(), style, size);
  }

  /** LEFT, CENTER, RIGHT, as a SwingConstants value. */
  public static int toAlignment(Object value) {
    String text = String.valueOf(value).trim().toUpperCase();
    if (text.equals("LEFT")) return SwingConstants.LEFT;
    if (text.equals("RIGHT")) return SwingConstants.RIGHT;
    return SwingConstants.CENTER;
  }

  /** An image on the class path, or null when there is none. */
  public static Icon toIcon(Object value) {
    URL url = ControlElement.class.getResource(String.valueOf(value).trim());
    return url == null ? null : new ImageIcon(url);
  }
}

// Stand-in written for this program: a small working replacement for a library that no registry
// serves, made from the calls in the program's own files (see README).
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Rectangle;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds the elements of a view and one value per variable name. Setting a variable pushes it into
 * every element property bound to it; a user change in an element sets the variable, blocks it
 * and runs its listeners.
 */
public class EjsControl {
  private static final Pattern CALL = Pattern.compile("\\s*(?:(\\w+)\\.)?(\\w+)\\s*\\(\\s*(?:\"([^\"]*)\")?\\s*\\)\\s*;?\\s*");
  private static int defaultScreen = -1;

  private record Binding(ControlElement element, String property) {}

  /** The value of one variable, with the element properties bound to it. */
  public static class Value {
    private Object object;
    private final List<Binding> bindings = new ArrayList<Binding>();

    public Object getObject() {
      return object;
    }

    /** Stores the value and pushes it into every bound property but those of the source. */
    private void set(Object value, ControlElement source) {
      object = value;
      for (Binding b : bindings) if (b.element() != source) b.element().applyProperty(b.property(), value);
    }
  }

  private final Object defaultTarget;
  private final String rootWindowName;
  private final Frame parentFrame;
  private final Map<String, Object> targets = new HashMap<String, Object>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<String, ControlElement>();
  private final Map<String, Value> variables = new HashMap<String, Value>();
  private final Map<String, List<String>> listeners = new HashMap<String, List<String>>();
  private final Map<String, Method> methods = new HashMap<String, Method>();
  private boolean updateSimulation = true;
  private URL userCodebase;

  public EjsControl(Object defaultTarget, String rootWindowName, Frame parentFrame) {
    this.defaultTarget = defaultTarget;
    this.rootWindowName = rootWindowName;
    this.parentFrame = parentFrame;
  }

  /** Windows are placed on screen n (the first is 1) when it exists. */
  public static void setDefaultScreen(int n) {
    defaultScreen = n;
  }

  /** A location on the default screen. */
  public static Point onDefaultScreen(int x, int y) {
    if (defaultScreen < 1 || GraphicsEnvironment.isHeadless()) return new Point(x, y);
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    if (defaultScreen > screens.length) return new Point(x, y);
    Rectangle bounds = screens[defaultScreen - 1].getDefaultConfiguration().getBounds();
    return new Point(bounds.x + x, bounds.y + y);
  }

  public void addTarget(String name, Object target) {
    targets.put(name, target);
  }

  public void initialize() {}

  public void addElementsMenuEntries() {}

  public void setUserCodebase(URL codebase) {
    userCodebase = codebase;
  }

  /** While false, user changes reach no listener. */
  public void setUpdateSimulation(boolean update) {
    updateSimulation = update;
  }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    element.name = name;
    element.embedded = parentFrame != null && name.equals(rootWindowName);
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) {
    return elements.get(name);
  }

  /** The Swing component of an element; for a window, its content pane. */
  public Component getComponent(String name) {
    ControlElement element = elements.get(name);
    return element == null ? null : element.getComponent();
  }

  public void addListener(String variable, String action) {
    listeners.computeIfAbsent(variable, k -> new ArrayList<String>()).add(action);
  }

  public Value getValue(String variable) {
    return variables.computeIfAbsent(variable, k -> new Value());
  }

  public int getInt(String variable) {
    return (int) ControlElement.toDouble(getValue(variable).object);
  }

  public double getDouble(String variable) {
    return ControlElement.toDouble(getValue(variable).object);
  }

  public boolean getBoolean(String variable) {
    return ControlElement.toBoolean(getValue(variable).object);
  }

  /** Stores the value and pushes it into every property bound to the variable. */
  public void setValue(String variable, Object value) {
    getValue(variable).set(value, null);
  }

  void bind(String variable, ControlElement element, String property) {
    Value v = getValue(variable);
    v.bindings.add(new Binding(element, property));
    if (v.object != null) element.applyProperty(property, v.object);
  }

  void userChange(String variable, Object value, ControlElement source) {
    getValue(variable).set(value, source);
    blockVariable(variable);
    if (!updateSimulation) return;
    for (String action : listeners.getOrDefault(variable, List.of())) invoke(action);
  }

  /** Pushes the model's values, evaluates every %method()% property, then redraws. */
  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.evaluate();
    for (ControlElement element : elements.values()) element.refresh();
  }

  public void reset() {
    update();
  }

  public void resetTraces() {
    for (ControlElement element : elements.values()) element.clearTrace();
  }

  /** Hooks that a view overrides. */
  public void propagateValues() {}

  public void blockVariable(String variable) {}

  public void read(String variable) {}

  /**
   * Runs "target.method()" or "method()", the latter on the default target, with at most one
   * argument, a string in double quotes. Returns what the method returns.
   */
  Object invoke(String call) {
    if (call == null) return null;
    Matcher m = CALL.matcher(call);
    if (!m.matches()) {
      System.err.println("Cannot run: " + call);
      return null;
    }
    Object target = m.group(1) == null ? defaultTarget : targets.get(m.group(1));
    if (target == null) return null;
    int count = m.group(3) == null ? 0 : 1;
    Method method = methods.get(call);
    if (method == null) {
      for (Method candidate : target.getClass().getMethods()) {
        if (candidate.getName().equals(m.group(2)) && candidate.getParameterCount() == count) method = candidate;
      }
      if (method == null) {
        System.err.println("No method for: " + call);
        return null;
      }
      method.setAccessible(true);
      methods.put(call, method);
    }
    try {
      return count == 0 ? method.invoke(target) : method.invoke(target, m.group(3));
    } catch (InvocationTargetException e) {
      e.getCause().printStackTrace();
    } catch (IllegalAccessException e) {
      e.printStackTrace();
    }
    return null;
  }
}

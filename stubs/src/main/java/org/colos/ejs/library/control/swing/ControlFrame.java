// Stand-in written for this program: a small working replacement for a library that no registry
// serves, made from the calls in the program's own files (see README).
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

import org.colos.ejs.library.control.EjsControl;

/** A JFrame; its content pane stands for it as a component. */
public class ControlFrame extends ControlWindow {
  private final JFrame frame = new JFrame();

  public ControlFrame() {
    frame.setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent e) {
        closedByUser();
      }
    });
  }

  @Override
  public Object getObject() {
    return frame;
  }

  @Override
  public Component getComponent() {
    return frame.getContentPane();
  }

  @Override
  protected Container getContainer() {
    return frame.getContentPane();
  }

  @Override
  protected Window getWindow() {
    return frame;
  }

  @Override
  protected void applyProperty(String property, Object value) {
    switch (property) {
      case "title": frame.setTitle(String.valueOf(value)); break;
      case "layout": ControlPanel.setLayout(frame.getContentPane(), String.valueOf(value)); break;
      case "location":
        int[] xy = toInts(value);
        frame.setLocation(EjsControl.onDefaultScreen(xy[0], xy[1]));
        break;
      case "size": frame.setSize(toDimension(value)); break;
      case "visible": setWindowVisible(toBoolean(value)); break;
      case "exit":
        frame.setDefaultCloseOperation(toBoolean(value) ? WindowConstants.EXIT_ON_CLOSE : WindowConstants.HIDE_ON_CLOSE);
        break;
      default: super.applyProperty(property, value);
    }
  }
}

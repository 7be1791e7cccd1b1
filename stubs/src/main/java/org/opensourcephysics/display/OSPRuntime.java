// Stand-in written for this program: a small working replacement for a library that no registry
// serves, made from the calls in the program's own files (see README).
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

/** Run-time settings of the program. */
public class OSPRuntime {
  /** Plain stand-ins: no translator or export tool is loaded here. */
  public static boolean loadTranslatorTool = true;
  public static boolean loadExportTool = true;

  public static boolean isLauncherMode() {
    return false;
  }

  /**
   * Sets the window decoration, then the installed look and feel of that name (in any case) or
   * class name; an unknown name is reported and the default kept.
   */
  public static void setLookAndFeel(boolean decorate, String name) {
    JFrame.setDefaultLookAndFeelDecorated(decorate);
    JDialog.setDefaultLookAndFeelDecorated(decorate);
    String className = name;
    for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
      if (info.getName().equalsIgnoreCase(name)) className = info.getClassName();
    }
    try {
      UIManager.setLookAndFeel(className);
    } catch (Exception e) {
      System.err.println("Unknown look and feel: " + name);
    }
  }
}

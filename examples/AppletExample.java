// Example: runs the program's applet in a JFrame. It does the host's part and no more: an
// AppletStub whose code base is the working folder, init() and start(), then stop() and destroy()
// when the frame closes. Arguments name=value are the applet's parameters, e.g. locale=es.

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

import ZaltaZa._021F_Models.InteractingEinsteinSolidsDemo_pkg.InteractingEinsteinSolidsDemo;
import ZaltaZa._021F_Models.InteractingEinsteinSolidsDemo_pkg.InteractingEinsteinSolidsDemoApplet;

@SuppressWarnings({"deprecation", "removal"})
public class AppletExample {
  public static void main(String[] args) throws IOException {
    Map<String, String> parameters = new HashMap<String, String>();
    for (String arg : args) {
      String[] pair = arg.split("=", 2);
      if (pair.length == 2) parameters.put(pair[0], pair[1]);
    }
    URL codeBase = new File(".").getCanonicalFile().toURI().toURL();
    JFrame frame = new JFrame("Interacting Einstein Solids (applet)");
    InteractingEinsteinSolidsDemoApplet applet = new InteractingEinsteinSolidsDemoApplet();
    applet.setStub(new AppletStub() {
      public boolean isActive() {
        return true;
      }

      public URL getDocumentBase() {
        return codeBase;
      }

      public URL getCodeBase() {
        return codeBase;
      }

      public String getParameter(String name) {
        return parameters.get(name);
      }

      public AppletContext getAppletContext() {
        return null;
      }

      public void appletResize(int width, int height) {}
    });
    frame.add(applet);
    frame.setSize(InteractingEinsteinSolidsDemo._getEjsAppletDimension());
    frame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent e) {
        applet.stop();
        applet.destroy();
      }
    });
    applet.init();
    applet.start();
    frame.setVisible(true);
  }
}

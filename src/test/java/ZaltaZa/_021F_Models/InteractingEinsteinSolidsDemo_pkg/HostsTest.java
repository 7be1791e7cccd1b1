/*
 * Checks the two hosts of the simulation: its applet inside a JFrame with a hand-made AppletStub,
 * and the pane returned by getModelPane. Each test asserts which frames show, by title, and
 * closeWindows disposes every window afterwards so those checks never see a previous test's
 * frames. UI actions go through edt, which this class borrows with find from
 * InteractingEinsteinSolidsDemoTest.
 */
package ZaltaZa._021F_Models.InteractingEinsteinSolidsDemo_pkg;

import static ZaltaZa._021F_Models.InteractingEinsteinSolidsDemo_pkg.InteractingEinsteinSolidsDemoTest.edt;
import static ZaltaZa._021F_Models.InteractingEinsteinSolidsDemo_pkg.InteractingEinsteinSolidsDemoTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Window;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;
import org.opensourcephysics.display.DataPanel;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/** The two programs that host the simulation: an applet's frame, and one that embeds its pane. */
@SuppressWarnings({"deprecation", "removal"})
public class HostsTest {
  @After
  public void closeWindows() throws Exception {
    edt(() -> {
      for (Window window : Window.getWindows()) window.dispose();
    });
  }

  // Counts only a showing JFrame whose title matches exactly; hidden or disposed frames do not
  // count.
  private static boolean shown(String title) {
    for (Window window : Window.getWindows()) {
      if (window instanceof JFrame && window.isShowing() && title.equals(((JFrame) window).getTitle())) return true;
    }
    return false;
  }

  @Test
  public void appletInAFrameRunsResetsAndStops() throws Exception {
    JFrame frame = new JFrame();
    InteractingEinsteinSolidsDemoApplet applet = new InteractingEinsteinSolidsDemoApplet();
    applet.setStub(new AppletStub() {
      public boolean isActive() {
        return true;
      }

      public URL getDocumentBase() {
        // Document base and code base are both the working folder as a URL; an unconvertible
        // folder ends in IllegalStateException.
        return getCodeBase();
      }

      public URL getCodeBase() {
        try {
          return new File(".").toURI().toURL();
        } catch (MalformedURLException e) {
          throw new IllegalStateException(e);
        }
      }

      public String getParameter(String name) {
        return null;
      }

      public AppletContext getAppletContext() {
        return null;
      }

      public void appletResize(int width, int height) {}
    });
    frame.add(applet);
    applet.init();
    applet.start();
    InteractingEinsteinSolidsDemo model = (InteractingEinsteinSolidsDemo) applet._model;
    InteractingEinsteinSolidsDemoView view = model._view;
    // The main window's content is expected inside the applet, so its own frame, Multiplicity
    // Frame, never shows, while the evolution frame still does.
    assertTrue(SwingUtilities.isDescendingFrom(view.getComponent("plottingFrame"), applet));
    assertFalse(shown("Multiplicity Frame"));
    assertTrue(shown("Monte Carlo Energy Evolution"));

    edt(view.StepButton::doClick);
    assertEquals(1, model.t);
    edt(() -> {
      view.NAField.setText("7");
      view.NAField.postActionEvent();
    });
    // The field edit reaches the model at once; _reset must then restore the initial NA of 3, t of
    // 0 and the field's text.
    assertEquals(7, model.NA);
    edt(applet::_reset);
    assertEquals(3, model.NA);
    assertEquals(0, model.t);
    assertEquals("3", view.NAField.getText());
    assertTrue(view.EvolutionPlottingFrame.isShowing());

    edt(view.PlayPauseButton2::doClick);
    assertTrue(model._simulation.isPlaying());
    // stop() must pause the playing simulation and hide the evolution, histogram and intro frames.
    edt(applet::stop);
    assertTrue(model._simulation.isPaused());
    assertFalse(shown("Monte Carlo Energy Evolution"));
    assertFalse(shown("Energy Histograms"));
    assertFalse(shown("Intro Page"));
  }

  @Test
  public void modelPaneHoldsThePlotsAndTheTable() throws Exception {
    JFrame frame = new JFrame();
    // The table has Qtotal + 1 rows, so the default total energy of 9 gives 10.
    JComponent pane = InteractingEinsteinSolidsDemo.getModelPane(new String[0], frame);
    assertTrue(find(pane, PlottingPanel2D.class) != null);
    assertEquals(10, find(pane, DataPanel.class).getTable().getRowCount());
    assertFalse(shown("Multiplicity Frame"));
    assertTrue(shown("Monte Carlo Energy Evolution"));
  }
}

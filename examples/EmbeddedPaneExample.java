// Example: a program of its own that embeds the simulation's main pane in its JFrame. The
// evolution and histogram windows show as usual; "Multiplicity Frame" does not show by itself.

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.WindowConstants;

import ZaltaZa._021F_Models.InteractingEinsteinSolidsDemo_pkg.InteractingEinsteinSolidsDemo;

public class EmbeddedPaneExample {
  public static void main(String[] args) {
    JFrame frame = new JFrame("Interacting Einstein Solids (embedded)");
    JComponent pane = InteractingEinsteinSolidsDemo.getModelPane(args, frame);
    frame.setContentPane(pane);
    frame.setSize(800, 980);
    frame.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
    frame.setVisible(true);
  }
}

/*
 * Drives the simulation through its view's widgets as a user would, then checks the model's
 * fields, the table and the plot traces. start() runs the static initialization and builds a fresh
 * model before each test, and stop() calls the simulation's onExit on the event thread after it.
 * Every widget action goes through edt, so listeners run on the dispatch thread and invokeAndWait
 * lets the assertions that follow see their effects. The last two tests call the model's
 * calculations directly and compare them with binomial coefficients and finite differences.
 */
package ZaltaZa._021F_Models.InteractingEinsteinSolidsDemo_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.AbstractButton;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.Document;

import org.apache.commons.math3.util.CombinatoricsUtils;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.opensourcephysics.displayejs.InteractiveTrace;

/** The program's jobs, driven through the widgets of its view as a user would. */
public class InteractingEinsteinSolidsDemoTest {
  private InteractingEinsteinSolidsDemo model;
  private InteractingEinsteinSolidsDemoView view;

  /**
   * Like Runnable but free to throw checked exceptions, so method references such as
   * button::doClick fit edt.
   */
  interface Action {
    void run() throws Exception;
  }

  /**
   * Runs the action on the event dispatch thread and waits; a checked exception is wrapped in
   * RuntimeException, which invokeAndWait reports as InvocationTargetException, failing the test.
   */
  static void edt(Action action) throws Exception {
    SwingUtilities.invokeAndWait(() -> {
      try {
        action.run();
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    });
  }

  @Before
  public void start() {
    String[] args = new String[0];
    InteractingEinsteinSolidsDemo._common_initialization(args);
    model = new InteractingEinsteinSolidsDemo(args);
    view = model._view;
  }

  @After
  public void stop() throws Exception {
    edt(() -> model._simulation.onExit());
  }

  /**
   * setText alone fires no action event; posting one is how a user's Enter reaches the field's
   * listeners.
   */
  private void enter(JTextField field, String text) throws Exception {
    edt(() -> {
      field.setText(text);
      field.postActionEvent();
    });
  }

  private void click(AbstractButton button) throws Exception {
    edt(button::doClick);
  }

  /** Press, drag to the value, release. */
  private void slide(JSliderDouble slider, double value) throws Exception {
    // Marking the value as adjusting around the change mimics a drag;
    // totalEnergyFromFieldAndSlider contrasts this with a bare setDoubleValue.
    edt(() -> {
      slider.setValueIsAdjusting(true);
      slider.setDoubleValue(value);
      slider.setValueIsAdjusting(false);
    });
  }

  private int rows() {
    return view.DataTable.getTable().getRowCount();
  }

  private double tableValue(int row, int column) {
    return (Double) view.DataTable.getTable().getValueAt(row, column);
  }

  private static int points(InteractiveTrace trace) {
    return trace.getDataset().getItemCount(0);
  }

  private static double number(JTextField field) {
    return Double.parseDouble(field.getText().trim());
  }

  /**
   * At start both solids have 3 oscillators and all 9 quanta sit in A; the table has one row per q
   * from 0 to 9 and its column 5 sums to 100.
   */
  @Test
  public void startShowsTheWindowsAndTheTable() {
    assertEquals("Multiplicity Frame", ((JFrame) view.plottingFrame).getTitle());
    assertTrue(view.plottingFrame.isShowing());
    assertEquals("3", view.NAField.getText());
    assertEquals("3", view.NBField.getText());
    assertEquals("9", view.QTotalField.getText());
    assertEquals("9", view.InitialQAField2.getText());
    assertEquals(10, rows());
    double total = 0;
    for (int row = 0; row < rows(); row++) total += tableValue(row, 5);
    assertEquals(100, total, 1e-9);
    assertEquals(0, tableValue(0, 0), 0);
    assertEquals(9, tableValue(9, 0), 0);
    assertTrue(view.EvolutionPlottingFrame.isShowing());
    assertTrue(view.HistogramFrame.isShowing());
    assertFalse(view.EntropyEvolutionPlottingFrame.isShowing());
  }

  @Test
  public void introPageShowsItsText() throws Exception {
    JFrame intro = null;
    for (Window window : Window.getWindows()) {
      if (window instanceof JFrame && window.isShowing() && "Intro Page".equals(((JFrame) window).getTitle())) intro = (JFrame) window;
    }
    // The intro frame is found by title among showing frames; if none matched, intro stays null
    // and getSize throws.
    assertEquals(new Dimension(647, 300), intro.getSize());
    JEditorPane html = find(intro.getContentPane(), JEditorPane.class);
    Document page = html.getDocument();
    String text = page.getText(0, page.getLength());
    assertTrue(text.contains("Two Einstein solids, A and B"));
    assertTrue(text.contains("Reset Statistics"));
  }

  static <T> T find(Component component, Class<T> type) {
    if (type.isInstance(component)) return type.cast(component);
    if (!(component instanceof Container)) return null;
    for (Component child : ((Container) component).getComponents()) {
      T found = find(child, type);
      if (found != null) return found;
    }
    return null;
  }

  @Test
  public void numberOfOscillatorsRecomputesClampsAndIgnoresText() throws Exception {
    enter(view.NAField, "5");
    assertEquals(5, model.NA);
    // With NA = 5 one quantum has multiplicity 5, so S_A[1] = ln 5; T_A[0] is the forward
    // difference 1/(S[1] - S[0]) = 1/ln 5, as S[0] = ln 1 = 0.
    assertEquals(Math.log(5), model.SA[1], 1e-12);
    assertEquals(Math.log(5), tableValue(1, 2), 1e-12);
    assertEquals(1 / Math.log(5), model.TA[0], 1e-12);
    assertFalse(model.showEvolve);
    assertFalse(view.EvolutionPlottingFrame.isShowing());

    enter(view.NBField, "4");
    // With NB = 4 and total 9, B holds one quantum when A holds 8, so S_B[8] = ln 4.
    assertEquals(Math.log(4), model.SB[8], 1e-12);

    // Both below the Stirling threshold, yet (88 + 85 - 1)! is past what a double holds.
    enter(view.NAField, "85");
    enter(view.QTotalField, "100");
    // Row 88 with NA = 85 needs ln C(88 + 85 - 1, 88) = ln C(172, 88), and the temperature and
    // column 5 there must stay finite and positive.
    assertEquals(CombinatoricsUtils.binomialCoefficientLog(172, 88), tableValue(88, 2), 1e-9);
    assertTrue(Double.isFinite(model.TA[88]));
    assertTrue(tableValue(88, 5) > 0);

    enter(view.NAField, "999");
    enter(view.NBField, "999");
    // Values above the limits are clamped, NA to 250 and NB to 300, and the fields show the
    // clamped numbers.
    assertEquals(250, model.NA);
    assertEquals(300, model.NB);
    assertEquals("250", view.NAField.getText());
    assertEquals("300", view.NBField.getText());

    // Unparsable text leaves NA unchanged and puts its value back in the field.
    enter(view.NAField, "abc");
    assertEquals(250, model.NA);
    assertEquals("250", view.NAField.getText());
  }

  @Test
  public void totalEnergyFromFieldAndSlider() throws Exception {
    // A total of 1000 is clamped to 480, giving 481 rows; 0 is raised to 1, and QAinit follows it
    // down to 1.
    enter(view.QTotalField, "1000");
    assertEquals(480, model.Qtotal);
    assertEquals(481, rows());
    enter(view.QTotalField, "0");
    assertEquals(1, model.Qtotal);
    assertEquals(1, model.QAinit);
    assertEquals("1", view.QTotalField.getText());

    enter(view.QTotalField, "20");
    enter(view.InitialQAField2, "15");
    // From total 20 and QAinit 15, dragging the total to 6 caps QAinit at 6, sets QBinit to 0 and
    // leaves 7 rows.
    slide(view.QTotalSlider, 6);
    assertEquals(6, model.Qtotal);
    assertEquals(6, model.QAinit);
    assertEquals(0, model.QBinit);
    assertEquals(7, rows());
    assertEquals("6", view.QTotalField.getText());

    enter(view.QTotalField, "20");
    enter(view.InitialQAField2, "15");
    // With no drag at all, QAinit and QBinit must still follow, and the next step keeps QA + QB =
    // 6.
    edt(() -> view.QTotalSlider.setDoubleValue(6)); // a key: no press, no adjusting
    assertEquals(6, model.QAinit);
    assertEquals(0, model.QBinit);
    click(view.StepButton);
    assertEquals(6, model.QA + model.QB);
  }

  @Test
  public void initialEnergyOfAFromSliderAndField() throws Exception {
    // Sliding A's initial energy to 3 leaves 9 - 3 = 6 for B; after one step the first point of
    // the QA trace is that initial 3.
    slide(view.QAInitialSlider2, 3);
    assertEquals(3, model.QAinit);
    assertEquals(6, model.QBinit);
    assertEquals("3", view.InitialQAField2.getText());
    click(view.StepButton);
    assertEquals(3, view.QATrace.getDataset().getY(0, 0).intValue());

    // Entries outside 0..Qtotal are clamped, 20 to 9 and -2 to 0, B taking the rest, and t stays
    // 0.
    enter(view.InitialQAField2, "20");
    assertEquals(9, model.QAinit);
    assertEquals(0, model.QBinit);
    enter(view.InitialQAField2, "-2");
    assertEquals(0, model.QAinit);
    assertEquals(9, model.QBinit);
    assertEquals(0, model.t);
    assertEquals("0", view.InitialQAField2.getText());
  }

  @Test
  public void evolvePauseStepAndReset() throws Exception {
    // Each step must conserve total energy; after 5 steps each trace holds 6 points, the starting
    // state included.
    for (int i = 0; i < 5; i++) {
      click(view.StepButton);
      assertEquals(model.Qtotal, model.QA + model.QB);
    }
    assertEquals(5, model.t);
    assertEquals(6, points(view.QATrace));
    assertEquals(6, points(view.STrace));

    assertEquals("Evolve", view.PlayPauseButton2.getText());
    click(view.PlayPauseButton2);
    assertTrue(model._simulation.isPlaying());
    assertEquals("Pause", view.PlayPauseButton2.getText());
    // The pause gives the timer time to run frames, so t passes 5 while the total is still
    // conserved.
    Thread.sleep(300);
    click(view.PlayPauseButton2);
    assertTrue(model._simulation.isPaused());
    assertEquals("Evolve", view.PlayPauseButton2.getText());
    assertTrue(model.t > 5);
    assertEquals(model.Qtotal, model.QA + model.QB);

    // Reset brings t back to 0 and clears the traces.
    click(view.ResetButton);
    assertEquals(0, model.t);
    assertEquals(0, points(view.QATrace));
  }

  @Test
  public void evolutionOfAOfBOrBoth() throws Exception {
    // The three buttons act as a group: showing B hides A's traces, its temperature included, and
    // unselects ShowA; clicking ShowBoth twice keeps it selected.
    assertTrue(view.QATrace.isVisible());
    assertFalse(view.QBTrace.isVisible());
    click(view.ShowBButton);
    assertFalse(view.QATrace.isVisible());
    assertTrue(view.QBTrace.isVisible());
    assertFalse(view.TempAEvolutionTrace.isVisible());
    assertFalse(view.ShowAButton.isSelected());
    click(view.ShowBothButton);
    assertTrue(view.QATrace.isVisible());
    assertTrue(view.QBTrace.isVisible());
    assertFalse(view.ShowBButton.isSelected());
    click(view.ShowAButton);
    assertFalse(view.QBTrace.isVisible());
    click(view.ShowBothButton);
    assertTrue(view.QATrace.isVisible());
    assertTrue(view.QBTrace.isVisible());
    click(view.ShowBothButton);
    assertTrue(view.ShowBothButton.isSelected());
    assertTrue(view.QBTrace.isVisible());
  }

  @Test
  public void displayCheckBoxesAndClosingWindows() throws Exception {
    // ShowTempCheckBox starts checked; one click clears showTemperature and hides both temperature
    // panels.
    click(view.ShowTempCheckBox);
    assertFalse(model.showTemperature);
    assertFalse(view.TemperaturePanel.isVisible());
    assertFalse(view.TempEvolutionPlottingPanel.isVisible());
    click(view.ShowTempCheckBox);
    assertTrue(view.TemperaturePanel.isVisible());

    click(view.EvolveCheckBox);
    assertFalse(view.EvolutionPlottingFrame.isShowing());
    click(view.HistogramViewCheckBox);
    assertFalse(view.HistogramFrame.isShowing());
    click(view.EntropyEvolveCheckBox);
    assertTrue(view.EntropyEvolutionPlottingFrame.isShowing());

    // Closing the entropy window through a WINDOW_CLOSING event must also clear showEntropyEvolve
    // and its check box, so one click shows it again.
    Component frame = view.EntropyEvolutionPlottingFrame;
    edt(() -> frame.dispatchEvent(new WindowEvent((JFrame) frame, WindowEvent.WINDOW_CLOSING)));
    assertFalse(model.showEntropyEvolve);
    assertFalse(view.EntropyEvolveCheckBox.isSelected());
    assertFalse(frame.isShowing());
    click(view.EntropyEvolveCheckBox);
    assertTrue(frame.isShowing());
  }

  @Test
  public void statisticsAfterStepsAndTheirReset() throws Exception {
    // 20 steps plus the start give 21 samples; the means of A and B sum to 9 and their
    // uncertainties match, since QB = 9 - QA at each sample.
    for (int i = 0; i < 20; i++) click(view.StepButton);
    assertEquals(21, number(view.field), 0);
    double meanA = number(view.EnergyAAverageField2);
    double meanB = number(view.EnergyBAverageField2);
    assertEquals(model.StatisticsA.getMean(), meanA, 1e-4);
    assertEquals(9, meanA + meanB, 1e-3);
    assertEquals(number(view.UncertaintyEnergyAField2), number(view.UncertaintyEnergyBField2), 1e-4);
    double counted = 0;
    for (int i = 0; i < view.EnergyHistogramA.getDataset().getItemCount(0); i++) {
      counted += view.EnergyHistogramA.getDataset().getYValue(0, i);
      // Each bin starts half a unit below a whole number, so its centre is an integer energy; the
      // heights add up to all 21 samples.
      double centre = view.EnergyHistogramA.getDataset().getStartXValue(0, i) + 0.5;
      assertEquals(Math.rint(centre), centre, 0);
    }
    assertEquals(21, counted, 0);

    // Clearing leaves no samples, so the mean reads NaN and the histogram has no bins.
    click(view.ClearHistogramButton);
    assertEquals(0, number(view.field), 0);
    assertEquals("NaN", view.EnergyAAverageField2.getText());
    assertEquals(0, view.EnergyHistogramA.getDataset().getItemCount(0));
  }

  @Test
  public void pagesCanBeSwitchedOff() throws Exception {
    click(view.StepButton);
    // With "Evol Page" off, a step no longer advances t, which stays at 1.
    model._setPageEnabled("Evol Page", false);
    click(view.StepButton);
    assertEquals(1, model.t);

    // System.out is swapped for a buffer to catch the page-not-found message and restored in
    // finally, even if the call throws.
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    System.setOut(new PrintStream(printed, true));
    try {
      model._setPageEnabled("No Such Page", false);
    } finally {
      System.setOut(out);
    }
    assertTrue(printed.toString().contains("Page not found: No Such Page"));
  }

  @Test
  public void exactMultiplicityAndStirlingBranches() {
    // 9 quanta over 3 oscillators give C(9 + 3 - 1, 9) = C(11, 9) = 55; 0 quanta give 1.
    assertEquals(55, model.EinsteinSolidMultiplicity(9, 3), 0);
    assertEquals(1, model.EinsteinSolidMultiplicity(0, 3), 0);
    // Each result must lie within 1 percent of exp(ln C(q + n - 1, q)) yet differ from it by more
    // than a millionth, so the approximation is used, not the exact formula.
    int[][] cases = {{100, 100}, {100, 3}, {3, 100}};
    for (int[] c : cases) {
      int q = c[0];
      int n = c[1];
      double exact = Math.exp(CombinatoricsUtils.binomialCoefficientLog(q + n - 1, q));
      double stirling = model.EinsteinSolidMultiplicity(q, n);
      assertEquals(1, stirling / exact, 0.01);
      assertNotEquals(exact, stirling, exact * 1e-6);
    }
  }

  @Test
  public void temperaturesFromEndPointAndCentralDifferences() {
    double[] s = new double[10];
    // s[q] is the log multiplicity of 3 oscillators holding q quanta, (q + 1)(q + 2)/2.
    for (int q = 0; q <= 9; q++) s[q] = Math.log((q + 1) * (q + 2) / 2.0);
    // T_A uses one-sided differences at q = 0 and 9 and the central 2/(s[q+1] - s[q-1]) inside;
    // T_B uses B's entropy s[9 - q], which runs backwards in q_A, hence the minus signs.
    assertEquals(1 / (s[1] - s[0]), model.TA[0], 1e-12);
    assertEquals(1 / (s[9] - s[8]), model.TA[9], 1e-12);
    assertEquals(2 / (s[5] - s[3]), model.TA[4], 1e-12);
    assertEquals(-1 / (s[8] - s[9]), model.TB[0], 1e-12);
    assertEquals(-1 / (s[0] - s[1]), model.TB[9], 1e-12);
    assertEquals(-2 / (s[4] - s[6]), model.TB[4], 1e-12);
    // The end points come first, then q = 1..8: q = 4 is the sixth point.
    assertEquals(model.TA[4], view.TempATrace.getDataset().getY(0, 5).doubleValue(), 0);
  }
}

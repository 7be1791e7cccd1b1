// Stand-in written for this program: a small working replacement for a library that no registry
// serves, made from the calls in the program's own files (see README).
package org.colos.ejs.library;

import java.awt.Window;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.Timer;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlWindow;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Runs a model and keeps its view in step: a Swing timer plays it frame by frame, each frame
 * stepping the model stepsPerDisplay times and then updating the view.
 */
public abstract class Simulation {
  private static String pathToLibrary;
  protected VideoUtilClass videoUtil;
  private Model model;
  private View view;
  private boolean underEjs;
  private URL codebase;
  private boolean autoplay;
  private int stepsPerDisplay = 1;
  private LocaleItem localeItem = LocaleItem.getLocaleItem("_default_");
  private final List<Page> pages = new ArrayList<Page>();
  private JFrame descriptionWindow;
  private final Timer timer = new Timer(100, e -> {
    if (isPlaying()) runFrame();
  });

  private record Page(String name, int width, int height, boolean show) {}

  public static void setPathToLibrary(String path) {
    pathToLibrary = path;
  }

  public void setUnderEjs(boolean under) {
    underEjs = under;
  }

  public void setCodebase(URL url) {
    codebase = url;
  }

  public void setModel(Model model) {
    this.model = model;
  }

  public Model getModel() {
    return model;
  }

  public void setView(View view) {
    this.view = view;
  }

  public View getView() {
    return view;
  }

  public void setFPS(int fps) {
    timer.setDelay(1000 / Math.max(1, fps));
  }

  public void setStepsPerDisplay(int steps) {
    stepsPerDisplay = Math.max(1, steps);
  }

  public void setAutoplay(boolean play) {
    autoplay = play;
  }

  public void play() {
    timer.start();
  }

  public void pause() {
    timer.stop();
  }

  /** Pauses, then runs one frame. */
  public void step() {
    pause();
    runFrame();
  }

  public boolean isPlaying() {
    return timer.isRunning();
  }

  public boolean isPaused() {
    return !timer.isRunning();
  }

  private void runFrame() {
    for (int i = 0; i < stepsPerDisplay; i++) {
      model._stepModel();
      model._updateModel();
    }
    view.update();
  }

  public void reset() {
    pause();
    model._resetModel();
    model._initializeModel();
    model._updateModel();
    view.reset();
    if (autoplay) play();
  }

  public void initialize() {
    model._initializeModel();
    model._updateModel();
    view.update();
  }

  /** Copies the view's value of a variable into the model. */
  public void apply(String variable) {
    view.read(variable);
  }

  public void updateAfterModelAction() {
    model._updateModel();
    view.update();
  }

  public void addDescriptionPage(String name, int width, int height, boolean show) {
    pages.add(new Page(name, width, height, show));
  }

  /**
   * Builds the description window: an HTML view per page, its file found through the
   * ResourceLoader, in tabs when there is more than one page.
   */
  public void recreateDescriptionPanel() {
    if (descriptionWindow != null) descriptionWindow.dispose();
    descriptionWindow = null;
    if (pages.isEmpty()) return;
    JTabbedPane tabs = new JTabbedPane();
    for (Page page : pages) {
      JEditorPane html = new JEditorPane();
      html.setEditable(false);
      html.setContentType("text/html");
      HtmlPageInfo info = model._getHtmlPageInfo(page.name(), localeItem);
      URL url = info == null ? null : ResourceLoader.getResource(info.getFileName());
      if (url != null) {
        try (InputStream in = url.openStream()) {
          html.setText(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
          System.err.println("Cannot read " + url + ": " + e);
        }
      }
      html.setCaretPosition(0);
      tabs.addTab(page.name(), new JScrollPane(html));
    }
    Page first = pages.get(0);
    descriptionWindow = new JFrame(first.name());
    descriptionWindow.setContentPane(pages.size() == 1 ? (JComponent) tabs.getComponentAt(0) : tabs);
    descriptionWindow.setSize(first.width(), first.height());
    descriptionWindow.setLocation(EjsControl.onDefaultScreen(1420, 21));
    if (first.show()) ControlWindow.show(descriptionWindow);
  }

  public void setLocaleItem(LocaleItem item, boolean showIt) {
    if (item != null) localeItem = item;
    setViewLocale();
  }

  public LocaleItem getLocaleItem() {
    return localeItem;
  }

  /** Sets the view's texts for the locale; the subclass adds them. */
  protected void setViewLocale() {}

  public List<String> getWindowsList() {
    return new ArrayList<String>();
  }

  public String getMainWindow() {
    return null;
  }

  /** The program reads its own options. */
  public void processArguments(String[] args) {}

  public void initEmersion() {}

  /** Pauses, closes the windows and frees the model's memory. */
  public void onExit() {
    pause();
    for (String name : getWindowsList()) {
      ControlElement element = view.getElement(name);
      if (element != null && element.getObject() instanceof Window) ((Window) element.getObject()).dispose();
    }
    if (descriptionWindow != null) descriptionWindow.dispose();
    model._freeMemory();
  }
}

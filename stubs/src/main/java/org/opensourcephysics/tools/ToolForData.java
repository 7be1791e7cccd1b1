// Stand-in written for this program: a small working replacement for a library that no registry
// serves, made from the calls in the program's own files (see README).
package org.opensourcephysics.tools;

/** Plain stand-in: holds the data tool it is given. */
public class ToolForData {
  private static ToolForData tool;

  public static void setTool(ToolForData newTool) {
    tool = newTool;
  }
}

// Stand-in written for this program: a small working replacement for a library that no registry
// serves, made from the calls in the program's own files (see README).
package org.opensourcephysics.tools;

/** Plain stand-in for the full data tool. */
public class ToolForDataFull extends ToolForData {}

// Stand-in written for this program: a small working replacement for a library that no registry
// serves, made from the calls in the program's own files (see README).
package org.colos.ejs.library.utils;

/** Plain stand-in: this program translates nothing through it. */
public class TranslatorUtil {}

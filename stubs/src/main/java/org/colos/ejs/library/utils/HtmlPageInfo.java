// Stand-in written for this program: a small working replacement for a library that no registry
// serves, made from the calls in the program's own files (see README).
package org.colos.ejs.library.utils;

/** A description page: its locale, title and file. */
public class HtmlPageInfo {
  private final LocaleItem localeItem;
  private final String title;
  private final String fileName;

  public HtmlPageInfo(LocaleItem localeItem, String title, String fileName) {
    this.localeItem = localeItem;
    this.title = title;
    this.fileName = fileName;
  }

  public LocaleItem getLocaleItem() {
    return localeItem;
  }

  public String getTitle() {
    return title;
  }

  public String getFileName() {
    return fileName;
  }
}

// Stand-in written for this program: a small working replacement for a library that no registry
// serves, made from the calls in the program's own files (see README).
package org.colos.ejs.library.utils;

import java.util.Locale;
import java.util.Objects;

/** A locale a page or a view may be given in; the default item has no locale. */
public class LocaleItem {
  private static final LocaleItem DEFAULT = new LocaleItem(null);
  private final Locale locale;

  private LocaleItem(Locale locale) {
    this.locale = locale;
  }

  /** "_default_" gives the default item, a language tag an item for it, anything else null. */
  public static LocaleItem getLocaleItem(String key) {
    if (key == null) return null;
    if ("_default_".equals(key)) return DEFAULT;
    Locale locale = Locale.forLanguageTag(key.replace('_', '-'));
    return locale.getLanguage().isEmpty() ? null : new LocaleItem(locale);
  }

  public boolean isDefaultItem() {
    return locale == null;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof LocaleItem && Objects.equals(locale, ((LocaleItem) other).locale);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(locale);
  }
}

// Stand-in written for this program: a small working replacement for a library that no registry
// serves, made from the calls in the program's own files (see README).
package org.opensourcephysics.tools;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.LinkedHashSet;
import java.util.Set;

/** Finds resources by name under its search paths, in the order they were added. */
public class ResourceLoader {
  private static final Set<String> searchPaths = new LinkedHashSet<String>();

  public static void addSearchPath(String path) {
    if (path != null) searchPaths.add(path);
  }

  public static void addAppletSearchPath(String path) {
    addSearchPath(path);
  }

  /**
   * Looks a name up (a leading "./" dropped) under each search path as a file, as a URL, then as
   * a class-path resource; null when it is nowhere.
   */
  public static URL getResource(String name) {
    if (name.startsWith("./")) name = name.substring(2);
    for (String path : searchPaths) {
      File file = new File(path, name);
      try {
        if (file.isFile()) return file.toURI().toURL();
      } catch (MalformedURLException e) {
        // not a file name
      }
      try {
        URL url = new URL(path + name);
        try (InputStream in = url.openStream()) {
          return url;
        }
      } catch (IOException e) {
        // not a URL, or nothing there
      }
      URL resource = ResourceLoader.class.getResource((path.startsWith("/") ? "" : "/") + path + name);
      if (resource != null) return resource;
    }
    return null;
  }
}

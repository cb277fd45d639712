/*
 * Replacement for the video player SDK's file helper (the vendor SDK is not served; the code imports
 * it under this obfuscated name): writes a string map to a file and reads it back, in the
 * java.util.Properties format.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public final class fjs {
  private fjs() {
  }

  public static void a(File file, Map<String, String> map) throws IOException {
    Properties properties = new Properties();
    properties.putAll(map);
    try (OutputStream out = new FileOutputStream(file)) {
      properties.store(out, null);
    }
  }

  /** The map stored in the file, or null when the file is absent or unreadable. */
  public static Map<String, String> a(File file) {
    Properties properties = new Properties();
    try (InputStream in = new FileInputStream(file)) {
      properties.load(in);
    } catch (IOException e) {
      return null;
    }
    Map<String, String> map = new HashMap<>();
    for (String name : properties.stringPropertyNames()) {
      map.put(name, properties.getProperty(name));
    }
    return map;
  }
}

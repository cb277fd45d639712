/* Replacement for the video player SDK's licence store interface holder (not served; obfuscated name as imported). */
package unnamed;

import java.util.Map;

public final class fln {
  private fln() {
  }

  /** Keeps an offline licence: the key bytes with their values. */
  public interface c {
    void storeLicense(byte[] keys, Map<String, String> values);

    byte[] loadLicense();
  }
}

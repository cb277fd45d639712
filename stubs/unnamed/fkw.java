/* Replacement for the video player SDK's licence listener holder (not served; obfuscated name as imported). */
package unnamed;

import java.io.IOException;

public final class fkw {
  private fkw() {
  }

  /** Hears whether a licence was stored. */
  public interface a {
    void a();

    void a(IOException e);
  }
}

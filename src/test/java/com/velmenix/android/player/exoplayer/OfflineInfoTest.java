/*
 * Checks that OfflineInfo writes licence key bytes with their properties into a directory and
 * reads the same bytes back, and that a failed write reaches its listener. recorder turns the
 * listener's two methods into list entries: "stored" for the no-argument call and the exception
 * itself for the IOException one. The events list then shows which path ran and in what order.
 */
package com.velmenix.android.player.exoplayer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.fkw;

@RunWith(RobolectricTestRunner.class)
public class OfflineInfoTest {

  private static fkw.a recorder(List<Object> events) {
    return new fkw.a() {
      @Override
      public void a() {
        events.add("stored");
      }

      @Override
      public void a(IOException e) {
        events.add(e);
      }
    };
  }

  @Test
  public void storedLicenceIsReadBack() throws IOException {
    List<Object> events = new ArrayList<>();
    OfflineInfo info = new OfflineInfo(Files.createTempDirectory("licence").toFile(), recorder(events));
    // Includes 0xfe, a negative byte in Java, so values above 127 must survive the round trip.
    byte[] keys = {1, 2, 3, (byte) 0xfe};

    info.storeLicense(keys, Collections.singletonMap("expiry", "3600"));

    assertEquals(Collections.singletonList("stored"), events);
    assertArrayEquals(keys, info.loadLicense());
  }

  @Test
  public void failedStoreReachesListener() throws IOException {
    List<Object> events = new ArrayList<>();
    // A path inside a fresh temp directory that was never created, so storing into it fails.
    File missing = new File(Files.createTempDirectory("licence").toFile(), "absent");
    OfflineInfo info = new OfflineInfo(missing, recorder(events));

    info.storeLicense(new byte[] {1}, Collections.emptyMap());

    assertTrue(events.get(0) instanceof IOException);
    // After the failed store, nothing can be loaded and loadLicense gives null.
    assertNull(info.loadLicense());
  }
}

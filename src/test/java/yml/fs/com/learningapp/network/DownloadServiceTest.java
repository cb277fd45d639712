/*
 * Drives DownloadService under Robolectric against StandInServer and the shadow DownloadManager.
 * setUp stores user settings that allow mobile data, course 101 with video rows 111 and 112, and a
 * receiver that records every matching local broadcast in order. Each test starts the service for
 * course 101 and reads the request id the service keeps in AppPreferences under downloadRequestId.
 * AppRunner.deviceFetches then completes the shadow downloads, and each poll advances the main
 * looper by three seconds. The tests cover sequential downloads with progress, cancelling,
 * retrying after a failure, and what happens after destroy.
 */
package yml.fs.com.learningapp.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDownloadManager;

import standin.StandInServer;
import unnamed.AppPreferences;
import unnamed.DBCourse;
import unnamed.DBVideoDownloadStatus;
import unnamed.DatabaseManager;
import unnamed.DbUserSettings;
import yml.fs.com.learningapp.AppRunner;
import yml.fs.com.learningapp.R;

@RunWith(RobolectricTestRunner.class)
public class DownloadServiceTest {
  private final Application app = RuntimeEnvironment.getApplication();
  /**
   * Filled by the receiver in setUp. Tests read the first entry for progress and the last entry
   * for the running count.
   */
  private final List<Intent> broadcasts = new ArrayList<>();
  private String media;

  @Before
  public void setUp() throws Exception {
    StandInServer.start();
    // Video URLs are built under the configured api_base_url, so they point at the server that
    // StandInServer.start brings up.
    media = app.getString(R.string.api_base_url) + "media/";
    AppPreferences.getInstance().putString("userId", "u1");
    // Downloads over mobile data (this device's network) are allowed.
    DatabaseManager.getInstance().getUserSettingsDao().insert(new DbUserSettings("u1", null, true, null, null, null, null));
    DBCourse course = new DBCourse();
    course.setCourseId("101");
    course.setName("Planilhas do zero");
    DatabaseManager.getInstance().getCourseDao().insert(course);
    video("111", media + "111.mp4", 0);
    video("112", media + "112.mp4", 0);
    IntentFilter filter = new IntentFilter("downloadProgress");
    filter.addAction("br.com.fs.ensinabyfs.DOWNLOAD_REQUEST");
    LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        broadcasts.add(intent);
      }
    }, filter);
  }

  @After
  public void tearDown() {
    StandInServer.stop();
  }

  /**
   * Each row starts with status 0 and belongs to course 101. retryCount may be null, and one test
   * relies on that.
   */
  private void video(String id, String url, Integer retryCount) {
    DatabaseManager.getInstance().getVideoStatusDao().insert(
        new DBVideoDownloadStatus(id, 0, "Video " + id, url, null, retryCount, null, "101"));
  }

  private ServiceController<DownloadService> request() {
    Intent intent = new Intent(app, DownloadService.class).setAction("yml.fs.com.learningapp.DOWNLOAD_REQUEST").putExtra("courseId", "101");
    // startCommand(0, 1) runs onStartCommand once with start id 1 on the freshly created service.
    return Robolectric.buildService(DownloadService.class, intent).create().startCommand(0, 1);
  }

  /** The request the service has with the DownloadManager now. */
  private ShadowDownloadManager.ShadowRequest current() {
    // The id is stored as a string. An empty value, as after the service finishes, makes parseLong
    // throw.
    long id = Long.parseLong(AppPreferences.getInstance().getString("downloadRequestId"));
    return shadowOf(shadowOf(app.getSystemService(DownloadManager.class)).getRequest(id));
  }

  private void poll() {
    // Advances the main looper clock by three seconds, so tasks posted or delayed within that
    // window run.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
  }

  private DBVideoDownloadStatus row(String id) {
    // Clearing the session first makes load read from the database rather than return a cached
    // object.
    DatabaseManager.getInstance().getDaoSession().clear();
    return DatabaseManager.getInstance().getVideoStatusDao().load(id);
  }

  @Test
  public void courseVideosDownloadOneByOneWithProgress() throws Exception {
    ServiceController<DownloadService> service = request();
    ShadowDownloadManager.ShadowRequest first = current();
    assertEquals(media + "111.mp4", first.getUri().toString());
    // Asked again for the course it is downloading, the service keeps the running request.
    service.startCommand(0, 2);
    assertEquals(first.getId(), current().getId());
    assertEquals("Planilhas do zero", first.getTitle().toString());

    first.setStatus(DownloadManager.STATUS_RUNNING);
    first.setTotalSize(1024);
    first.setBytesSoFar(256);
    poll();
    Intent progress = broadcasts.get(0);
    assertEquals("downloadProgress", progress.getAction());
    // 256 of 1024 bytes gives 256 * 100 / 1024 = 25 percent.
    assertEquals(25, progress.getIntExtra("progress", -1));

    AppRunner.deviceFetches();
    poll();
    assertEquals(Integer.valueOf(2), row("111").getDownloadStatus());
    // After completion the row's videoUrl names the local file, whose size matches the 1024 bytes
    // set above.
    assertTrue(new File(row("111").getVideoUrl()).length() == 1024);
    Intent count = broadcasts.get(broadcasts.size() - 1);
    assertEquals(1, count.getIntExtra("current", -1));
    assertEquals(2, count.getIntExtra("total", -1));

    // With 111 done, the service queues 112 under a new request id.
    ShadowDownloadManager.ShadowRequest second = current();
    assertEquals(media + "112.mp4", second.getUri().toString());
    AppRunner.deviceFetches();
    poll();
    assertEquals(Integer.valueOf(2), row("112").getDownloadStatus());
    // After the last video the service stops itself and empties downloadRequestId.
    assertTrue(shadowOf(service.get()).isStoppedBySelf());
    assertEquals("", AppPreferences.getInstance().getString("downloadRequestId"));
  }

  @Test
  public void cancelledDownloadStopsAndCanBeRequestedAgain() {
    ServiceController<DownloadService> service = request();
    long cancelled = current().getId();
    // The cancel is a local broadcast carrying the course id, not an intent sent to the service.
    LocalBroadcastManager.getInstance(app).sendBroadcast(
        new Intent("br.com.fs.ensinabyfs.CANCEL_DOWNLOAD").putExtra("courseId", "101"));
    poll();
    // The cancelled id is gone from the DownloadManager, and a fresh request below gets a
    // different id.
    assertEquals(null, shadowOf(app.getSystemService(DownloadManager.class)).getRequest(cancelled));
    assertTrue(shadowOf(service.get()).isStoppedBySelf());

    request();
    assertTrue(current().getId() != cancelled);
  }

  /** Queues video 111 at an address the device fails to fetch, and returns the request that retries it. */
  private ShadowDownloadManager.ShadowRequest retryOfAFailedDownload(Integer retryCount) throws Exception {
    // Drops both setUp videos, so only 111 is queued, at the given address.
    DatabaseManager.getInstance().getVideoStatusDao().deleteAll();
    video("111", media + "expired-111.mp4", retryCount);
    request();
    ShadowDownloadManager.ShadowRequest first = current();
    AppRunner.deviceFetches();
    poll();
    // Waits up to about five seconds while downloadRequestId is empty, which is the gap between
    // the failed request and its retry.
    for (int i = 0; i < 100 && AppPreferences.getInstance().getString("downloadRequestId").isEmpty(); i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idle();
    }

    ShadowDownloadManager.ShadowRequest retry = current();
    assertTrue(retry.getId() != first.getId());
    return retry;
  }

  @Test
  public void failedDownloadIsRetriedFromAFreshUrl() throws Exception {
    // The retry fetches media/111.mp4 instead of the expired address, and retryCount goes from 0
    // to 1.
    assertEquals(media + "111.mp4", retryOfAFailedDownload(0).getUri().toString());
    assertEquals(Integer.valueOf(1), row("111").getRetryCount());
  }

  @Test
  public void aVideoWithoutARetryCountIsRetriedToo() throws Exception {
    // A null retryCount still lets the video be retried.
    assertEquals(media + "111.mp4", retryOfAFailedDownload(null).getUri().toString());
  }

  @Test
  public void aServiceStoppedWhileItsDownloadRunsPollsNoMore() throws Exception {
    ServiceController<DownloadService> service = request();
    current().setStatus(DownloadManager.STATUS_RUNNING);
    // The running download cannot be resumed, so the service stops itself.
    service.withIntent(new Intent(app, DownloadService.class).setAction("br.com.fs.ensinabyfs.RESUME_DOWNLOAD")).startCommand(0, 2);
    assertTrue(shadowOf(service.get()).isStoppedBySelf());
    // Destroyed after stopping itself, so the fetch and poll that follow must not update the row.
    service.destroy();
    AppRunner.deviceFetches();
    poll();
    // The video is left for the next request, which finds its finished download.
    assertEquals(Integer.valueOf(1), row("111").getDownloadStatus());
  }
}

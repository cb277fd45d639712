/*
 * Downloads the videos of one offline course, one at a time, through the system DownloadManager,
 * and reports progress through local broadcasts. A start command either begins a new course, after
 * removing any stored request, or resumes one. Both paths load every video status row into
 * pendingVideos, drop finished or over-retried rows, and enqueue the head of that queue. A Handler
 * message with what 100 polls the tracked request every 3 seconds. On success the row gets its
 * local path, is marked done and the next video starts; on failure the retry count is updated and
 * control passes to VideoDownloader. The downloadId field and the AppPreferences keys
 * downloadRequestId, VideoId and offLineCourseId are shared state; finishService clears the keys
 * and stops the service.
 */
package yml.fs.com.learningapp.network;

import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;

import java.io.File;
import java.util.LinkedList;
import java.util.List;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import unnamed.AppPreferences;
import unnamed.DBCourse;
import unnamed.DBVideoDownloadStatus;
import unnamed.DatabaseManager;
import unnamed.DbUserSettings;
import unnamed.LogUtils;
import unnamed.ResourceStrings;
import unnamed.VideoDownloadCallback;
import unnamed.VideoDownloader;

import yml.fs.com.learningapp.R;
import yml.fs.com.learningapp.db.DBVideoDownloadStatusDao;

public class DownloadService extends Service {
    /**
     * Id of the DownloadManager request being tracked, or -1 when none is known. It is set by
     * enqueue in makeDownloadRequest, and getDownloadRequestId also overwrites it from preferences
     * whenever it is called.
     */
    private long downloadId;
    private static final String TAG = DownloadService.class.getSimpleName();
    private DownloadManager downloadManager;
    /**
     * Assigned only in loadPendingVideos, and read directly by the retry callback, so that
     * callback relies on a load having already run.
     */
    private DBVideoDownloadStatusDao videoStatusDao;
    /**
     * Created in onCreate without an explicit Looper, so its messages run on the looper of the
     * thread that calls onCreate, which is the main thread for a service.
     */
    private Handler handler;
    /**
     * Registered locally in onCreate and unregistered in onDestroy. Only a course id equal to the
     * stored offLineCourseId stops the work.
     */
    private BroadcastReceiver cancelReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (TextUtils.equals(intent.getAction(), "br.com.fs.ensinabyfs.CANCEL_DOWNLOAD")) {
                LogUtils.debug(TAG, "Cancel Current Download");
                handleCancelRequest(intent);
            }
        }

        /**
         * Cancel only matching course request
         */
        private void handleCancelRequest(Intent intent) {
            // A cancel for any other course is ignored, so a stale cancel cannot stop a newer
            // course.
            String courseId = intent.getStringExtra("courseId");

            if (AppPreferences.getInstance() != null && TextUtils.equals(courseId, AppPreferences.getInstance().getString("offLineCourseId"))) {
                cancelExistingRequest();
                if (getDownloadRequestId() != -1) {
                    downloadManager.remove(getDownloadRequestId());
                }
                // The queue is emptied and finishService clears offLineCourseId. A later
                // RESUME_DOWNLOAD then finds no course in canResumeDownload and stops at once
                // instead of restarting.
                pendingVideos.clear();
                finishService();

            }
        }
    };
    /**
     * Queue of video status rows still to fetch; its head is the video currently being downloaded.
     * loadPendingVideos fills it from every row the DAO holds, not just one course, and
     * removeExpiredVideos then narrows it.
     */
    private LinkedList<DBVideoDownloadStatus> pendingVideos = new LinkedList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.debug(TAG, "DownloadService-onCreate");

        // -1 makes the first checkDownloadStatus reread the request id from preferences.
        downloadId = -1L;

        // Register local broadcast receivers

        IntentFilter filter = new IntentFilter();
        filter.addAction("br.com.fs.ensinabyfs.CANCEL_DOWNLOAD");
        LocalBroadcastManager.getInstance(this).registerReceiver(cancelReceiver, filter);

        // Message 100 is the only poll tick. Returning false lets Handler's own handleMessage run
        // as well, and here that does nothing.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what == 100) {
                    checkDownloadStatus();
                }
                return false;
            }
        });

    }

    /**
     * Check download status of the existing request.
     */
    private void checkDownloadStatus() {
        // getDownloadStatus yields 0 when no row matches. 0 is none of the DownloadManager STATUS
        // constants, so it falls into the last branch and polling goes on.
        int status = 0;

        if (-1 == downloadId) {
            // Still -1 when no request id is stored. Status is then queried with -1, the result is
            // ignored and no tick is posted, so polling ends until something sends message 100
            // again.
            downloadId = getDownloadRequestId();
        }
        status = getDownloadStatus(downloadId);

        if (-1 != downloadId) {
            LogUtils.debug("Status", Integer.toString(status));
            if (status == DownloadManager.STATUS_SUCCESSFUL) {

                // Removing pending ticks first keeps a queued tick from handling the same finished
                // request twice. syncLocalFilePath must run before handleDownloadCompletion,
                // because completion polls the head off the queue and the sync reads that head.
                handler.removeMessages(100);
                syncLocalFilePath();
                handleDownloadCompletion();
                LogUtils.debug(TAG, "Download Completed:" + downloadId);
            } else if (status == DownloadManager.STATUS_FAILED) {
                handler.removeMessages(100);
                handleDownloadFailure();

            } else if (status == DownloadManager.STATUS_RUNNING) {
                broadcastDownloadProgress();
                // Remove, then post, so that at most one tick is pending at any time.
                handler.removeMessages(100);
                handler.sendEmptyMessageDelayed(100, 3000L);
            } else {
                // Pending, paused or unknown requests are polled quietly with no progress
                // broadcast.
                handler.removeMessages(100);
                handler.sendEmptyMessageDelayed(100, 3000L);
            }
        }
    }

    /**
     * Save Local file path for already downloaded video.
     */
    private void syncLocalFilePath() {

        // The queue is empty when, for example, the service was recreated with a null intent and
        // nothing was loaded. The row is then found through the VideoId saved when the download
        // was enqueued.
        DBVideoDownloadStatus dbVideo = pendingVideos.peek();

        if (dbVideo == null) {
            if (AppPreferences.getInstance() != null) {
                String videoId = AppPreferences.getInstance().getString("VideoId");
                dbVideo = findDbVideoById(videoId);
            }
        }

        // Query the download
        if (dbVideo != null) {
            DownloadManager.Query query = new DownloadManager.Query();
            // This local shadows the field and holds the request id saved on the row as a string.
            String downloadId = dbVideo.getDownloadId();

            if (!TextUtils.isEmpty(downloadId)) {
                query.setFilterById(Long.parseLong(downloadId));
                Cursor cursor = downloadManager.query(query);
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        int uriIndex = cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI);
                        String uriString = cursor.getString(uriIndex);
                        if (!TextUtils.isEmpty(uriString)) {
                            String filePath = Uri.parse(uriString).getEncodedPath();
                            dbVideo.setVideoUrl(filePath);
                            // This save also sends the local VIDEO_DOWNLOAD_REQUEST broadcast, and
                            // a count broadcast when the row's status is 2.
                            saveDownloadStatus(dbVideo);
                        }
                        LogUtils.debug("File path", "BroadcastReceiver File Path:" + uriString);
                    }
                    cursor.close();
                }
            }
        }
    }


    private DBVideoDownloadStatus findDbVideoById(String videoId) {
        DBVideoDownloadStatus dbVideo = null;
        // Returns null when the DAO is unavailable or the id is empty; otherwise it returns
        // whatever load finds.
        if (DatabaseManager.getInstance().getVideoStatusDao() != null && !TextUtils.isEmpty(videoId)) {
            dbVideo = DatabaseManager.getInstance().getVideoStatusDao().load(videoId);
        } else {
            LogUtils.debug(TAG, "DB Instance is null or videoId is null");
        }
        return dbVideo;
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {

        LogUtils.debug(TAG, "DownloadService-onStartCommand");
        if (AppPreferences.getInstance() != null) {
            // Set on every start command and reset to false in onDestroy.
            AppPreferences.getInstance().putBoolean("StartedService", true);
        }


        // Fetched on each start command. getDownloadStatus, broadcastDownloadProgress and the
        // cancel path read this field without setting it.
        downloadManager = (DownloadManager) getApplicationContext().getSystemService(Context.DOWNLOAD_SERVICE);
        // The intent is null when the system restarts a START_STICKY service. No action is taken
        // then, and only the status poll below is kicked.
        if (downloadManager != null && intent != null) {
            String action = intent.getAction();

            LogUtils.debug(TAG, "DownloadService-onStartCommand:" + action);
            if (TextUtils.equals(action, "yml.fs.com.learningapp.DOWNLOAD_REQUEST")) {

                LogUtils.debug(TAG, "DownloadService-onStartCommand:action matching");
                // An empty courseId, missing preferences, or the course already stored all count
                // as the same course, so the request is ignored and the current download keeps
                // running.
                if (!isCourseInDownloadHistory(intent)) {
                    // We cancel and existing request
                    cancelExistingRequest();
                    if (initNewCourse(intent)) {
                        makeDownloadRequest();
                    }
                }
            } else if (TextUtils.equals(action, "br.com.fs.ensinabyfs.RESUME_DOWNLOAD")) {
                // When canResumeDownload is false the service stops, and finishService clears the
                // stored keys.
                if (canResumeDownload()) {
                    makeDownloadRequest(); // call the next request if available
                } else {
                    finishService();
                }
            }
        }

        // Every start command, ignored ones included, triggers an immediate status check. Removing
        // pending ticks first keeps a single tick.
        handler.removeMessages(100);
        handler.sendEmptyMessage(100);

        // START_STICKY makes the system recreate the service after it is killed, passing a null
        // intent.
        return START_STICKY;
    }

    private boolean canResumeDownload() {
        // True only when a course id is stored, the queue is non-empty after filtering, and the
        // stored request is not running or paused. Example: a stored request "42" with status
        // RUNNING gives false, and onStartCommand then calls finishService.
        boolean canDownload = false;
        String offLineCourseId = "";
        String downloadRequestId = "";
        if (AppPreferences.getInstance() != null) {
            downloadRequestId = AppPreferences.getInstance().getString("downloadRequestId");
            offLineCourseId = AppPreferences.getInstance().getString("offLineCourseId");
        }

        // Check Initialization
        if (!TextUtils.isEmpty(offLineCourseId)) {
            if (loadPendingVideos()) {
                canDownload = removeExpiredVideos();
            }

            // This check runs even when the queue is valid, and a running or paused request
            // overrides the queue result.
            if (!downloadRequestId.isEmpty()) {
                // Long.parseLong throws if the stored id is not numeric.
                if ((getDownloadStatus(Long.parseLong(downloadRequestId)) == DownloadManager.STATUS_RUNNING ||
                        getDownloadStatus(Long.parseLong(downloadRequestId)) == DownloadManager.STATUS_PAUSED)) {

                    canDownload = false;
                    // do not resume the already running download
                }
            }
        }

        return canDownload;
    }


    /**
     * Load new course videos for Download
     */
    private boolean initNewCourse(Intent intent) {
        // Needs a non-empty courseId and at least one loaded row. Once preferences exist the
        // result is true even if removeExpiredVideos emptied the queue; makeDownloadRequest then
        // returns false at its empty check.
        boolean initSuccess = false;
        String courseId = intent.getStringExtra("courseId");

        if (!TextUtils.isEmpty(courseId) && loadPendingVideos()) {
            initSuccess = removeExpiredVideos();
            if (AppPreferences.getInstance() != null) {
                AppPreferences.getInstance().putString("offLineCourseId", courseId);
                initSuccess = true;
            }
        }

        LogUtils.debug(TAG, "New Course Init:" + initSuccess + ",CourseId:" + courseId);
        return initSuccess;
    }

    /**
     * Cancel any other requests of User. Only one request should be
     * running.
     */
    private boolean cancelExistingRequest() {
        Long requestId;
        // Removes the stored request from DownloadManager but leaves the downloadRequestId key as
        // it is. It returns true whenever an id was stored, even if downloadManager was null and
        // nothing was removed. getDownloadRequestId also resets the downloadId field as a side
        // effect.
        boolean isRemoved = false;
        requestId = getDownloadRequestId();

        if (requestId != -1) {
            int status = -1;
            if (downloadManager != null) {
                status = downloadManager.remove(requestId);
            }
            LogUtils.debug(TAG, "RemovedRequest:" + requestId + ", Status:" + status);
            isRemoved = true;
        }

        LogUtils.debug(TAG, "cancelExistingRequest:" + isRemoved);
        return isRemoved;
    }

    /**
     * Check whether same course download is in progress
     */
    private boolean isCourseInDownloadHistory(Intent intent) {
        // True means the request is skipped. This is the case for the stored course, for an empty
        // courseId, and whenever preferences are unavailable.
        boolean isSameCourse = false;
        String courseId = intent.getStringExtra("courseId");
        if (AppPreferences.getInstance() == null ||
                TextUtils.equals(courseId, AppPreferences.getInstance()
                        .getString("offLineCourseId")) || TextUtils.isEmpty(courseId)) {
            isSameCourse = true;
        }
        LogUtils.debug(TAG, "isCourseExistingInDownloadHistory:" + isSameCourse);
        return isSameCourse;
    }

    /**
     * Check existing download request
     */
    private Long getDownloadRequestId() {
        // The field is reset here, so each call reloads it from preferences. An empty key gives
        // -1, and a non-numeric value makes parseLong throw NumberFormatException.
        downloadId = -1L;
        if (AppPreferences.getInstance() != null) {
            String requestIdStr = AppPreferences.getInstance().getString("downloadRequestId");

            if (!TextUtils.isEmpty(requestIdStr)) {
                downloadId = Long.parseLong(requestIdStr);
            }
        }
        return downloadId;
    }

    /**
     * Load Video list to Download
     */
    private boolean loadPendingVideos() {
        // When the DAO is missing, the queue is left untouched and false is returned. Otherwise
        // the queue is rebuilt from every row, in the order loadAll returns them, and true means
        // at least one row.
        videoStatusDao = DatabaseManager.getInstance().getVideoStatusDao();
        if (videoStatusDao != null) {
            pendingVideos.clear();//Clears list
            if (videoStatusDao.loadAll() != null) {
                pendingVideos.addAll(videoStatusDao.loadAll());//Adds videos to the list
            }

            if (!pendingVideos.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Create Download Request and check constraints
     */
    private boolean makeDownloadRequest() {
        // Starts the download of the queue head. A head whose earlier request already succeeded is
        // marked 2, saved, dropped, and the method recurses, one stack frame per such row.
        // Otherwise any leftover file from the old request is deleted, the row is set to status 1,
        // the request is enqueued, and its id is saved in preferences and on the row.
        boolean isRequestStarted = false;

        LogUtils.debug(TAG, "makeDownloadRequest:" + pendingVideos.isEmpty());

        handler.removeMessages(100);

        if (!pendingVideos.isEmpty() && getApplicationContext() != null && downloadManager != null) {
            DBVideoDownloadStatus currentVideo = pendingVideos.peek();

            // The queue is known to be non-empty here, so null means a null element was stored.
            if (currentVideo == null) {
                return false;
            } else if (!TextUtils.isEmpty(currentVideo.getDownloadId())) {
                String existDownloadId = currentVideo.getDownloadId();

                // Check the status and delete the old file

                if (getDownloadStatus(Long.parseLong(existDownloadId)) == DownloadManager.STATUS_SUCCESSFUL) {
                    // We have the file locally, no point in downloading this video again
                    currentVideo.setDownloadStatus(2);
                    saveDownloadStatus(currentVideo);
                    pendingVideos.poll(); // Removing
                    // Recursion moves straight on to the next row without touching
                    // DownloadManager.
                    return makeDownloadRequest();
                }

                if (!TextUtils.isEmpty(existDownloadId)) {
                    // An earlier request that did not succeed may have left a partial file, which
                    // is removed before the new request reuses the same file name.
                    deleteCorruptedFile(existDownloadId);
                }
            }

            // Save the videoId in preference for status tracking
            if (AppPreferences.getInstance() != null) {
                AppPreferences.getInstance().putString("VideoId", currentVideo.getVideoId());
            }

            currentVideo.setDownloadStatus(1);

            // Save local file path
            if (getFilesDir() != null) {

                // The local path is kept apart from the download source. A later successful
                // download replaces it with the real local path in syncLocalFilePath.
                String filePath = getApplicationContext().getFilesDir().getAbsolutePath() +
                        File.separator + currentVideo.getVideoId() + ".mp4";
                currentVideo.setVideoUrl(filePath);

                if (TextUtils.isEmpty(currentVideo.getDownloadUrl())) {
                    return false;
                }

                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(currentVideo.getDownloadUrl()));

                request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
                request.setAllowedOverRoaming(true);


                // Set Title
                if (DatabaseManager.getInstance() != null && DatabaseManager.getInstance().getCourseDao() != null) {
                    DBCourse course = DatabaseManager.getInstance().getCourseDao().load(currentVideo.getCourseId());
                    if (course != null) {
                        String title = "";
                        if (course.getName() != null) {
                            title = course.getName();
                        }
                        request.setTitle(title);
                    } else {
                        request.setTitle(ResourceStrings.get(R.string.ensina_fs));
                    }
                }

                // Set description

                request.setDescription(currentVideo.getVideoName() == null ? "" : currentVideo.getVideoName());

                // The file lands in the app's external Movies directory as <videoId>.mp4.
                // syncLocalFilePath later reads this location back through COLUMN_LOCAL_URI.
                request.setDestinationInExternalFilesDir(getApplicationContext(), Environment.DIRECTORY_MOVIES, currentVideo.getVideoId() + ".mp4");

                // Check for mobileData allowed
                int allowedNetworkTypes = DownloadManager.Request.NETWORK_WIFI;
                // Wi-Fi is always allowed. Mobile data is added only when the user's settings row
                // has mobileData set to true; for example, true gives NETWORK_WIFI |
                // NETWORK_MOBILE.
                if (DatabaseManager.getInstance().getUserSettingsDao() != null) {
                    String userId = "";
                    if (AppPreferences.getInstance() != null) {
                        userId = AppPreferences.getInstance().getString("userId");
                    }
                    DbUserSettings dbUserSettings = DatabaseManager.getInstance().getUserSettingsDao().load(userId);

                    if (dbUserSettings != null && dbUserSettings.getMobileData() != null && dbUserSettings.getMobileData()) {
                        allowedNetworkTypes |= DownloadManager.Request.NETWORK_MOBILE;
                    }
                }

                request.setAllowedNetworkTypes(allowedNetworkTypes);

                // Enqueue the request
                downloadId = downloadManager.enqueue(request);
                // The id is persisted so getDownloadRequestId, canResumeDownload and
                // broadcastDownloadProgress can find the request, including after the service is
                // recreated.
                AppPreferences.getInstance().putString("downloadRequestId",
                        Long.toString(downloadId));

                currentVideo.setDownloadId(String.valueOf(downloadId));
                saveDownloadStatus(currentVideo);

                // Starts polling the request just enqueued.
                handler.sendEmptyMessage(100);

                LogUtils.debug(TAG, "Download Started:" + downloadId + ",VideoId:" + currentVideo.getVideoId() + ",Url:" + currentVideo.getDownloadUrl());
                isRequestStarted = true;
            }
        }

        return isRequestStarted;
    }


    /**
     * Delete corrupted file
     */
    private boolean deleteCorruptedFile(String existDownloadId) {
        // Only the file is deleted; the DownloadManager entry stays. Returns true only when a file
        // existed and File.delete succeeded.
        boolean isDeleted = false;
        File file = null;

        long downloadId = Long.parseLong(existDownloadId);
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        Cursor cursor = null;
        if (downloadManager != null) {
            cursor = downloadManager.query(query);
        }
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int uriIndex = cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI);
                String filePath = cursor.getString(uriIndex);
                if (!TextUtils.isEmpty(filePath)) {
                    filePath = Uri.parse(filePath).getEncodedPath();
                    file = new File(filePath);
                    if (file.exists()) {
                        isDeleted = file.delete();
                    }
                }
            }
            cursor.close();
        }
        LogUtils.debug(TAG, "Delete CorruptedFile:" + isDeleted);
        return isDeleted;
    }

    /**
     * Save download status in database
     */
    private boolean saveDownloadStatus(DBVideoDownloadStatus dbVideo) {
        // Updates the existing row, not an insert. A status of 2 also triggers the completed-count
        // broadcast. The VIDEO_DOWNLOAD_REQUEST broadcast goes out for any non-null row, even when
        // the DAO is missing and nothing was saved.
        boolean isSaved = false;

        if (DatabaseManager.getInstance().getVideoStatusDao() == null) {
            LogUtils.debug(TAG, "DB Instance is null");
        }

        if (DatabaseManager.getInstance().getVideoStatusDao() != null && dbVideo != null) {
            DatabaseManager.getInstance().getVideoStatusDao().update(dbVideo);
            isSaved = true;

            if (dbVideo.getDownloadStatus() == 2) {
                broadcastDownloadRequest(dbVideo);

            }
        }

        if (dbVideo != null) {
            sendVideoDownloadRequest(dbVideo);
        }

        LogUtils.debug(TAG, "updateDownloadStatusInLocalDB:" + isSaved);
        return isSaved;
    }

    private void sendVideoDownloadRequest(DBVideoDownloadStatus dbVideo) {
        // Sent through the overridden sendBroadcast, so it is delivered only to
        // LocalBroadcastManager receivers.
        Intent intent = new Intent();
        intent.setAction("br.com.fs.ensinabyfs.VIDEO_DOWNLOAD_REQUEST");
        intent.putExtra("dataModel", dbVideo.getCourseId());
        intent.putExtra("videoId", dbVideo.getVideoId());

        sendBroadcast(intent);
    }

    /**
     * Broadcast download current count
     */
    public void broadcastDownloadRequest(DBVideoDownloadStatus dbVideo) {

        // Counts the rows with status 2 over every row in the table, not just one course. Example:
        // 5 rows with 2 done sends current 2 and total 5. Nothing is sent when the table is empty.
        if (DatabaseManager.getInstance() == null || DatabaseManager.getInstance().getVideoStatusDao() == null) {
            return;
        }

        int current = 0;
        int total;
        List<DBVideoDownloadStatus> videoList = DatabaseManager.getInstance().getVideoStatusDao().loadAll();

        if (videoList.isEmpty()) {
            return;
        }

        total = videoList.size();

        for (DBVideoDownloadStatus video : videoList) {
            if (video.getDownloadStatus() == 2) {
                current++;
            }
        }
        LogUtils.debug("download", "current - " + current + "total - " + total);

        Intent intent = new Intent();
        intent.setAction("br.com.fs.ensinabyfs.DOWNLOAD_REQUEST");
        intent.putExtra("dataModel", dbVideo.getCourseId());
        intent.putExtra("current", current);
        intent.putExtra("total", total);
        sendBroadcast(intent);
    }

    /**
     * Broadcast download progress for the video on UI
     */
    private void broadcastDownloadProgress() {
        // Reads the request id from preferences rather than the downloadId field. progress applies
        // to the current file only, while total is the row count, or 0 when the list is empty.
        if (AppPreferences.getInstance() == null) {
            return;
        }

        String downloadRequestId = AppPreferences.getInstance().getString("downloadRequestId");
        String courseId = AppPreferences.getInstance().getString("offLineCourseId");
        DownloadManager.Query query = new DownloadManager.Query();

        if (!TextUtils.isEmpty(downloadRequestId)) {
            query.setFilterById(Long.parseLong(downloadRequestId));
            Cursor cursor = downloadManager.query(query);
            if (cursor != null) {
                if (cursor.moveToFirst()) {

                    // While the total size is still unknown (-1), the progress stays 0.
                    // Example: 25 of 100 bytes gives 25.
                    long bytesDownloaded = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                    long totalBytes = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));

                    // Percentage of bytes downloaded

                    int progress = totalBytes > 0 ? (int) ((double) bytesDownloaded / totalBytes * 100) : 0;

                    int total = 0;


                    // Nothing is sent when the DAO is unavailable, even though progress was
                    // computed.
                    if (DatabaseManager.getInstance().getVideoStatusDao() != null) {

                        List<DBVideoDownloadStatus> videoList = DatabaseManager.getInstance().getVideoStatusDao().loadAll();

                        if (!videoList.isEmpty()) {
                            total = videoList.size();
                        }

                        Intent intent = new Intent();
                        intent.setAction("downloadProgress");
                        intent.putExtra("dataModel", courseId);
                        intent.putExtra("total", total);
                        intent.putExtra("progress", progress);

                        sendBroadcast(intent);
                    }
                }
                cursor.close();
            }
        }
    }

    @Override
    public void sendBroadcast(Intent intent) {
        // Every broadcast this service sends goes through LocalBroadcastManager, so only receivers
        // registered there see them; system-wide receivers never get these intents.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }


    /**
     * Check download status.
     * Running, Pending, Paused, Successful
     */
    private int getDownloadStatus(long downloadId) {

        // Returns 0 when no row matches the id. It dereferences downloadManager directly, so it
        // depends on onStartCommand having set that field.
        int status = 0;

        DownloadManager.Query query = new DownloadManager.Query();
        LogUtils.debug("Status", "DownloadId:" + downloadId);
        query.setFilterById(downloadId);
        Cursor cursor = downloadManager.query(query);

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
                status = cursor.getInt(columnIndex);
            }
            cursor.close();
        }

        return status;
    }

    /**
     * Remove completed videos and videos that exceeded the retry count
     */
    private boolean removeExpiredVideos() {

        boolean hasValidVideos = false;

        if (pendingVideos != null) {

            // Walking backwards lets removal by index skip nothing. A row is dropped when its
            // status is 2 or its retry count is 3 or more; counts 0, 1 and 2 stay, and a null
            // count stays.
            for (int i = pendingVideos.size() - 1; i >= 0; i--) {
                DBVideoDownloadStatus dbVideo = pendingVideos.get(i);
                if (dbVideo != null && (dbVideo.getDownloadStatus() == 2 ||
                        dbVideo.getRetryCount() != null && dbVideo.getRetryCount() > 2)) {

                    LogUtils.debug(TAG, "Removed completed or Expired dbVideo:" + dbVideo.getVideoName() +
                            ",RetryCount:" + dbVideo.getRetryCount() + ",Url:" + dbVideo.getDownloadUrl());
                    pendingVideos.remove(i);
                }
            }
            hasValidVideos = !pendingVideos.isEmpty();
        }

        return hasValidVideos;
    }

    @Override
    public void onDestroy() {
        LogUtils.debug(TAG, "Download Service Destroyed");

        if (cancelReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(cancelReceiver);
        }
        // Passing null drops every pending tick, so no poll runs on a destroyed service.
        handler.removeCallbacksAndMessages(null);

        if (AppPreferences.getInstance() != null) {
            AppPreferences.getInstance().putBoolean("StartedService", false);
        }
        super.onDestroy();
    }


    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service only works through start commands.
        return null;
    }


    public void handleDownloadFailure() {

        LogUtils.debug(TAG, "onDownloadFailed");
        handler.removeMessages(100);
        DBVideoDownloadStatus dbVideo = pendingVideos.peek();

        // With an empty queue, dbVideo stays null and nothing is updated. Otherwise the head is
        // swapped for the row loaded by the stored VideoId.
        if (dbVideo != null && AppPreferences.getInstance() != null) {
            String videoId = AppPreferences.getInstance().getString("VideoId");
            dbVideo = findDbVideoById(videoId);
        }

        if (dbVideo != null) {
            if (!TextUtils.isEmpty(dbVideo.getDownloadId())) {
                // The failure reason is only logged and does not change the outcome.
                LogUtils.debug(TAG, "reason:" + getFailureReason(dbVideo.getDownloadId()));
            }

            if (DatabaseManager.getInstance() != null && DatabaseManager.getInstance().getVideoStatusDao() != null) {
                // Trace: count 1 gives status 0 and count 2; count 2 gives status 0 and count 3,
                // which removeExpiredVideos then drops; count 3 gives status 3 and count 4. A null
                // count gives status 0 and count 0.
                if (dbVideo.getRetryCount() != null && dbVideo.getRetryCount() > 2) {
                    dbVideo.setDownloadStatus(3);
                } else {
                    dbVideo.setDownloadStatus(0);
                }

                dbVideo.setRetryCount(dbVideo.getRetryCount() != null ? dbVideo.getRetryCount() + 1 : 0);
                saveDownloadStatus(dbVideo);
                if (AppPreferences.getInstance() != null) {
                    // With the key cleared and the field set to -1, checkDownloadStatus finds no
                    // request, so polling waits for the next makeDownloadRequest.
                    AppPreferences.getInstance().putString("downloadRequestId", "");
                }

                downloadId = -1L;

                retryDownload();
            }
        }
    }


    private int getFailureReason(String downloadId) {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(Long.parseLong(downloadId));
        Cursor cursor = null;
        if (downloadManager != null) {
            cursor = downloadManager.query(query);
        }
        int reason = -1;

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                reason = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_REASON));
            }
            cursor.close();
        }

        return reason;

    }

    // Move to next one
    private void retryDownload() {
        // Passes the queue head, not the reloaded row, to VideoDownloader, and acts only in the
        // error callback.
        DBVideoDownloadStatus dbVideo = pendingVideos.peek();
        if (dbVideo != null) {
            VideoDownloader.getInstance().requestRetry(dbVideo, new VideoDownloadCallback() {
                @Override
                public void onDownloadError(final DBVideoDownloadStatus failedVideo) {
                    // Uses the count on the instance the callback returns. Up to 2 retries the
                    // same head again; above 2 the row is dropped and marked 3 through the DAO
                    // directly, which skips saveDownloadStatus and its broadcasts.
                    if (failedVideo.getRetryCount() <= 2) {
                        makeDownloadRequest();
                    } else {
                        // remove(Object) finds a queued entry only if equals matches, because
                        // failedVideo may be a different instance.
                        pendingVideos.remove(failedVideo);//removes invalid video (not able to download after 'n' retries)
                        failedVideo.setDownloadStatus(3);
                        videoStatusDao.update(failedVideo);
                        makeDownloadRequest();
                    }
                }

                @Override
                public void onDownloadComplete(DBVideoDownloadStatus video) {
                }
            });
        }
    }

    private void handleDownloadCompletion() {

        // Falls back to the row saved under VideoId when the queue is empty, for example after the
        // service was recreated.
        DBVideoDownloadStatus dbVideo = pendingVideos.peek();

        if (dbVideo == null) {
            String videoId = AppPreferences.getInstance().getString("VideoId");
            dbVideo = findDbVideoById(videoId);
        }

        LogUtils.debug(TAG, "handleDownloadCompletionState");

        if (dbVideo != null) {
            dbVideo.setDownloadStatus(2);
            // Saving status 2 also broadcasts the updated completed count.
            saveDownloadStatus(dbVideo);

            // An empty queue is rebuilt from the table, and the row just marked 2 is filtered out;
            // otherwise the finished head is dropped.
            if (pendingVideos.isEmpty()) {
                loadPendingVideos();
                removeExpiredVideos();
            } else {
                pendingVideos.poll();// Removes the first one from the list and moves to the next one.
            }

            // Popping the last head can empty the queue. A reload then picks up rows still
            // unfinished in the table, such as ones set back to 0 after a failure.
            if (pendingVideos.isEmpty()) {
                loadPendingVideos();
                removeExpiredVideos();
            }

            DBVideoDownloadStatus nextVideo = pendingVideos.peek();

            // The service stops once no valid row remains.
            if (nextVideo != null) {
                makeDownloadRequest();
            } else {
                finishService();// Finish Service
            }
        } else {
            finishService();// Finish Service
        }
    }

    private void finishService() {
        // Clears the tick and all three stored keys before stopSelf, which leads to onDestroy.
        // DownloadManager entries are left as they are.
        handler.removeMessages(100);
        LogUtils.debug(TAG, "Download Completed");
        if (AppPreferences.getInstance() != null) {
            AppPreferences.getInstance().putString("downloadRequestId", "");
            AppPreferences.getInstance().putString("VideoId", "");
            AppPreferences.getInstance().putString("offLineCourseId", "");
        }
        stopSelf();
    }
}

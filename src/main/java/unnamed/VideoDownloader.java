package unnamed;

import yml.fs.com.learningapp.models.VideoDownloadUrl;

/**
 * Retries a failed video download: asks the server for a fresh download URL, then hands the video
 * back as still not downloaded, so the queue enqueues it again or gives it up by its retry count.
 */
public class VideoDownloader {

    /**
     * Created lazily; getInstance is synchronized so concurrent first calls share one instance.
     */
    private static VideoDownloader instance;

    public static synchronized VideoDownloader getInstance() {
        if (instance == null) {
            instance = new VideoDownloader();
        }
        return instance;
    }

    public void requestRetry(final DBVideoDownloadStatus video, final VideoDownloadCallback callback) {
        ApiClient.getInstance().enqueue(ApiClient.getInstance().getService().getDownloadUrl(video.getVideoId()),
                new ResponseCallback<VideoDownloadUrl>() {
                    @Override
                    public void onSuccess(VideoDownloadUrl response) {
                        // With no data the old download URL stays on the video.
                        if (response.getData() != null) {
                            video.setDownloadUrl(response.getData().getDownloadUrl());
                        }
                        // Reported as an error even on success: only the URL changed, the file is
                        // still missing, so the queue retries or gives up.
                        callback.onDownloadError(video);
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        // The video goes back unchanged, still counting as one failed attempt.
                        callback.onDownloadError(video);
                    }
                });
    }
}

package unnamed;

/**
 * Outcome of a video download handed back to the download queue.
 */
public interface VideoDownloadCallback {

    /**
     * Also reached after every retry, whether or not the server answered.
     */
    void onDownloadError(DBVideoDownloadStatus video);

    void onDownloadComplete(DBVideoDownloadStatus video);
}

/*
 * Reports progress on one video: its id, how much of it was watched, and any hotspot information.
 */
package yml.fs.com.learningapp.models;

public class VideoUpdate implements IDataModel {
    private long videoId;
    /**
     * Held as a double, so fractional amounts survive serialisation.
     */
    private double videoLengthWatched;
    /**
     * This is null unless set, in which case Gson leaves the key out of the output by default.
     */
    private HotspotInfoRequest hotspotInformation;

    public HotspotInfoRequest getHotspotInformation() {
        return hotspotInformation;
    }

    public void setHotspotInformation(HotspotInfoRequest hotspotInformation) {
        this.hotspotInformation = hotspotInformation;
    }

    public long getVideoId() {
        return videoId;
    }

    public void setVideoId(long videoId) {
        this.videoId = videoId;
    }

    public double getVideoLengthWatched() {
        return videoLengthWatched;
    }

    public void setVideoLengthWatched(double videoLengthWatched) {
        this.videoLengthWatched = videoLengthWatched;
    }
}

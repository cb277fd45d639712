/*
 * Describes a bundle: its id, name, duration, image details and the ids of the courses it
 * contains, with plain accessors and no logic.
 */
package yml.fs.com.learningapp.models;

import java.util.ArrayList;

public class BundleInfo {

    /**
     * This primitive id reads 0 until set, so 0 cannot be told apart from a missing id.
     */
    private long bundleId;
    /**
     * This is a boxed Float, so a missing duration stays null rather than 0, and unboxing it
     * without a check throws.
     */
    private Float bundleDuration;
    private String bundleName;
    private ImageDetails bundleImageDetails;
    /**
     * Course ids are kept as boxed Longs, and the list is returned by reference, so changes a
     * caller makes to it show up in this object.
     */
    private ArrayList<Long> courseIds;

    public ArrayList<Long> getCourseIds() {
        return courseIds;
    }

    public void setCourseIds(ArrayList<Long> courseIds) {
        this.courseIds = courseIds;
    }

    public long getBundleId() {
        return bundleId;
    }

    public void setBundleId(long bundleId) {
        this.bundleId = bundleId;
    }

    public Float getBundleDuration() {
        return bundleDuration;
    }

    public void setBundleDuration(Float bundleDuration) {
        this.bundleDuration = bundleDuration;
    }

    public String getBundleName() {
        return bundleName;
    }

    public void setBundleName(String bundleName) {
        this.bundleName = bundleName;
    }

    public ImageDetails getBundleImageDetails() {
        return bundleImageDetails;
    }

    public void setBundleImageDetails(ImageDetails bundleImageDetails) {
        this.bundleImageDetails = bundleImageDetails;
    }
}

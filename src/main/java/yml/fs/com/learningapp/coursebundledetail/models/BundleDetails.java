/*
 * Holds a course bundle's data: its id, name, description, course count, image, duration,
 * enrolment count, rating, and the user's rated, saved and enrolled flags. It is a plain holder
 * with no checks. Each setter stores its value as given, and the inherited BaseLearningObject
 * fields come with it.
 */
package yml.fs.com.learningapp.coursebundledetail.models;

import yml.fs.com.learningapp.models.BaseLearningObject;
import yml.fs.com.learningapp.models.ImageDetails;

/**
 * A bundle of courses. The timestamp is BaseLearningObject's; status ids, completion and certificate
 * fields are declared by the subclasses.
 */
public class BundleDetails extends BaseLearningObject {
    /**
     * A numeric id, unlike Course, whose courseId is a String.
     */
    private long bundleId;
    private String bundleName;
    private String bundleDescription;
    /**
     * A stored count that this class does not check against any list of courses.
     */
    private int numberOfCourses;
    private ImageDetails bundleImageDetails;
    /**
     * Boxed, so a duration that was never set stays null. Callers must check for null before
     * unboxing it.
     */
    private Float bundleDuration;
    /**
     * A primitive long, so it reads 0 until it is set.
     */
    private long bundleEnrollCount;
    /**
     * A double, while Course keeps its rating as a float.
     */
    private double bundleRating;
    /**
     * The boolean flags default to false until they are set. Their accessors drop the "is" from
     * the field name in setters, for example setRated writes isRated.
     */
    private boolean isRated;
    private boolean isSaved;
    /**
     * This copy of the enrolled flag is kept apart from the one in UserCourseStatus, and nothing
     * here keeps the two in step.
     */
    private boolean isEnrolled;

    public long getBundleId() {
        return bundleId;
    }

    public void setBundleId(long bundleId) {
        this.bundleId = bundleId;
    }

    public String getBundleName() {
        return bundleName;
    }

    public void setBundleName(String bundleName) {
        this.bundleName = bundleName;
    }

    public String getBundleDescription() {
        return bundleDescription;
    }

    public void setBundleDescription(String bundleDescription) {
        this.bundleDescription = bundleDescription;
    }

    public int getNumberOfCourses() {
        return numberOfCourses;
    }

    public void setNumberOfCourses(int numberOfCourses) {
        this.numberOfCourses = numberOfCourses;
    }

    public ImageDetails getBundleImageDetails() {
        return bundleImageDetails;
    }

    public void setBundleImageDetails(ImageDetails bundleImageDetails) {
        this.bundleImageDetails = bundleImageDetails;
    }

    public Float getBundleDuration() {
        return bundleDuration;
    }

    public void setBundleDuration(Float bundleDuration) {
        this.bundleDuration = bundleDuration;
    }

    public long getBundleEnrollCount() {
        return bundleEnrollCount;
    }

    public void setBundleEnrollCount(long bundleEnrollCount) {
        this.bundleEnrollCount = bundleEnrollCount;
    }

    public double getBundleRating() {
        return bundleRating;
    }

    public void setBundleRating(double bundleRating) {
        this.bundleRating = bundleRating;
    }

    public boolean isRated() {
        return isRated;
    }

    public void setRated(boolean rated) {
        isRated = rated;
    }

    public boolean isSaved() {
        return isSaved;
    }

    public void setSaved(boolean saved) {
        isSaved = saved;
    }

    public boolean isEnrolled() {
        return isEnrolled;
    }

    public void setEnrolled(boolean enrolled) {
        isEnrolled = enrolled;
    }
}

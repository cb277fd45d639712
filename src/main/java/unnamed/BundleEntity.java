/*
 * Holds one bundle row as plain mutable fields, filled through the full constructor or the setters
 * and read back through the getters. Every field is boxed, so any column can be null, and unboxing
 * one, such as getIsSaved in an if, throws NullPointerException when it is null. The daoSession
 * field is transient, so Java serialization skips it, and only attach sets it.
 */
package unnamed;

/**
 * Entity mapped to table "DB_BUNDLE".
 */
public class BundleEntity {

    /**
     * Kept as a String, while the bundle endpoints in ApiService take a long id, so callers must
     * convert between the two.
     */
    private String bundleId;
    private String bundleName;
    private String bundleDescription;
    /**
     * Boxed count, null unless the row or a setter supplied one.
     */
    private Integer numberOfCourses;
    private String imageUrl;
    /**
     * colorCode and predominantColorCode are separate columns; either may be null on its own.
     */
    private String colorCode;
    private String predominantColorCode;
    /**
     * isSaved, isEnrolled and isRated are tri-state (null, true, false);
     * Boolean.TRUE.equals(getIsSaved()) reads null as false without unboxing.
     */
    private Boolean isSaved;
    private Boolean isEnrolled;
    /**
     * The duration is a nullable Float; this class fixes no unit for it.
     */
    private Float bundleDuration;
    private Long bundleEnrollCount;
    private Long bundleUserStatusId;
    /**
     * The average rating is kept apart from isRated, so either may change without the other.
     */
    private Double bundleRating;
    private Boolean isRated;
    /**
     * Not a column; transient so that serializing the entity leaves the session out.
     */
    private transient DaoSession daoSession;

    public BundleEntity() {
    }

    /**
     * Takes every column in declaration order. Several neighbours share a type (isSaved and
     * isEnrolled are both Boolean; bundleEnrollCount and bundleUserStatusId are both Long), so a
     * swapped pair still compiles and silently stores the wrong values.
     */
    public BundleEntity(String bundleId, String bundleName, String bundleDescription, Integer numberOfCourses, String imageUrl, String colorCode, String predominantColorCode, Boolean isSaved, Boolean isEnrolled, Float bundleDuration, Long bundleEnrollCount, Long bundleUserStatusId, Double bundleRating, Boolean isRated) {
        this.bundleId = bundleId;
        this.bundleName = bundleName;
        this.bundleDescription = bundleDescription;
        this.numberOfCourses = numberOfCourses;
        this.imageUrl = imageUrl;
        this.colorCode = colorCode;
        this.predominantColorCode = predominantColorCode;
        this.isSaved = isSaved;
        this.isEnrolled = isEnrolled;
        this.bundleDuration = bundleDuration;
        this.bundleEnrollCount = bundleEnrollCount;
        this.bundleUserStatusId = bundleUserStatusId;
        this.bundleRating = bundleRating;
        this.isRated = isRated;
    }

    public String getBundleId() {
        return bundleId;
    }

    public void setBundleId(String bundleId) {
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

    public Integer getNumberOfCourses() {
        return numberOfCourses;
    }

    public void setNumberOfCourses(Integer numberOfCourses) {
        this.numberOfCourses = numberOfCourses;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getColorCode() {
        return colorCode;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    public String getPredominantColorCode() {
        return predominantColorCode;
    }

    public void setPredominantColorCode(String predominantColorCode) {
        this.predominantColorCode = predominantColorCode;
    }

    public Boolean getIsSaved() {
        return isSaved;
    }

    public void setIsSaved(Boolean isSaved) {
        this.isSaved = isSaved;
    }

    public Boolean getIsEnrolled() {
        return isEnrolled;
    }

    public void setIsEnrolled(Boolean isEnrolled) {
        this.isEnrolled = isEnrolled;
    }

    public Float getBundleDuration() {
        return bundleDuration;
    }

    public void setBundleDuration(Float bundleDuration) {
        this.bundleDuration = bundleDuration;
    }

    public Long getBundleEnrollCount() {
        return bundleEnrollCount;
    }

    public void setBundleEnrollCount(Long bundleEnrollCount) {
        this.bundleEnrollCount = bundleEnrollCount;
    }

    public Long getBundleUserStatusId() {
        return bundleUserStatusId;
    }

    public void setBundleUserStatusId(Long bundleUserStatusId) {
        this.bundleUserStatusId = bundleUserStatusId;
    }

    public Double getBundleRating() {
        return bundleRating;
    }

    public void setBundleRating(Double bundleRating) {
        this.bundleRating = bundleRating;
    }

    public Boolean getIsRated() {
        return isRated;
    }

    public void setIsRated(Boolean isRated) {
        this.isRated = isRated;
    }

    /** Called by the DAO when the entity is loaded or inserted. */
    public void attach(DaoSession daoSession) {
        // Overwrites any earlier session, so the entity keeps only the last one attached.
        this.daoSession = daoSession;
    }
}

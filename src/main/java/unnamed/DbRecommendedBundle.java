/*
 * Holds one DB_RECOMMENDED_BUNDLE row with what a bundle card shows: id, name, image URL, color
 * code, description, duration and enrollment count. It has no session field, and every member is a
 * plain getter or setter.
 */
package unnamed;

/**
 * Entity mapped to table "DB_RECOMMENDED_BUNDLE".
 */
public class DbRecommendedBundle {

    private String bundleId;
    private String bundleName;
    private String bundleImageUrl;
    /**
     * Kept as the raw String; nothing here checks its format before it is parsed elsewhere.
     */
    private String colorCode;
    private String bundleDescription;
    /**
     * Boxed Float whose unit is not fixed here; unboxing a null duration throws
     * NullPointerException.
     */
    private Float bundleDuration;
    /**
     * Nullable Long; a missing count stays null rather than 0.
     */
    private Long enrollCount;

    public DbRecommendedBundle() {
    }

    /**
     * The five String arguments come first and in field order, so a swap among them still compiles
     * but fills the wrong fields.
     */
    public DbRecommendedBundle(String bundleId, String bundleName, String bundleImageUrl, String colorCode, String bundleDescription, Float bundleDuration, Long enrollCount) {
        this.bundleId = bundleId;
        this.bundleName = bundleName;
        this.bundleImageUrl = bundleImageUrl;
        this.colorCode = colorCode;
        this.bundleDescription = bundleDescription;
        this.bundleDuration = bundleDuration;
        this.enrollCount = enrollCount;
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

    public String getBundleImageUrl() {
        return bundleImageUrl;
    }

    public void setBundleImageUrl(String bundleImageUrl) {
        this.bundleImageUrl = bundleImageUrl;
    }

    public String getColorCode() {
        return colorCode;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    public String getBundleDescription() {
        return bundleDescription;
    }

    public void setBundleDescription(String bundleDescription) {
        this.bundleDescription = bundleDescription;
    }

    public Float getBundleDuration() {
        return bundleDuration;
    }

    public void setBundleDuration(Float bundleDuration) {
        this.bundleDuration = bundleDuration;
    }

    public Long getEnrollCount() {
        return enrollCount;
    }

    public void setEnrollCount(Long enrollCount) {
        this.enrollCount = enrollCount;
    }
}

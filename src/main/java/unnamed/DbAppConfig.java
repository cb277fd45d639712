/*
 * Holds one stored app-release configuration: version name, OS version, a force-upgrade flag,
 * platform type, build number and a numeric key. The constructors and accessors only copy values;
 * nothing here checks or converts them.
 */
package unnamed;

/**
 * Entity mapped to table "DB_APP_CONFIG".
 */
public class DbAppConfig {

    private String versionName;
    private String osVersion;
    /**
     * A boxed Boolean, so it can be true, false or null when the row leaves it unset. Unboxing
     * null into a boolean throws NullPointerException.
     */
    private Boolean forceUpgrade;
    private String platformType;
    private Integer buildNo;
    /**
     * A primitive long, unlike the other fields, so it can never be null and is 0 after the
     * no-argument constructor.
     */
    private long primaryKey;

    public DbAppConfig() {
    }

    public DbAppConfig(String versionName, String osVersion, Boolean forceUpgrade, String platformType, Integer buildNo, long primaryKey) {
        this.versionName = versionName;
        this.osVersion = osVersion;
        this.forceUpgrade = forceUpgrade;
        this.platformType = platformType;
        this.buildNo = buildNo;
        this.primaryKey = primaryKey;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public Boolean getForceUpgrade() {
        return forceUpgrade;
    }

    public void setForceUpgrade(Boolean forceUpgrade) {
        this.forceUpgrade = forceUpgrade;
    }

    public String getPlatformType() {
        return platformType;
    }

    public void setPlatformType(String platformType) {
        this.platformType = platformType;
    }

    public Integer getBuildNo() {
        return buildNo;
    }

    public void setBuildNo(Integer buildNo) {
        this.buildNo = buildNo;
    }

    public long getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(long primaryKey) {
        this.primaryKey = primaryKey;
    }
}

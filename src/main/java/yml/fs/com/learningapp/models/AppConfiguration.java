/*
 * Holds version and upgrade settings: a forced-upgrade version number and flag, a version name,
 * the OS version, a build number and a platform type, all plain fields with accessors.
 */
package yml.fs.com.learningapp.models;

import com.google.gson.annotations.SerializedName;

public class AppConfiguration implements IDataModel {
    /**
     * This is a primitive int, so it reads 0 when it was never set, whereas forceUpgrade and
     * buildNo are wrappers that stay null.
     */
    private int forceUpgradeVersion;
    /**
     * Gson maps this field to the JSON key version_name rather than to versionName, so renaming
     * the Java field leaves the key unchanged.
     */
    @SerializedName("version_name")
    private String versionName;
    private String osVersion;
    /**
     * This is a boxed Boolean, so callers must treat null apart from false, and unboxing it
     * unchecked throws a NullPointerException.
     */
    private Boolean forceUpgrade;
    private Integer buildNo;
    private String platformType;

    public int getForceUpgradeVersion() {
        return forceUpgradeVersion;
    }

    public void setForceUpgradeVersion(int forceUpgradeVersion) {
        this.forceUpgradeVersion = forceUpgradeVersion;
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

    public Integer getBuildNo() {
        return buildNo;
    }

    public void setBuildNo(Integer buildNo) {
        this.buildNo = buildNo;
    }

    public String getPlatformType() {
        return platformType;
    }

    public void setPlatformType(String platformType) {
        this.platformType = platformType;
    }
}

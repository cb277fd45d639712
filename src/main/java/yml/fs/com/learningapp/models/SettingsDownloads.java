/*
 * Holds the labels and the on/off state for a downloads settings section, read and written by Gson
 * under the keys named in each annotation. Each label starts as a localised string looked up
 * through ResourceStrings when the object is built, and the switch starts off. Setters replace a
 * value and getters return it unchanged.
 */
package yml.fs.com.learningapp.models;

import com.google.gson.annotations.SerializedName;
import unnamed.ResourceStrings;
import yml.fs.com.learningapp.R;

public class SettingsDownloads implements IDataModel {
    /**
     * These initialisers run in the constructor, so R.string ids must be resolvable then. When
     * Gson builds the object through the no-argument constructor, keys missing from the JSON keep
     * these defaults.
     */
    @SerializedName("downloads")
    private String downloads = ResourceStrings.get(R.string.downloads);
    @SerializedName("mobileData")
    private String mobileData = ResourceStrings.get(R.string.mobile_data);
    @SerializedName("recommended")
    private String recommended = ResourceStrings.get(R.string.recommended);
    @SerializedName("deleteDownload")
    private String deleteDownload = ResourceStrings.get(R.string.delete_downloads);
    /**
     * This is a boxed Boolean, so passing null to the setter stores null and the getter returns
     * null, not false.
     */
    @SerializedName("downloadSwitch")
    private Boolean downloadSwitch = false;

    public void setDownloads(String downloads) {
        this.downloads = downloads;
    }

    public void setMobileData(String mobileData) {
        this.mobileData = mobileData;
    }

    public void setRecommended(String recommended) {
        this.recommended = recommended;
    }

    public void setDeleteDownload(String deleteDownload) {
        this.deleteDownload = deleteDownload;
    }

    public void setDownloadSwitch(Boolean downloadSwitch) {
        this.downloadSwitch = downloadSwitch;
    }

    public Boolean getDownloadSwitch() {
        return downloadSwitch;
    }

    public String getDeleteDownload() {
        return deleteDownload;
    }

    public String getRecommended() {
        return recommended;
    }

    public String getMobileData() {
        return mobileData;
    }

    public String getDownloads() {
        return downloads;
    }
}

/*
 * Holds the labels and switch state for a notifications settings section, mapped by Gson to the
 * annotated keys. The labels default to localised strings from ResourceStrings at construction,
 * the switch defaults to off, and the setters overwrite any of them.
 */
package yml.fs.com.learningapp.models;

import com.google.gson.annotations.SerializedName;
import unnamed.ResourceStrings;
import yml.fs.com.learningapp.R;

public class SettingsNotifications implements IDataModel {
    @SerializedName("notifications")
    private String notifications = ResourceStrings.get(R.string.notifications);
    @SerializedName("enableNotification")
    private String enableNotification = ResourceStrings.get(R.string.enable_notification);
    /**
     * This is a boxed Boolean: it starts as false but holds null if null is set, so callers that
     * unbox it must expect that.
     */
    @SerializedName("notificationSwitch")
    private Boolean notificationSwitch = false;

    public void setNotifications(String notifications) {
        this.notifications = notifications;
    }

    public void setEnableNotification(String enableNotification) {
        this.enableNotification = enableNotification;
    }

    public void setNotificationSwitch(Boolean notificationSwitch) {
        this.notificationSwitch = notificationSwitch;
    }

    public String getNotifications() {
        return notifications;
    }

    public String getEnableNotification() {
        return enableNotification;
    }

    public Boolean getNotificationSwitch() {
        return notificationSwitch;
    }
}

/*
 * Mutable bean holding one String, null until setNotificationId stores it.
 */
package yml.fs.com.learningapp.models;

/**
 * Registers the device's push token.
 */
public class NotificationRequest implements IDataModel {
    private String notificationId;

    public String getNotificationId() {
        return notificationId;
    }

    public void setNotificationId(String notificationId) {
        this.notificationId = notificationId;
    }
}

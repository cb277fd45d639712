/*
 * Carries one int push notification value, 0 until set; no range check is made, so any int is
 * stored.
 */
package yml.fs.com.learningapp.models;

public class PushNotificationRequest implements IDataModel {

    private int pushNotification;


    public int getPushNotification() {
        return pushNotification;
    }

    public void setPushNotification(int pushNotification) {
        this.pushNotification = pushNotification;
    }
}

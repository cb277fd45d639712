/*
 * Gathers a user's profile: name, email, joined date, image details, push notification status,
 * certificates, subscription status and values, trial days left and settings links. Each field
 * sits behind a plain getter, and all but one behind a setter, storing or returning the value as
 * given with no checks or copies. Reference fields start null and the two int fields start at 0.
 */
package yml.fs.com.learningapp.models;

public class ProfileData implements IDataModel {

    private ImageDetails profileImageDetails;

    /**
     * Kept as an int, not a boolean, and no range is enforced, so any int is accepted.
     */
    private int pushNotificationStatus;

    private String firstName;

    private String lastName;

    /**
     * Kept as a String, so its format is whatever the source supplies; nothing here parses it.
     */
    private String joinedDate;

    private BundleAndCourseCertificate certificatesList;

    private String subscriptionStatus;

    /**
     * Reads 0 until set; no range is enforced, so a negative value is stored as given.
     */
    private int numberOfDaysLeftInTrial;

    private SettingsUrl settingsUrl;

    private CapabilityData subscriptionValues;

    private String email;

    /**
     * Only a getter is declared for mobileNumber, so this class offers no way to assign it, and it
     * reads null unless it is filled without a setter.
     */
    private String mobileNumber;

    public ImageDetails getProfileImageDetails() {
        return profileImageDetails;
    }

    public void setProfileImageDetails(ImageDetails profileImageDetails) {
        this.profileImageDetails = profileImageDetails;
    }

    public int getPushNotificationStatus() {
        return pushNotificationStatus;
    }

    public void setPushNotificationStatus(int pushNotificationStatus) {
        this.pushNotificationStatus = pushNotificationStatus;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getJoinedDate() {
        return joinedDate;
    }

    public void setJoinedDate(String joinedDate) {
        this.joinedDate = joinedDate;
    }

    public BundleAndCourseCertificate getCertificatesList() {
        return certificatesList;
    }

    public void setCertificatesList(BundleAndCourseCertificate certificatesList) {
        this.certificatesList = certificatesList;
    }

    public String getSubscriptionStatus() {
        return subscriptionStatus;
    }

    public void setSubscriptionStatus(String subscriptionStatus) {
        this.subscriptionStatus = subscriptionStatus;
    }

    public int getNumberOfDaysLeftInTrial() {
        return numberOfDaysLeftInTrial;
    }

    public void setNumberOfDaysLeftInTrial(int numberOfDaysLeftInTrial) {
        this.numberOfDaysLeftInTrial = numberOfDaysLeftInTrial;
    }

    public SettingsUrl getSettingsUrl() {
        return settingsUrl;
    }

    public void setSettingsUrl(SettingsUrl settingsUrl) {
        this.settingsUrl = settingsUrl;
    }

    public CapabilityData getSubscriptionValues() {
        return subscriptionValues;
    }

    public void setSubscriptionValues(CapabilityData subscriptionValues) {
        this.subscriptionValues = subscriptionValues;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }
}

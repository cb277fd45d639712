/*
 * Mutable bean for one user's profile: id, names, email, mobile number, joined date, subscription
 * status, trial days left and a nested ImageDetails for the profile picture. Each accessor reads
 * or writes one field unchanged; the date and status stay Strings, so parsing and comparing them
 * is left to callers.
 */
package yml.fs.com.learningapp.models;

/**
 * The user as the course update response and the profile screen carry it.
 */
public class User implements IDataModel {
    private String userId;
    private String firstName;
    private String lastName;
    private String email;
    private String mobileNumber;
    /**
     * Kept as text; no date parsing happens here.
     */
    private String joinedDate;
    private String subscriptionStatus;
    /**
     * Reads 0 until set, the same value as no days left.
     */
    private int numberOfDaysLeftInTrial;
    /**
     * Null until set, so callers must check it before reading the image link or colours.
     */
    private ImageDetails profileImageDetails;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getJoinedDate() {
        return joinedDate;
    }

    public void setJoinedDate(String joinedDate) {
        this.joinedDate = joinedDate;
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

    /**
     * Returns the nested object itself, so changing it changes this user's picture details.
     */
    public ImageDetails getProfileImageDetails() {
        return profileImageDetails;
    }

    public void setProfileImageDetails(ImageDetails profileImageDetails) {
        this.profileImageDetails = profileImageDetails;
    }
}

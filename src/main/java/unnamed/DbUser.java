/*
 * Holds one DB_USER row of the signed-in user's profile: names, phone, email, two session strings,
 * join date, image URI, a notification id, subscription and trial state, and several counters and
 * times. It has no session field, and every member is a plain getter or setter.
 */
package unnamed;

/**
 * Entity mapped to table "DB_USER".
 */
public class DbUser {

    /**
     * Same String type as DbUserSettings.userId; nothing here ties the two rows together except
     * equal values.
     */
    private String userId;
    private String firstName;
    private String secondName;
    private String mobileNumber;
    /**
     * Both session strings are kept as given; nothing in this class clears or checks them.
     */
    private String accountKitSession;
    private String session;
    /**
     * Kept as a String, so its date format is whatever the caller stored; nothing here parses it.
     */
    private String joinedDate;
    private String profileImageUri;
    private String notificationId;
    /**
     * Nullable Integer; any code switching on it has to handle null first.
     */
    private Integer idUpdateStatus;
    private String subscriptionStatus;
    /**
     * Nullable; unboxing it for arithmetic, for example a day countdown, throws
     * NullPointerException while it is null.
     */
    private Integer numberOfDaysLeftInTrial;
    /**
     * Both time and loginTimeStamp are Long with no unit fixed here, so compare them only when the
     * caller stores both the same way.
     */
    private Long time;
    /**
     * Incrementing through setTapCount(getTapCount() + 1) throws NullPointerException when the
     * count was never set, so start it at 0 first.
     */
    private Integer tapCount;
    private Long loginTimeStamp;
    private String email;

    public DbUser() {
    }

    /**
     * Sixteen positional arguments, eight of them Strings in a row; a swap, such as firstName with
     * secondName, still compiles, so check each call against the field order.
     */
    public DbUser(String userId, String firstName, String secondName, String mobileNumber, String accountKitSession, String session, String joinedDate, String profileImageUri, String notificationId, Integer idUpdateStatus, String subscriptionStatus, Integer numberOfDaysLeftInTrial, Long time, Integer tapCount, Long loginTimeStamp, String email) {
        this.userId = userId;
        this.firstName = firstName;
        this.secondName = secondName;
        this.mobileNumber = mobileNumber;
        this.accountKitSession = accountKitSession;
        this.session = session;
        this.joinedDate = joinedDate;
        this.profileImageUri = profileImageUri;
        this.notificationId = notificationId;
        this.idUpdateStatus = idUpdateStatus;
        this.subscriptionStatus = subscriptionStatus;
        this.numberOfDaysLeftInTrial = numberOfDaysLeftInTrial;
        this.time = time;
        this.tapCount = tapCount;
        this.loginTimeStamp = loginTimeStamp;
        this.email = email;
    }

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

    public String getSecondName() {
        return secondName;
    }

    public void setSecondName(String secondName) {
        this.secondName = secondName;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getAccountKitSession() {
        return accountKitSession;
    }

    public void setAccountKitSession(String accountKitSession) {
        this.accountKitSession = accountKitSession;
    }

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public String getJoinedDate() {
        return joinedDate;
    }

    public void setJoinedDate(String joinedDate) {
        this.joinedDate = joinedDate;
    }

    public String getProfileImageUri() {
        return profileImageUri;
    }

    public void setProfileImageUri(String profileImageUri) {
        this.profileImageUri = profileImageUri;
    }

    public String getNotificationId() {
        return notificationId;
    }

    public void setNotificationId(String notificationId) {
        this.notificationId = notificationId;
    }

    public Integer getIdUpdateStatus() {
        return idUpdateStatus;
    }

    public void setIdUpdateStatus(Integer idUpdateStatus) {
        this.idUpdateStatus = idUpdateStatus;
    }

    public String getSubscriptionStatus() {
        return subscriptionStatus;
    }

    public void setSubscriptionStatus(String subscriptionStatus) {
        this.subscriptionStatus = subscriptionStatus;
    }

    public Integer getNumberOfDaysLeftInTrial() {
        return numberOfDaysLeftInTrial;
    }

    public void setNumberOfDaysLeftInTrial(Integer numberOfDaysLeftInTrial) {
        this.numberOfDaysLeftInTrial = numberOfDaysLeftInTrial;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public Integer getTapCount() {
        return tapCount;
    }

    public void setTapCount(Integer tapCount) {
        this.tapCount = tapCount;
    }

    public Long getLoginTimeStamp() {
        return loginTimeStamp;
    }

    public void setLoginTimeStamp(Long loginTimeStamp) {
        this.loginTimeStamp = loginTimeStamp;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}

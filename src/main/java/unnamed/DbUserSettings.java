/*
 * Holds one DB_USER_SETTINGS row: a user id, the push and mobile-data preferences and four page
 * URLs, all through plain getters and setters.
 */
package unnamed;

/**
 * Entity mapped to table "DB_USER_SETTINGS".
 */
public class DbUserSettings {

    private String userId;
    /**
     * Push preference is an Integer, while mobileData is a Boolean, so the two settings are not
     * read the same way.
     */
    private Integer pushNotifications;
    /**
     * Boxed Boolean with three states; if (getMobileData()) throws NullPointerException when it
     * was never set, and Boolean.TRUE.equals(...) avoids that.
     */
    private Boolean mobileData;
    private String aboutUrl;
    private String helpAndFaqUrl;
    /**
     * The field name starts with a capital letter, but its accessors are getTermsOfServiceUrl and
     * setTermsOfServiceUrl, so code that maps by field name and code that maps by accessor see
     * different names.
     */
    private String TermsOfServiceUrl;
    private String privacyPolicyUrl;

    public DbUserSettings() {
    }

    /**
     * The last four arguments are all URL Strings in field order; a swap still compiles and links
     * the wrong page.
     */
    public DbUserSettings(String userId, Integer pushNotifications, Boolean mobileData, String aboutUrl, String helpAndFaqUrl, String TermsOfServiceUrl, String privacyPolicyUrl) {
        this.userId = userId;
        this.pushNotifications = pushNotifications;
        this.mobileData = mobileData;
        this.aboutUrl = aboutUrl;
        this.helpAndFaqUrl = helpAndFaqUrl;
        this.TermsOfServiceUrl = TermsOfServiceUrl;
        this.privacyPolicyUrl = privacyPolicyUrl;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Integer getPushNotifications() {
        return pushNotifications;
    }

    public void setPushNotifications(Integer pushNotifications) {
        this.pushNotifications = pushNotifications;
    }

    public Boolean getMobileData() {
        return mobileData;
    }

    public void setMobileData(Boolean mobileData) {
        this.mobileData = mobileData;
    }

    public String getAboutUrl() {
        return aboutUrl;
    }

    public void setAboutUrl(String aboutUrl) {
        this.aboutUrl = aboutUrl;
    }

    public String getHelpAndFaqUrl() {
        return helpAndFaqUrl;
    }

    public void setHelpAndFaqUrl(String helpAndFaqUrl) {
        this.helpAndFaqUrl = helpAndFaqUrl;
    }

    public String getTermsOfServiceUrl() {
        return TermsOfServiceUrl;
    }

    public void setTermsOfServiceUrl(String TermsOfServiceUrl) {
        this.TermsOfServiceUrl = TermsOfServiceUrl;
    }

    public String getPrivacyPolicyUrl() {
        return privacyPolicyUrl;
    }

    public void setPrivacyPolicyUrl(String privacyPolicyUrl) {
        this.privacyPolicyUrl = privacyPolicyUrl;
    }
}

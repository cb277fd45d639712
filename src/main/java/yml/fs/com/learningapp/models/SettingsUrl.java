/*
 * Mutable bean of four page links, each a String stored and returned unchanged by its own getter
 * and setter; any of them is null until set.
 */
package yml.fs.com.learningapp.models;

/**
 * Pages the settings screen opens.
 */
public class SettingsUrl implements IDataModel {
    /**
     * Values are kept exactly as given; nothing here checks that one is a well-formed link.
     */
    private String aboutUrl;
    private String helpAndFaqUrl;
    private String termsOfServiceUrl;
    private String privacyPolicyUrl;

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
        return termsOfServiceUrl;
    }

    public void setTermsOfServiceUrl(String termsOfServiceUrl) {
        this.termsOfServiceUrl = termsOfServiceUrl;
    }

    public String getPrivacyPolicyUrl() {
        return privacyPolicyUrl;
    }

    public void setPrivacyPolicyUrl(String privacyPolicyUrl) {
        this.privacyPolicyUrl = privacyPolicyUrl;
    }
}

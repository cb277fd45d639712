/*
 * Holds the labels for an "other" settings section, each defaulting to a localised string from
 * ResourceStrings at construction. With only getters, the values change only through Gson filling
 * the annotated keys from JSON.
 */
package yml.fs.com.learningapp.models;

import com.google.gson.annotations.SerializedName;
import unnamed.ResourceStrings;
import yml.fs.com.learningapp.R;

public class SettingsOther implements IDataModel {
    /**
     * A key absent from incoming JSON leaves the localised default in place.
     */
    @SerializedName("other")
    private String other = ResourceStrings.get(R.string.other_str);
    @SerializedName("about")
    private String about = ResourceStrings.get(R.string.about);
    @SerializedName("licenses")
    private String licenses = ResourceStrings.get(R.string.licenses);
    @SerializedName("helpFAQ")
    private String helpFAQ = ResourceStrings.get(R.string.help_faq);
    @SerializedName("logout")
    private String logout = ResourceStrings.get(R.string.logout);

    public String getOther() {
        return other;
    }

    public String getAbout() {
        return about;
    }

    public String getLicenses() {
        return licenses;
    }

    public String getHelpFAQ() {
        return helpFAQ;
    }

    public String getLogout() {
        return logout;
    }
}

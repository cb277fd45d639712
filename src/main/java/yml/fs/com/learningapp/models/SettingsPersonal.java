/*
 * Holds the labels for a personal settings section, each filled from ResourceStrings at
 * construction and read back only through getters. Gson maps them to the annotated keys, which can
 * overwrite the defaults.
 */
package yml.fs.com.learningapp.models;

import com.google.gson.annotations.SerializedName;
import unnamed.ResourceStrings;
import yml.fs.com.learningapp.R;

public class SettingsPersonal implements IDataModel {
    @SerializedName("personal")
    private String personal = ResourceStrings.get(R.string.personal);
    @SerializedName("editProfile")
    private String editProfile = ResourceStrings.get(R.string.edit_profile);
    @SerializedName("updateInterest")
    private String updateInterest = ResourceStrings.get(R.string.update_interest);

    public String getPersonal() {
        return personal;
    }

    public String getEditProfile() {
        return editProfile;
    }

    public String getUpdateInterest() {
        return updateInterest;
    }
}

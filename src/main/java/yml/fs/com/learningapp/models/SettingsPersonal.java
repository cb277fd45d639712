package yml.fs.com.learningapp.models;

import unnamed.JsonField;
import unnamed.ResourceStrings;
import yml.fs.com.learningapp.R;

/**
 * Labels for the personal settings section, taken from resources at construction.
 */
public class SettingsPersonal implements IDataModel {
    @JsonField(name = "personal")
    private String personal = ResourceStrings.get(R.string.personal);
    @JsonField(name = "editProfile")
    private String editProfile = ResourceStrings.get(R.string.edit_profile);
    /**
     * Wire key "updateInterest" matches the field name.
     */
    @JsonField(name = "updateInterest")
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

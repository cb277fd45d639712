/*
 * Holds a title name and a title description, both plain strings that stay null until set, with
 * accessors and no logic.
 */
package yml.fs.com.learningapp.models;

public class BundleTitle implements IDataModel {
    private String titleName;
    private String titleDesc;

    public String getTitleDesc() {
        return titleDesc;
    }

    public void setTitleDesc(String titleDesc) {
        this.titleDesc = titleDesc;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }
}

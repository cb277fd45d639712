/*
 * Holds what one dashboard tab needs for display: a title, two int icon values for the active and
 * inactive looks, and two int fields for the selected and last-selected state. The class keeps no
 * logic linking these; each setter only stores its value.
 */
package yml.fs.com.learningapp.models;

public class DashBoardTab implements IDataModel {
    private String mTitle;
    private int mActiveIcon;
    private int mInactiveIcon;
    private int mTabSelected;
    private int mTabLastSelected;

    public String getTabTitle() {
        return mTitle;
    }

    public void setTabTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public int getActiveIcon() {
        return mActiveIcon;
    }

    public void setActiveIcon(int mActiveIcon) {
        this.mActiveIcon = mActiveIcon;
    }

    public int getInactiveIcon() {
        return mInactiveIcon;
    }

    public void setInactiveIcon(int mInactiveIcon) {
        this.mInactiveIcon = mInactiveIcon;
    }

    public int getTabSelected() {
        return mTabSelected;
    }

    public void setTabSelected(int mTabSelected) {
        this.mTabSelected = mTabSelected;
    }

    public int getTabLastSelected() {
        return mTabLastSelected;
    }

    public void setTabLastSelected(int mTabLastSelected) {
        this.mTabLastSelected = mTabLastSelected;
    }
}

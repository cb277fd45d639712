/*
 * Mutable bean for one selectable goal: a numeric id, a description, a display position, an image
 * link, a colour code and a selected flag, each stored and returned unchanged by its own getter
 * and setter.
 */
package yml.fs.com.learningapp.models;

/**
 * A learning goal the user can pick.
 */
public class GoalData implements IDataModel {
    /**
     * A long, unlike the String ids of quizzes and questions; 0 until set.
     */
    private long goalId;
    private String goalDescription;
    private int displayOrder;
    private String imageUrl;
    private String colorCode;
    /**
     * Reads false until setUserSelected(true) is called; the getter and setter name the property
     * without the is prefix the field carries.
     */
    private boolean isUserSelected;

    public long getGoalId() {
        return goalId;
    }

    public void setGoalId(long goalId) {
        this.goalId = goalId;
    }

    public String getGoalDescription() {
        return goalDescription;
    }

    public void setGoalDescription(String goalDescription) {
        this.goalDescription = goalDescription;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getColorCode() {
        return colorCode;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    public boolean isUserSelected() {
        return isUserSelected;
    }

    public void setUserSelected(boolean userSelected) {
        isUserSelected = userSelected;
    }
}

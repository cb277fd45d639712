/*
 * Describes one goal: a primitive id, a description, a display order, an image URL, a color code
 * and a nullable selection flag. Values pass in and out unchanged through the constructors and
 * accessors.
 */
package unnamed;

/**
 * Entity mapped to table "DB_GOALS".
 */
public class DbGoals {

    /**
     * This id is a primitive long, so it can never be null. The no-argument constructor leaves it
     * 0 until setGoalId is called.
     */
    private long goalId;
    private String goalDescription;
    private Integer displayOrder;
    private String imageUrl;
    private String colorCode;
    private Boolean isUserSelected;

    public DbGoals() {
    }

    /**
     * Because goalId is primitive, passing a null Long here throws NullPointerException on
     * unboxing. Every other argument may be null.
     */
    public DbGoals(long goalId, String goalDescription, Integer displayOrder, String imageUrl, String colorCode, Boolean isUserSelected) {
        this.goalId = goalId;
        this.goalDescription = goalDescription;
        this.displayOrder = displayOrder;
        this.imageUrl = imageUrl;
        this.colorCode = colorCode;
        this.isUserSelected = isUserSelected;
    }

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

    public Integer getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(Integer displayOrder) {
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

    /**
     * May return null. Using the result directly in an if condition unboxes it and throws
     * NullPointerException when it is null.
     */
    public Boolean getIsUserSelected() {
        return isUserSelected;
    }

    public void setIsUserSelected(Boolean isUserSelected) {
        this.isUserSelected = isUserSelected;
    }
}

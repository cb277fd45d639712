/*
 * Describes one interest: a primitive id, a name, an image URL, three color strings and a nullable
 * selection flag. The constructors and accessors copy these values in and out with no conversion.
 */
package unnamed;

/**
 * Entity mapped to table "DB_INTEREST".
 */
public class DbInterest {

    /**
     * This id is a primitive long, so it is 0 after the no-argument constructor and cannot hold
     * null.
     */
    private long interestId;
    private String imageUrl;
    private String colorCode;
    private String interestName;
    private String puzzleColorCode;
    private String predominantColor;
    private Boolean isSelected;

    public DbInterest() {
    }

    /**
     * Five of the seven parameters are Strings, among them colorCode, puzzleColorCode and
     * predominantColor, so passing them in the wrong order compiles without error. A null Long
     * passed for interestId throws NullPointerException on unboxing.
     */
    public DbInterest(long interestId, String imageUrl, String colorCode, String interestName, String puzzleColorCode, String predominantColor, Boolean isSelected) {
        this.interestId = interestId;
        this.imageUrl = imageUrl;
        this.colorCode = colorCode;
        this.interestName = interestName;
        this.puzzleColorCode = puzzleColorCode;
        this.predominantColor = predominantColor;
        this.isSelected = isSelected;
    }

    public long getInterestId() {
        return interestId;
    }

    public void setInterestId(long interestId) {
        this.interestId = interestId;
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

    public String getInterestName() {
        return interestName;
    }

    public void setInterestName(String interestName) {
        this.interestName = interestName;
    }

    public String getPuzzleColorCode() {
        return puzzleColorCode;
    }

    public void setPuzzleColorCode(String puzzleColorCode) {
        this.puzzleColorCode = puzzleColorCode;
    }

    public String getPredominantColor() {
        return predominantColor;
    }

    public void setPredominantColor(String predominantColor) {
        this.predominantColor = predominantColor;
    }

    /**
     * May return null. Callers that treat the result as a boolean need a null check first.
     */
    public Boolean getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(Boolean isSelected) {
        this.isSelected = isSelected;
    }
}

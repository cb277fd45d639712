/*
 * Mutable bean for one catalogue interest: a numeric id, a name, an image link, three colour
 * strings and a selected flag, each held in one field with a plain getter and setter. Colours stay
 * Strings, so formatting and parsing are left to whoever reads them.
 */
package yml.fs.com.learningapp.models;

/**
 * An interest of the catalogue with its colours.
 */
public class InterestInfo implements IDataModel {
    /**
     * A long like GoalData's id; 0 until set.
     */
    private long interestId;
    private String interestName;
    private String imageUrl;
    private String colorCode;
    private String puzzleColorCode;
    private String predominantColor;
    /**
     * Reads false until setSelected(true) is called; the setter drops the is prefix the field
     * carries.
     */
    private boolean isSelected;

    public long getInterestId() {
        return interestId;
    }

    public void setInterestId(long interestId) {
        this.interestId = interestId;
    }

    public String getInterestName() {
        return interestName;
    }

    public void setInterestName(String interestName) {
        this.interestName = interestName;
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

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}

/*
 * Holds an interest category as six strings: an id, a name, an image URL and three colour values.
 * Each value is stored as given, with no parsing or validation, so any getter returns null until
 * its setter has been called.
 */
package yml.fs.com.learningapp.models;

/**
 * An interest category with its colours.
 */
public class Category implements IDataModel {
    /**
     * The category id is a String, whereas Course keeps its interestId as a long.
     */
    private String categoryId;
    private String categoryName;
    private String imageUrl;
    /**
     * The three colour fields are free strings. No format is enforced or converted here.
     */
    private String colorCode;
    private String predominantColor;
    private String puzzleColorCode;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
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

    public String getPredominantColor() {
        return predominantColor;
    }

    public void setPredominantColor(String predominantColor) {
        this.predominantColor = predominantColor;
    }

    public String getPuzzleColorCode() {
        return puzzleColorCode;
    }

    public void setPuzzleColorCode(String puzzleColorCode) {
        this.puzzleColorCode = puzzleColorCode;
    }
}

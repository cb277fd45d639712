/*
 * Describes one category: its id, name, image URL and three colour strings. Besides these six
 * mapped values, it can hold the DaoSession passed to setDaoSession. The accessors only copy
 * values in and out.
 */
package unnamed;

/**
 * Entity mapped to table "DB_CATEGORY".
 */
public class DbCategory {

    private String categoryId;
    private String categoryName;
    private String imageUrl;
    /**
     * The three colour fields are kept as plain strings exactly as given; no parsing or format
     * check happens here.
     */
    private String colorCode;
    private String predominantColor;
    private String puzzleColorCode;
    /**
     * Marked transient, so Java serialization skips it. It is also not a constructor parameter, so
     * a newly built object has a null session until setDaoSession is called.
     */
    private transient DaoSession daoSession;

    public DbCategory() {
    }

    public DbCategory(String categoryId, String categoryName, String imageUrl, String colorCode, String predominantColor, String puzzleColorCode) {
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.imageUrl = imageUrl;
        this.colorCode = colorCode;
        this.predominantColor = predominantColor;
        this.puzzleColorCode = puzzleColorCode;
    }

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

    /** Called by the DAO when the entity is loaded or inserted. */
    public void setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }
}

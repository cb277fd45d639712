/*
 * Mutable bean pairing one image link with two colour codes, all kept as Strings and passed
 * through their getters and setters unchanged; nothing here parses or checks the colour format.
 */
package yml.fs.com.learningapp.models;

/**
 * Image of a course, bundle or profile with the colours shown behind it.
 */
public class ImageDetails implements IDataModel {
    private String imageUrl;
    private String colorCode;
    /**
     * A second colour held beside colorCode; either stays null until set.
     */
    private String predominantColorCode;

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

    public String getPredominantColorCode() {
        return predominantColorCode;
    }

    public void setPredominantColorCode(String predominantColorCode) {
        this.predominantColorCode = predominantColorCode;
    }
}

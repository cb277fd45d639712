/*
 * Adds a description and an information id to Hotspot, so it also carries the inherited occurrence
 * time, title, hotspot id, duration and seen flag.
 */
package yml.fs.com.learningapp.models;

public class InformationHotspot extends Hotspot {
    private String informationDescription;
    private long informationId;

    public String getInformationDescription() {
        return informationDescription;
    }

    public void setInformationDescription(String informationDescription) {
        this.informationDescription = informationDescription;
    }

    public long getInformationId() {
        return informationId;
    }

    public void setInformationId(long informationId) {
        this.informationId = informationId;
    }
}

/*
 * Request body listing question hotspot entries and information hotspot entries in two separate
 * lists.
 */
package yml.fs.com.learningapp.models;

import java.util.ArrayList;

public class HotspotInfoRequest implements IDataModel {
    private ArrayList<QuestionHotspotRequest> questionHotspot;
    private ArrayList<InfoHotspotRequest> informationHotspot;

    public ArrayList<QuestionHotspotRequest> getQuestionHotspot() {
        return questionHotspot;
    }

    public void setQuestionHotspot(ArrayList<QuestionHotspotRequest> questionHotspot) {
        this.questionHotspot = questionHotspot;
    }

    /**
     * The accessors are named getInfoHotspot and setInfoHotspot, yet Gson serializes by field, so
     * the JSON key is "informationHotspot".
     */
    public ArrayList<InfoHotspotRequest> getInfoHotspot() {
        return informationHotspot;
    }

    public void setInfoHotspot(ArrayList<InfoHotspotRequest> informationHotspot) {
        this.informationHotspot = informationHotspot;
    }
}

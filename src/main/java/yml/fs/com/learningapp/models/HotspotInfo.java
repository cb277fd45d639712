/*
 * Groups a video's hotspots into two lists, question hotspots and information hotspots, and is
 * what CurriculumVideoDetails holds in hotspotInformation. Either list is null when not set, so
 * each needs its own null check.
 */
package yml.fs.com.learningapp.models;

import java.util.List;

public class HotspotInfo implements IDataModel {
    private List<QuestionHotspot> questionHotspotData;
    private List<InformationHotspot> informationHotspotData;

    public List<QuestionHotspot> getQuestionHotspotData() {
        return questionHotspotData;
    }

    public void setQuestionHotspotData(List<QuestionHotspot> questionHotspotData) {
        this.questionHotspotData = questionHotspotData;
    }

    public List<InformationHotspot> getInformationHotspotData() {
        return informationHotspotData;
    }

    public void setInformationHotspotData(List<InformationHotspot> informationHotspotData) {
        this.informationHotspotData = informationHotspotData;
    }
}

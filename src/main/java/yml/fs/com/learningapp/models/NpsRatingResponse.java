/*
 * Wraps one NpsRatingData, null until setData is called.
 */
package yml.fs.com.learningapp.models;

public class NpsRatingResponse implements IDataModel {
    private NpsRatingData data;

    public NpsRatingData getData() {
        return data;
    }

    public void setData(NpsRatingData data) {
        this.data = data;
    }
}

/*
 * Wraps one NpsData; the no-argument constructor leaves it null, and the other stores the given
 * instance as is.
 */
package yml.fs.com.learningapp.models;

public class NpsDataResponse {
    public NpsDataResponse() {

    }

    public NpsDataResponse(NpsData data) {
        this.data = data;
    }

    private NpsData data;

    public NpsData getData() {
        return data;
    }

    public void setData(NpsData data) {
        this.data = data;
    }
}

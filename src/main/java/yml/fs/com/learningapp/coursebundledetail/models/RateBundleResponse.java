/*
 * Wraps a RateBundle result in data, which stays null until it is set.
 */
package yml.fs.com.learningapp.coursebundledetail.models;

import yml.fs.com.learningapp.models.IDataModel;

public class RateBundleResponse implements IDataModel {

    private RateBundle data;

    public RateBundle getData() {
        return data;
    }

    public void setData(RateBundle data) {
        this.data = data;
    }
}

/*
 * Wraps an EnrollBundle result in data, which stays null until it is set.
 */
package yml.fs.com.learningapp.coursebundledetail.models;

import yml.fs.com.learningapp.models.IDataModel;

public class EnrollBundleResponse implements IDataModel {
    private EnrollBundle data;


    public EnrollBundle getData() {
        return data;
    }

    public void setData(EnrollBundle data) {
        this.data = data;
    }
}

/*
 * Holds one bundle rating as a double, which defaults to 0.0 when never set.
 */
package yml.fs.com.learningapp.coursebundledetail.models;

import yml.fs.com.learningapp.models.IDataModel;

public class RateBundle implements IDataModel {
    private double bundleRating;

    public double getBundleRating() {
        return bundleRating;
    }

    public void setBundleRating(double bundleRating) {
        this.bundleRating = bundleRating;
    }
}

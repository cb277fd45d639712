/*
 * Adds an enroll count and a weight to BundleDetails, both ints that read 0 until set; every other
 * value comes from the parent class.
 */
package yml.fs.com.learningapp.models;

import yml.fs.com.learningapp.coursebundledetail.models.BundleDetails;

/**
 * Like RecommendedCourse, for a bundle.
 */
public class RecommendedBundles extends BundleDetails {
    private int enrollCount;
    private int weight;

    public int getEnrollCount() {
        return enrollCount;
    }

    public void setEnrollCount(int enrollCount) {
        this.enrollCount = enrollCount;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }
}

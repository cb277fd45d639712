/*
 * Extends Course with an enroll count and a weight, both int and 0 until set; PopularCourse
 * declares the same two fields.
 */
package yml.fs.com.learningapp.models;

public class RecommendedCourse extends Course implements IDataModel {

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

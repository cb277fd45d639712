/*
 * Extends Course with four int figures: video, quiz and enroll counts plus a weight, each behind
 * plain accessors.
 */
package yml.fs.com.learningapp.models;

/**
 * Inherits every Course member, so a PopularCourse can be used wherever a Course is expected.
 */
public class PopularCourse extends Course implements IDataModel {
    private int videosCount;
    private int quizzesCount;
    private int enrollCount;
    /**
     * Like the counts, weight reads 0 until set; nothing in this class ranks or sorts by it.
     */
    private int weight;

    public int getVideosCount() {
        return videosCount;
    }

    public void setVideosCount(int videosCount) {
        this.videosCount = videosCount;
    }

    public int getQuizzesCount() {
        return quizzesCount;
    }

    public void setQuizzesCount(int quizzesCount) {
        this.quizzesCount = quizzesCount;
    }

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

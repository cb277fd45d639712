/*
 * Extends Course with two extra values for a featured listing: an interest image URL string and an
 * enroll count held as an int.
 */
package yml.fs.com.learningapp.models;

public class FeaturedCourse extends Course {
    private String interestImageUrl;
    private int enrollCount;

    public String getInterestImageUrl() {
        return interestImageUrl;
    }

    public void setInterestImageUrl(String interestImageUrl) {
        this.interestImageUrl = interestImageUrl;
    }

    public int getEnrollCount() {
        return enrollCount;
    }

    public void setEnrollCount(int enrollCount) {
        this.enrollCount = enrollCount;
    }
}

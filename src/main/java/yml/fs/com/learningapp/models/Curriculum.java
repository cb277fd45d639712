/*
 * One chapter of a course, parsed by Gson, holding its videos and its quizzes in separate lists.
 * Every field is renamed from a JSON key that starts with "chapter".
 */
package yml.fs.com.learningapp.models;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class Curriculum implements IDataModel {

    /**
     * The chapter id is read as a String, while CourseUpdateData holds a chapter id as a Long.
     */
    @SerializedName("chapterId")
    private String curriculumId;

    /**
     * Ordering value from the JSON; nothing in this class sorts by it, so the lists keep the order
     * in which they were received.
     */
    @SerializedName("chapterDisplayOrder")
    private int curriculumDisplayOrder;

    @SerializedName("chapterName")
    private String name;

    /**
     * Both list getters return the stored list itself, and each is null when its key is missing,
     * so check before iterating.
     */
    @SerializedName("chapterVideos")
    private ArrayList<CourseVideos> courseVideosArrayList;

    @SerializedName("chapterQuizzes")
    private ArrayList<CourseQuizz> courseQuizzArrayList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCurriculumId() {
        return curriculumId;
    }

    public void setCurriculumId(String curriculumId) {
        this.curriculumId = curriculumId;
    }

    public int getCurriculumDisplayOrder() {
        return curriculumDisplayOrder;
    }

    public void setCurriculumDisplayOrder(int curriculumDisplayOrder) {
        this.curriculumDisplayOrder = curriculumDisplayOrder;
    }

    public ArrayList<CourseVideos> getCourseVideosArrayList() {
        return courseVideosArrayList;
    }

    public void setCourseVideosArrayList(ArrayList<CourseVideos> courseVideosArrayList) {
        this.courseVideosArrayList = courseVideosArrayList;
    }

    public ArrayList<CourseQuizz> getCourseQuizzArrayList() {
        return courseQuizzArrayList;
    }

    public void setCourseQuizzArrayList(ArrayList<CourseQuizz> courseQuizzArrayList) {
        this.courseQuizzArrayList = courseQuizzArrayList;
    }

}

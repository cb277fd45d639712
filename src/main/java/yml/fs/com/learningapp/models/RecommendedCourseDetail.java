/*
 * Holds two lists, recommended courses and recommended bundles, each null until set.
 */
package yml.fs.com.learningapp.models;

import java.util.ArrayList;

public class RecommendedCourseDetail implements IDataModel {
    /**
     * Each setter stores the caller's list itself and each getter returns that same list, so edits
     * through either reference affect the other. RecommendedCourse entries carry an enroll count
     * and a weight on top of Course, and nothing here sorts them by weight.
     */
    private ArrayList<RecommendedCourse> mostRecomendedCourses;
    private ArrayList<RecommendedBundles> mostRecomendedBundles;

    public ArrayList<RecommendedCourse> getMostRecomendedCourses() {
        return mostRecomendedCourses;
    }

    public void setMostRecomendedCourses(ArrayList<RecommendedCourse> mostRecomendedCourses) {
        this.mostRecomendedCourses = mostRecomendedCourses;
    }

    public ArrayList<RecommendedBundles> getMostRecomendedBundles() {
        return mostRecomendedBundles;
    }

    public void setMostRecomendedBundles(ArrayList<RecommendedBundles> mostRecomendedBundles) {
        this.mostRecomendedBundles = mostRecomendedBundles;
    }
}

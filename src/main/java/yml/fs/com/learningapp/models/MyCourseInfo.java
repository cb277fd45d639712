/*
 * Groups eight parallel lists describing a user's courses and bundles: full info records for
 * courses and bundles, plus separate saved, enrolled and completed lists for each. Every field has
 * a plain getter and setter with no copying or checks, so a getter hands back the very list
 * stored, and changes made through it show up here. Lists start as null and stay null until their
 * setter runs, so callers must guard against null before iterating.
 */
package yml.fs.com.learningapp.models;

import java.util.ArrayList;

public class MyCourseInfo {
    /**
     * Bundle and course info records sit beside the status lists, but nothing in this class links
     * a status entry to its info record, so any matching is left to callers.
     */
    private ArrayList<BundleInfo> bundleInfo;
    private ArrayList<SavedCourses> savedCourses;
    private ArrayList<EnrolledCourses> enrolledCourses;
    private ArrayList<CompletedCourses> completedCourses;
    private ArrayList<SavedBundles> savedBundles;
    private ArrayList<EnrolledBundles> enrolledBundles;
    private ArrayList<CompletedBundles> completedBundles;
    private ArrayList<CourseInfo> courseInfo;

    public ArrayList<BundleInfo> getBundleInfo() {
        return bundleInfo;
    }

    public void setBundleInfo(ArrayList<BundleInfo> bundleInfo) {
        this.bundleInfo = bundleInfo;
    }

    public ArrayList<SavedCourses> getSavedCourses() {
        return savedCourses;
    }

    public void setSavedCourses(ArrayList<SavedCourses> savedCourses) {
        this.savedCourses = savedCourses;
    }

    public ArrayList<EnrolledCourses> getEnrolledCourses() {
        return enrolledCourses;
    }

    public void setEnrolledCourses(ArrayList<EnrolledCourses> enrolledCourses) {
        this.enrolledCourses = enrolledCourses;
    }

    public ArrayList<CompletedCourses> getCompletedCourses() {
        return completedCourses;
    }

    public void setCompletedCourses(ArrayList<CompletedCourses> completedCourses) {
        this.completedCourses = completedCourses;
    }

    public ArrayList<SavedBundles> getSavedBundles() {
        return savedBundles;
    }

    public void setSavedBundles(ArrayList<SavedBundles> savedBundles) {
        this.savedBundles = savedBundles;
    }

    public ArrayList<EnrolledBundles> getEnrolledBundles() {
        return enrolledBundles;
    }

    public void setEnrolledBundles(ArrayList<EnrolledBundles> enrolledBundles) {
        this.enrolledBundles = enrolledBundles;
    }

    public ArrayList<CompletedBundles> getCompletedBundles() {
        return completedBundles;
    }

    public void setCompletedBundles(ArrayList<CompletedBundles> completedBundles) {
        this.completedBundles = completedBundles;
    }

    public ArrayList<CourseInfo> getCourseInfo() {
        return courseInfo;
    }

    public void setCourseInfo(ArrayList<CourseInfo> courseInfo) {
        this.courseInfo = courseInfo;
    }
}

/*
 * Parses JSON with a plain Gson instance into the app's response models. The tests check that
 * field names, nested objects and number types map through to the getters. They also cover the
 * defaults SettingsDownloads keeps when keys are missing. Finally, a UserSavedCourses is written
 * into an Intent, flattened to a Parcel, and read back as an equal but distinct Course.
 */
package yml.fs.com.learningapp.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Parcel;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModelsJsonTest {
    private final Gson gson = new Gson();

    @Test
    public void featuredCourseListParses() {
        FeaturedCourseResponse response = gson.fromJson("""
                {"data": {"featuredCourses": [{"courseId": "c1", "courseDetailsId": 11, "courseName": "Excel",
                  "courseDuration": 2.5, "courseImageDetails": {"imageUrl": "http://img/1.png", "colorCode": "#112233"},
                  "lastUpdatedTimestamp": 1700, "interestImageUrl": "http://img/i.png", "enrollCount": 40}]},
                 "otherInfo": {"currentTimestamp": 1800}}""", FeaturedCourseResponse.class);

        FeaturedCourse course = response.getData().getFeaturedCourseList().get(0);
        assertEquals("c1", course.getCourseId());
        // courseDuration is a Float object, so the expected value is boxed to let assertEquals
        // compare Float with Float.
        assertEquals(Float.valueOf(2.5f), course.getCourseDuration());
        assertEquals("http://img/1.png", course.getCourseImageDetails().getImageUrl());
        assertEquals(1700, course.getLastUpdatedTimestamp());
        assertEquals(40, course.getEnrollCount());
        // The current time sits in otherInfo beside data, not inside each course.
        assertEquals(1800, response.getOtherInfo().getCurrentTimestamp());
    }

    @Test
    public void courseDescriptionKeepsItsImageUrl() {
        CourseDescription course = gson.fromJson("{\"courseName\": \"Excel\", \"courseImageUrl\": \"http://img/1.png\"}",
                CourseDescription.class);
        // The JSON keys courseName and courseImageUrl come back through getTitle and getVideoUrl,
        // so the getters are named unlike the keys.
        assertEquals("Excel", course.getTitle());
        assertEquals("http://img/1.png", course.getVideoUrl());
    }

    @Test
    public void enrolledCoursesKeepTheirTimestamp() {
        EnrolledCourseResponse response = gson.fromJson("""
                {"data": {"userId": "u1", "nextUrl": null, "userEnrolledCourses": [
                  {"courseId": "c1", "userCourseStatusId": 7, "lastUpdatedTimestamp": 1700, "hasOfflineAccess": true,
                   "courseCompletionStatus": 50.0, "isEnrolled": true}]}}""", EnrolledCourseResponse.class);

        UserEnrolledCourses course = response.getData().getUserEnrolledCoursesArrayList().get(0);
        assertEquals(1700, course.getLastUpdatedTimestamp());
        assertEquals(7, course.getUserCourseStatusId());
        assertTrue(course.isHasOfflineAccess());
        assertTrue(course.isEnrolled());
    }

    @Test
    public void settingsLabelsDefaultToResourcesWhereTheResponseIsSilent() {
        SettingsDownloads settings = gson.fromJson("{\"recommended\": \"Sugerido\", \"downloadSwitch\": true}",
                SettingsDownloads.class);

        // Keys absent from the JSON leave the defaults the model provides, so downloads and
        // mobileData come out as the fixed labels checked here.
        assertEquals("Downloads", settings.getDownloads());
        assertEquals("Usar dados móveis", settings.getMobileData());
        assertEquals("Sugerido", settings.getRecommended());
        assertTrue(settings.getDownloadSwitch());
    }

    @Test
    public void courseSurvivesAnIntentExtra() {
        UserSavedCourses course = gson.fromJson("""
                {"courseId": "c2", "courseImageDetails": {"imageUrl": "http://img/2.png"}, "lastUpdatedTimestamp": 99}""",
                UserSavedCourses.class);
        // Putting the model into an Intent stores it as a Serializable extra.
        Intent intent = new Intent().putExtra("dataModel", course);

        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        // Rewinding to position 0 makes createFromParcel read from the start of what was written.
        parcel.setDataPosition(0);
        IDataModel extra = (IDataModel) Intent.CREATOR.createFromParcel(parcel).getSerializableExtra("dataModel");
        parcel.recycle();

        assertTrue(extra instanceof Course);
        // A different instance shows the value went through serialization. Because equals still
        // holds, Course compares by content.
        assertFalse(extra == course);
        assertEquals(course, extra);
        assertEquals("http://img/2.png", ((Course) extra).getCourseImageDetails().getImageUrl());
        assertEquals(99, ((Course) extra).getLastUpdatedTimestamp());
    }
}

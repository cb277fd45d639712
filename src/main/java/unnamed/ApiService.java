/*
 * Declares the backend endpoints as Retrofit methods. ApiClient.createService builds the
 * implementation, so each relative path resolves against that client's base URL and each request
 * carries its userId header. Every method only returns an unstarted Call, which ApiClient.enqueue
 * runs with results on the main thread. @Body arguments are written as JSON by the Gson converter,
 * and @Path values replace the braces. Several paths (user/profile, interests, goals, nps) are
 * read with GET and written with POST.
 */
package unnamed;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import yml.fs.com.learningapp.coursebundledetail.models.CourseBundleDetailResponse;
import yml.fs.com.learningapp.coursebundledetail.models.EnrollBundleResponse;
import yml.fs.com.learningapp.coursebundledetail.models.RateBundleResponse;
import yml.fs.com.learningapp.models.BadgeData;
import yml.fs.com.learningapp.models.BaseResponse;
import yml.fs.com.learningapp.models.CertificateResponse;
import yml.fs.com.learningapp.models.CompletedCourseResponse;
import yml.fs.com.learningapp.models.CourseDetailsResponse;
import yml.fs.com.learningapp.models.CourseQuizResponse;
import yml.fs.com.learningapp.models.CourseRating;
import yml.fs.com.learningapp.models.CourseWatchedVideoUpDateResp;
import yml.fs.com.learningapp.models.CoursesResponse;
import yml.fs.com.learningapp.models.EnrollResponse;
import yml.fs.com.learningapp.models.EnrolledCourseResponse;
import yml.fs.com.learningapp.models.EnrolledId;
import yml.fs.com.learningapp.models.ExplorePopularResponse;
import yml.fs.com.learningapp.models.ExploreRecommendedResponse;
import yml.fs.com.learningapp.models.FeaturedCourseResponse;
import yml.fs.com.learningapp.models.GoalUpdateRequest;
import yml.fs.com.learningapp.models.GoalsResponse;
import yml.fs.com.learningapp.models.InterestResp;
import yml.fs.com.learningapp.models.MyCourseResponse;
import yml.fs.com.learningapp.models.NotificationRequest;
import yml.fs.com.learningapp.models.NpsData;
import yml.fs.com.learningapp.models.NpsDataResponse;
import yml.fs.com.learningapp.models.NpsRatingResponse;
import yml.fs.com.learningapp.models.PendingVideoUpdateRequest;
import yml.fs.com.learningapp.models.ProfileData;
import yml.fs.com.learningapp.models.PushNotificationRequest;
import yml.fs.com.learningapp.models.RateCourseResponse;
import yml.fs.com.learningapp.models.SaveBundleRequest;
import yml.fs.com.learningapp.models.SaveBundleResponse;
import yml.fs.com.learningapp.models.SavedCourse;
import yml.fs.com.learningapp.models.SavedCourseDataResponse;
import yml.fs.com.learningapp.models.SavedCourseResponse;
import yml.fs.com.learningapp.models.SelectedCategories;
import yml.fs.com.learningapp.models.SuccessResponse;
import yml.fs.com.learningapp.models.UpdateQuizAnswerResp;
import yml.fs.com.learningapp.models.UpdateQuizRequest;
import yml.fs.com.learningapp.models.VideoDownloadUrl;
import yml.fs.com.learningapp.models.VideoDownloadUrlList;

/**
 * The learning backend's API, relative to the base URL. The server knows the user by the header
 * ApiClient adds.
 */
public interface ApiService {

    /**
     * Paths have no leading slash, so Retrofit appends them below the base URL's own path;
     * Retrofit.Builder rejects a base URL that lacks a trailing slash.
     */
    @GET("user/profile")
    Call<BaseResponse<ProfileData>> getProfile();

    /**
     * Sends the whole profile as the body and gets back the same BaseResponse wrapper that
     * getProfile returns.
     */
    @POST("user/profile")
    Call<BaseResponse<ProfileData>> updateProfile(@Body ProfileData profile);

    @POST("user/notification")
    Call<SuccessResponse> registerNotification(@Body NotificationRequest request);

    @POST("user/settings")
    Call<SuccessResponse> updateSettings(@Body PushNotificationRequest request);

    @GET("user/courses")
    Call<MyCourseResponse> getMyCourses();

    @GET("user/courses/enrolled")
    Call<EnrolledCourseResponse> getEnrolledCourses();

    @GET("user/courses/saved")
    Call<SavedCourseResponse> getSavedCourses();

    @GET("user/courses/completed")
    Call<CompletedCourseResponse> getCompletedCourses();

    @GET("user/badges")
    Call<BadgeData> getBadges();

    /**
     * The long id is written in decimal into the path, e.g. 1024 gives user/certificates/1024.
     */
    @GET("user/certificates/{certificateId}")
    Call<CertificateResponse> getCertificate(@Path("certificateId") long certificateId);

    @GET("courses/featured")
    Call<FeaturedCourseResponse> getFeaturedCourses();

    @GET("courses/popular")
    Call<ExplorePopularResponse> getPopularCourses();

    @GET("courses/recommended")
    Call<ExploreRecommendedResponse> getRecommendedCourses();

    /**
     * The course id is a String and is URL-encoded into one path segment, while the bundle
     * endpoints take a long.
     */
    @GET("courses/{courseId}")
    Call<CourseDetailsResponse> getCourseDetails(@Path("courseId") String courseId);

    /**
     * Takes a long courseDetailsId rather than the String courseId used by getCourseDetails and
     * getDownloadUrls.
     */
    @GET("courses/{courseDetailsId}/quizzes")
    Call<CourseQuizResponse> getCourseQuizzes(@Path("courseDetailsId") long courseDetailsId);

    /**
     * Download links come either as a list per course or, below, as one per video.
     */
    @GET("courses/{courseId}/downloads")
    Call<VideoDownloadUrlList> getDownloadUrls(@Path("courseId") String courseId);

    @GET("videos/{videoId}/download")
    Call<VideoDownloadUrl> getDownloadUrl(@Path("videoId") String videoId);

    /**
     * The course is named in the EnrolledId body, not in the path as enrollBundle does.
     */
    @POST("courses/enroll")
    Call<EnrollResponse> enrollCourse(@Body EnrolledId request);

    @POST("courses/save")
    Call<BaseResponse<SavedCourseDataResponse>> saveCourse(@Body SavedCourse request);

    @POST("courses/rate")
    Call<RateCourseResponse> rateCourse(@Body CourseRating request);

    @POST("courses/quiz")
    Call<UpdateQuizAnswerResp> updateQuiz(@Body UpdateQuizRequest request);

    @POST("courses/video")
    Call<CourseWatchedVideoUpDateResp> updateVideoProgress(@Body PendingVideoUpdateRequest request);

    @GET("bundles/{bundleId}")
    Call<CourseBundleDetailResponse> getBundleDetails(@Path("bundleId") long bundleId);

    @POST("bundles/save")
    Call<SaveBundleResponse> saveBundle(@Body SaveBundleRequest request);

    /**
     * Sends no body; the bundle is named only by the path.
     */
    @POST("bundles/{bundleId}/enroll")
    Call<EnrollBundleResponse> enrollBundle(@Path("bundleId") long bundleId);

    /**
     * The rating travels in the query string: rateBundle(42, 5) posts to bundles/42/rate?rating=5
     * with no body.
     */
    @POST("bundles/{bundleId}/rate")
    Call<RateBundleResponse> rateBundle(@Path("bundleId") long bundleId, @Query("rating") int rating);

    /**
     * The path segment reads categories, but the value placed in it is the interestId argument.
     */
    @GET("categories/{interestId}/courses")
    Call<CoursesResponse> getCategoryCourses(@Path("interestId") String interestId);

    @GET("interests")
    Call<InterestResp> getInterests();

    /**
     * Posts the selected categories and returns the same InterestResp shape as the GET.
     */
    @POST("interests")
    Call<InterestResp> updateInterests(@Body SelectedCategories request);

    @GET("goals")
    Call<GoalsResponse> getGoals();

    /**
     * As with interests and nps, the write returns the same response type as the read.
     */
    @POST("goals")
    Call<GoalsResponse> updateGoal(@Body GoalUpdateRequest request);

    @GET("nps")
    Call<NpsDataResponse> getNpsData();

    @POST("nps")
    Call<NpsDataResponse> updateNpsData(@Body NpsData request);

    /**
     * DbNpsRateStatus is a same-package type, which is why it needs no import; it is sent as the
     * JSON body.
     */
    @POST("nps/rating")
    Call<NpsRatingResponse> rateNps(@Body DbNpsRateStatus request);
}

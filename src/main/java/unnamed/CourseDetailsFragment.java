/*
 * Detail screen for one course, with its curriculum and an offline download control. onCreateView
 * draws the Course from the arguments, and load fetches the course details. store then rebuilds
 * the course object and writes the course, its chapters, videos, hotspots and quizzes in one
 * transaction, after which show draws again. The curriculum list is built from the database, not
 * from the response, so it reflects what store has written. The download button's state comes from
 * the course's DBVideoDownloadStatus rows. It is redrawn on each download broadcast, through a
 * receiver registered in onCreateView and removed in onDestroyView.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import yml.fs.com.learningapp.R;
import yml.fs.com.learningapp.db.DBVideoDownloadStatusDao;
import yml.fs.com.learningapp.db.DbCurriculumDao;
import yml.fs.com.learningapp.db.DbQuizDao;
import yml.fs.com.learningapp.models.BaseResponse;
import yml.fs.com.learningapp.models.Course;
import yml.fs.com.learningapp.models.CourseDetails;
import yml.fs.com.learningapp.models.CourseDetailsResponse;
import yml.fs.com.learningapp.models.CourseInfo;
import yml.fs.com.learningapp.models.CourseQuizz;
import yml.fs.com.learningapp.models.CourseRating;
import yml.fs.com.learningapp.models.CourseVideos;
import yml.fs.com.learningapp.models.Curriculum;
import yml.fs.com.learningapp.models.CurriculumQuiz;
import yml.fs.com.learningapp.models.CurriculumQuizzDetails;
import yml.fs.com.learningapp.models.CurriculumVideos;
import yml.fs.com.learningapp.models.EnrollResponse;
import yml.fs.com.learningapp.models.EnrolledId;
import yml.fs.com.learningapp.models.HotspotDrawer;
import yml.fs.com.learningapp.models.HotspotInfo;
import yml.fs.com.learningapp.models.InformationHotspot;
import yml.fs.com.learningapp.models.QuestionHotspot;
import yml.fs.com.learningapp.models.QuizOption;
import yml.fs.com.learningapp.models.RateCourseResponse;
import yml.fs.com.learningapp.models.SavedCourse;
import yml.fs.com.learningapp.models.SavedCourseDataResponse;
import yml.fs.com.learningapp.models.UserCourseInfo;
import yml.fs.com.learningapp.models.UserQuizInfo;
import yml.fs.com.learningapp.models.UserVideoInfo;
import yml.fs.com.learningapp.models.VideoDownloadUrlList;
import yml.fs.com.learningapp.models.VideoURL;
import yml.fs.com.learningapp.activities.HotspotActivity;
import yml.fs.com.learningapp.activities.QuizActivity;
import yml.fs.com.learningapp.network.DownloadService;

/**
 * A course (argument {@code dataModel}): its details and curriculum, kept in DBCourse,
 * DbCurriculum, DbVideo (with its hotspots) and DbQuiz and refreshed from the server; enrol, save and rate. A video
 * opens the player screen, a quiz the quiz screen. A course with offline access can be downloaded
 * by DownloadService, its videos queued in DBVideoDownloadStatus.
 */
public class CourseDetailsFragment extends BaseFragment {

    /**
     * store replaces this with a new Course built from the server data.
     */
    private Course course;
    private View view;
    /**
     * Stays false until the details response arrives, so the download button is hidden on the
     * first render.
     */
    private boolean offline;
    /** DownloadService tells of each video's new status. */
    private final BroadcastReceiver downloads = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the download button is redrawn; the broadcast's extras are not read.
            showDownload();
        }
    };

    public static CourseDetailsFragment newInstance(Bundle data) {
        CourseDetailsFragment fragment = new CourseDetailsFragment();
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_learning_details, container, false);
        course = (Course) getArguments().getSerializable("dataModel");
        view.findViewById(R.id.detail_enroll).setOnClickListener(v -> enroll());
        view.findViewById(R.id.detail_save).setOnClickListener(v -> save());
        view.findViewById(R.id.detail_download).setOnClickListener(v -> download());
        // Paired with unregisterReceiver in onDestroyView; both halves must stay tied to the
        // view's lifetime so showDownload never runs on a released view.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(downloads,
                new IntentFilter("br.com.fs.ensinabyfs.VIDEO_DOWNLOAD_REQUEST"));
        ((RatingBar) view.findViewById(R.id.detail_rating)).setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            // Only user changes send a rating; the value is truncated to an int, so 4.5 is sent as
            // 4.
            if (fromUser) {
                rate((int) rating);
            }
        });
        ((TextView) view.findViewById(R.id.detail_list_title)).setText(R.string.course_curriculum);
        // The first render uses the argument's data; load later replaces it.
        show();
        load();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Stops download broadcasts from redrawing once the view is gone.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(downloads);
        super.onDestroyView();
    }

    private void load() {
        ApiClient.getInstance().enqueue(ApiClient.getInstance().getService().getCourseDetails(course.getCourseId()),
                new CourseItems.Callback<CourseDetailsResponse>(this) {
                    @Override
                    public void onSuccess(CourseDetailsResponse response) {
                        // Set before show runs, so courses with offline access get a visible
                        // download button.
                        offline = response.getData().getCourseInfo().isAvailableOffline();
                        store(response.getData());
                        show();
                    }
                });
    }

    private void store(CourseDetails details) {
        CourseInfo info = details.getCourseInfo();
        UserCourseInfo user = details.getUserInfo();
        // A new Course is built from the course info, and the user's status then overrides the
        // enrolled, saved, rated, rating and completion fields.
        course = CourseItems.course(info);
        course.setEnrolled(user.isEnrolled());
        course.setCourseSaved(user.isCourseSaved());
        course.setRated(user.isRated());
        course.setCourseRating(user.getCourseRating());
        course.setCourseCompletionStatus(user.getCourseCompletionStatus());
        final DaoSession session = CourseItems.session();
        session.runInTx(() -> {
            CourseItems.saveCourse(session, course);
            for (Curriculum chapter : info.getCurriculumArrayList()) {
                String chapterId = chapter.getCurriculumId();
                // The chapter id is passed twice, and the course id ties the chapter to this
                // course; showCurriculum queries chapters by that course id.
                session.getDbCurriculumDao().insertOrReplace(new DbCurriculum(chapterId, chapterId,
                        chapter.getCurriculumDisplayOrder(), chapter.getName(), null, course.getCourseId()));
                for (CourseVideos v : chapter.getCourseVideosArrayList()) {
                    // Each video row takes its watched length from the user's progress, or 0.0 if
                    // there is none. chapterId links the row to its chapter.
                    session.getDbVideoDao().insertOrReplace(new DbVideo(v.getVideoId(), v.getVideoId(), v.getVideoDuration(),
                            v.getStepTitle(), watchedLength(user, v.getVideoId()), v.isPaid(), v.getDisplayOrder(), v.isFreeInTrial(),
                            v.getMediaType(), v.getReferenceContentId(), v.getPlayerId(), v.getThumbnailUrl(), v.getVideoSize(),
                            v.getDownloadUrl(), chapterId, chapterId));
                    storeHotspots(session, v);
                }
                for (CourseQuizz q : chapter.getCourseQuizzArrayList()) {
                    // The answered flag is true if the user's quiz info contains this quiz's id at
                    // all.
                    session.getDbQuizDao().insertOrReplace(new DbQuiz(q.isPaid(), q.getQuizId(), q.getQuizId(), q.getQuizName(),
                            isAnswered(user, q.getQuizId()), q.getDisplayOrder(), chapterId, chapterId));
                }
            }
        });
    }

    /** The video's information and question hotspots (with the question's options), as the server gives them. */
    private static void storeHotspots(DaoSession session, CourseVideos v) {
        // A video with no hotspot info, or with no list of one kind, stores nothing of that kind.
        HotspotInfo hotspots = v.getHotspotInformation();
        if (hotspots != null && hotspots.getInformationHotspotData() != null) {
            for (InformationHotspot h : hotspots.getInformationHotspotData()) {
                // The numeric hotspot id becomes a string and fills both the key and the id
                // column.
                String id = String.valueOf(h.getHotspotId());
                session.getDBInfoHotspotDao().insertOrReplace(new DBInfoHotspot(id, h.getDuration(), h.getInformationDescription(), id,
                        h.getInformationId(), h.getOccurrenceTime(), h.getHotspotTitle(), h.isSeen(), v.getVideoId(), v.getVideoId()));
            }
        }
        if (hotspots != null && hotspots.getQuestionHotspotData() != null) {
            for (QuestionHotspot h : hotspots.getQuestionHotspotData()) {
                String id = String.valueOf(h.getHotspotId());
                session.getDBQuestionHotspotDao().insertOrReplace(new DBQuestionHotspot(id, h.getDuration(), h.getQuestion(), id,
                        h.getCorrectAnswer(), h.getOccurrenceTime(), h.getQuestionId(), h.getHotspotTitle(), h.getExplanation(),
                        h.getUserAnswer(), v.getVideoId(), v.getVideoId()));
                for (QuizOption option : h.getOptions()) {
                    // The option key is questionId_optionId: question 5 with option 2 gives "5_2",
                    // which keeps options of different questions apart.
                    session.getDbHotspotOptionsDao().insertOrReplace(new DbHotspotOptions(h.getQuestionId() + "_" + option.getOptionId(),
                            option.getOptionId(), option.getOption(), h.getQuestionId()));
                }
            }
        }
    }

    /**
     * Scans the progress of every chapter's videos in turn. Progress ids go through String.valueOf
     * before the comparison, so a numeric 12 matches "12".
     */
    private static Double watchedLength(UserCourseInfo user, String videoId) {
        for (UserVideoInfo chapter : user.getVideoInfo()) {
            for (CurriculumVideos video : chapter.getVideoUpdateInfo()) {
                if (String.valueOf(video.getVideoId()).equals(videoId)) {
                    return video.getVideoLengthWatched();
                }
            }
        }
        // A video with no progress entry counts as unwatched.
        return 0.0;
    }

    /**
     * Presence alone decides: any quiz info entry with the same id counts, whatever its result.
     */
    private static boolean isAnswered(UserCourseInfo user, String quizId) {
        for (UserQuizInfo chapter : user.getQuizInfo()) {
            for (CurriculumQuiz quiz : chapter.getQuizUpdateInfo()) {
                if (String.valueOf(quiz.getQuizId()).equals(quizId)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void show() {
        // Callbacks may arrive after the fragment is detached, and getString needs an attached
        // fragment.
        if (!isAdded()) {
            return;
        }
        CourseItems.showColor(view.findViewById(R.id.detail_image), course.getCourseImageDetails());
        ((TextView) view.findViewById(R.id.detail_title)).setText(course.getCourseName());
        ((TextView) view.findViewById(R.id.detail_subtitle)).setText(course.getCourseAuthor());
        ((TextView) view.findViewById(R.id.detail_description)).setText(course.getCourseDescription());
        ((TextView) view.findViewById(R.id.detail_status)).setText(getString(R.string.course_status,
                course.getNumberOfVideos(), course.getNumberOfQuizzes(), course.getCourseRating(), course.getCourseCompletionStatus()));
        Button enroll = view.findViewById(R.id.detail_enroll);
        enroll.setText(course.isEnrolled() ? R.string.course_enrolled : R.string.course_enroll);
        // Enrolment cannot be undone on this screen, so the button is disabled once the course is
        // enrolled.
        enroll.setEnabled(!course.isEnrolled());
        ((Button) view.findViewById(R.id.detail_save)).setText(course.isCourseSaved() ? R.string.course_saved : R.string.course_save);
        showDownload();
        showCurriculum();
    }

    private void showDownload() {
        int state = downloadState();
        Button download = view.findViewById(R.id.detail_download);
        // Visibility depends only on offline; the state only picks the label and the enabled flag.
        download.setVisibility(offline ? View.VISIBLE : View.GONE);
        // State 1 offers cancel, state 2 shows downloaded with the button disabled, and state 0
        // offers a download.
        download.setText(state == 1 ? R.string.course_download_cancel : state == 2 ? R.string.course_downloaded : R.string.course_download);
        download.setEnabled(state != 2);
    }

    /** From the course's queued videos: 1 while one waits or downloads, 2 when all are done, else 0. */
    private int downloadState() {
        List<DBVideoDownloadStatus> rows = downloadRows();
        // An empty queue gives 0. A non-empty queue starts at 2 and drops to 0 if any row has
        // status 3.
        int state = rows.isEmpty() ? 0 : 2;
        for (DBVideoDownloadStatus row : rows) {
            // Any status below 2 ends the scan at once. Statuses 2,3,1 give 1, statuses 2,3 give
            // 0, and statuses 2,2 give 2.
            if (row.getDownloadStatus() < 2) {
                return 1;
            } else if (row.getDownloadStatus() == 3) {
                state = 0;
            }
        }
        return state;
    }

    private List<DBVideoDownloadStatus> downloadRows() {
        // Serves both downloadState and the delete on cancel, so both see the same rows.
        return CourseItems.session().getDBVideoDownloadStatusDao().queryBuilder()
                .where(DBVideoDownloadStatusDao.Properties.courseId.eq(course.getCourseId())).list();
    }

    /** Queues the videos the server lets the user download and starts DownloadService; while it downloads, cancels. */
    private void download() {
        final String courseId = course.getCourseId();
        // The application context is taken now because the callback may run after the activity is
        // gone, and it still has to start the service.
        final Context context = getActivity().getApplicationContext();
        // Tapping during a download cancels it: a local broadcast carries the course id, and every
        // queued row for the course is deleted, so downloadState falls back to 0.
        if (downloadState() == 1) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(
                    new Intent("br.com.fs.ensinabyfs.CANCEL_DOWNLOAD").putExtra("courseId", courseId));
            CourseItems.session().getDBVideoDownloadStatusDao().deleteInTx(downloadRows());
            showDownload();
            return;
        }
        ApiClient.getInstance().enqueue(ApiClient.getInstance().getService().getDownloadUrls(courseId),
                new CourseItems.Callback<VideoDownloadUrlList>(this) {
                    @Override
                    public void onSuccess(VideoDownloadUrlList response) {
                        DaoSession session = CourseItems.session();
                        for (VideoURL url : response.getData()) {
                            DbVideo video = session.getDbVideoDao().load(url.getVideoId());
                            // Each row is keyed by video id. It takes the title from the stored
                            // video (null if the video is not stored), plus the download URL and
                            // the course id that downloadRows filters on.
                            session.getDBVideoDownloadStatusDao().insertOrReplace(new DBVideoDownloadStatus(url.getVideoId(), 0,
                                    video == null ? null : video.getStepTitle(), url.getDownloadUrl(), null, 0, null, courseId));
                        }
                        // The service starts after all rows are written, with the course id as an
                        // extra.
                        context.startService(new Intent(context, DownloadService.class)
                                .setAction("yml.fs.com.learningapp.DOWNLOAD_REQUEST").putExtra("courseId", courseId));
                        show();
                    }
                });
    }

    private void showCurriculum() {
        DaoSession session = CourseItems.session();
        LinearLayout list = view.findViewById(R.id.detail_list);
        // show runs after every update, so the list is cleared first; otherwise each chapter would
        // be appended again.
        list.removeAllViews();
        for (DbCurriculum chapter : session.getDbCurriculumDao().queryBuilder()
                .where(DbCurriculumDao.Properties.CourseId.eq(course.getCourseId()))
                .orderAsc(DbCurriculumDao.Properties.CurriculumDisplayOrder).list()) {
            addRow(list, chapter.getCurriculumName(), R.style.CourseChapter);
            // A chapter's videos and quizzes go into one list and are sorted by display order, so
            // they interleave: video 1, quiz 2, video 3.
            List<Object> steps = new ArrayList<>(session.getDbVideoDao().queryByCurriculumLinkId(chapter.getId()));
            steps.addAll(session.getDbQuizDao().queryBuilder().where(DbQuizDao.Properties.curriculumLinkId.eq(chapter.getId())).list());
            // List.sort is stable, so a video and a quiz with equal orders keep videos first.
            steps.sort((a, b) -> Integer.compare(order(a), order(b)));
            for (Object step : steps) {
                if (step instanceof DbVideo) {
                    DbVideo video = (DbVideo) step;
                    // Paid videos use a separate label string; a null paid flag counts as unpaid.
                    addRow(list, getString(Boolean.TRUE.equals(video.getIsPaid()) ? R.string.course_video_paid : R.string.course_video,
                            video.getStepTitle()), R.style.CourseStep).setOnClickListener(v -> openVideo(video));
                } else {
                    DbQuiz quiz = (DbQuiz) step;
                    addRow(list, getString(R.string.course_quiz, quiz.getQuizName()), R.style.CourseStep)
                            .setOnClickListener(v -> openQuiz(quiz));
                }
            }
        }
    }

    private static int order(Object step) {
        Integer order = step instanceof DbVideo ? ((DbVideo) step).getDisplayOrder() : ((DbQuiz) step).getDisplayOrder();
        // A missing display order sorts as 0, ahead of any positive order.
        return order == null ? 0 : order;
    }

    private TextView addRow(LinearLayout list, String text, int style) {
        // The style is passed as the default style resource, so the row's look comes from
        // CourseChapter or CourseStep.
        TextView row = new TextView(getActivity(), null, 0, style);
        row.setText(text);
        list.addView(row);
        return row;
    }

    private void openVideo(DbVideo video) {
        HotspotDrawer drawer = new HotspotDrawer();
        drawer.setId(video.getId());
        drawer.setVideoId(video.getVideoId());
        drawer.setHotspotName(video.getStepTitle());
        drawer.setHotspotType(2);
        // The course is passed under dataModel, the same key this fragment reads its own argument
        // from.
        startActivity(new Intent(getActivity(), HotspotActivity.class)
                .putExtra("hotspotData", drawer).putExtra("dataModel", course));
    }

    private void openQuiz(DbQuiz quiz) {
        // Builds the quiz screen's argument from the stored row; null paid and completed flags
        // become false.
        CurriculumQuizzDetails details = new CurriculumQuizzDetails(quiz.getId());
        details.setQuizId(quiz.getQuizId());
        details.setQuizName(quiz.getQuizName());
        details.setCurriculumId(quiz.getCurriculumId());
        details.setCourseId(course.getCourseId());
        details.setCourseDetailsId(course.getCourseDetailsId());
        details.setPaid(Boolean.TRUE.equals(quiz.getIsPaid()));
        details.setCompleted(Boolean.TRUE.equals(quiz.getIsQuizCompleted()));
        // Uses the same rule as the curriculum sort, where a null order becomes 0.
        details.setDisplayOrder(order(quiz));
        startActivity(new Intent(getActivity(), QuizActivity.class)
                .putExtra("selectedQuiz", details).putExtra("dataModel", course));
    }

    private void enroll() {
        EnrolledId request = new EnrolledId();
        request.setCourseDetailsId(course.getCourseDetailsId());
        request.setInterestId(course.getInterestId());
        // The request identifies the course by its details id and interest id, not by its course
        // id.
        ApiClient.getInstance().enqueue(ApiClient.getInstance().getService().enrollCourse(request), new CourseItems.Callback<EnrollResponse>(this) {
            @Override
            public void onSuccess(EnrollResponse response) {
                course.setEnrolled(true);
                DaoSession session = CourseItems.session();
                CourseItems.saveCourse(session, course);
                // Records the enrolment with the server's status id, the current time and the
                // course id.
                session.getDbEnrolledCoursesDao().insertOrReplace(new DbEnrolledCourses(
                        Integer.valueOf(response.getData().getUserCourseStatusId()), System.currentTimeMillis(), course.getCourseId()));
                show();
            }
        });
    }

    private void save() {
        // The new saved state is fixed before the request, so the callback stores what was sent.
        final boolean saved = !course.isCourseSaved();
        SavedCourse request = new SavedCourse();
        request.setCourseDetailsId(course.getCourseDetailsId());
        request.setInterestId(course.getInterestId());
        request.setSaved(saved);
        ApiClient.getInstance().enqueue(ApiClient.getInstance().getService().saveCourse(request),
                new CourseItems.Callback<BaseResponse<SavedCourseDataResponse>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<SavedCourseDataResponse> response) {
                        course.setCourseSaved(saved);
                        DaoSession session = CourseItems.session();
                        CourseItems.saveCourse(session, course);
                        if (saved) {
                            session.getDbSavedCoursesDao().insertOrReplace(new DbSavedCourses(
                                    (long) response.getData().getUserSavedCourseId(), System.currentTimeMillis(), course.getCourseId()));
                        } else {
                            // Unsaving deletes the saved-course row keyed by the course id.
                            session.getDbSavedCoursesDao().deleteByKey(course.getCourseId());
                        }
                        show();
                    }
                });
    }

    private void rate(int rating) {
        CourseRating request = new CourseRating();
        request.setCourseDetailsId(course.getCourseDetailsId());
        request.setRating(rating);
        ApiClient.getInstance().enqueue(ApiClient.getInstance().getService().rateCourse(request), new CourseItems.Callback<RateCourseResponse>(this) {
            @Override
            public void onSuccess(RateCourseResponse response) {
                course.setRated(true);
                // The stored rating becomes the server's new figure, cast to float, not the value
                // the user picked.
                course.setCourseRating((float) response.getData().getCourseRating());
                CourseItems.saveCourse(CourseItems.session(), course);
                show();
            }
        });
    }
}

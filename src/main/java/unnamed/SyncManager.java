/*
 * Moves data both ways between the local database and the server through ApiClient's asynchronous
 * calls. sync fetches the course lists and badges and rewrites the local tables from them.
 * queueVideo records a video position and may start syncPending, which builds one request per
 * pending enrolment, one per course of pending video rows and one per course of pending quiz
 * answers. In syncPending each upload goes through upload: on success it deletes the rows sent and
 * calls sync again, and on failure it raises retry counts where a handler is given. Rows stay
 * stored until their upload succeeds, so the next syncPending picks them up again.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import yml.fs.com.learningapp.db.DbBadgeDao;
import yml.fs.com.learningapp.db.DbHotspotAnswerDao;
import yml.fs.com.learningapp.db.DbInfoHotspotSeenDao;
import yml.fs.com.learningapp.models.Badge;
import yml.fs.com.learningapp.models.BadgeData;
import yml.fs.com.learningapp.models.CompletedBundles;
import yml.fs.com.learningapp.models.CompletedCourses;
import yml.fs.com.learningapp.models.Course;
import yml.fs.com.learningapp.models.CourseInfo;
import yml.fs.com.learningapp.models.CourseUpdateData;
import yml.fs.com.learningapp.models.EnrolledBundles;
import yml.fs.com.learningapp.models.EnrolledCourses;
import yml.fs.com.learningapp.models.EnrolledId;
import yml.fs.com.learningapp.models.HotspotInfoRequest;
import yml.fs.com.learningapp.models.InfoHotspotRequest;
import yml.fs.com.learningapp.models.MyCourseInfo;
import yml.fs.com.learningapp.models.MyCourseResponse;
import yml.fs.com.learningapp.models.PendingVideoUpdate;
import yml.fs.com.learningapp.models.PendingVideoUpdateRequest;
import yml.fs.com.learningapp.models.QuestionHotspotRequest;
import yml.fs.com.learningapp.models.QuizUpdateInfo;
import yml.fs.com.learningapp.models.SavedBundles;
import yml.fs.com.learningapp.models.SavedCourses;
import yml.fs.com.learningapp.models.UpdateQuizRequest;
import yml.fs.com.learningapp.models.UserAnsweredQuestions;
import yml.fs.com.learningapp.models.VideoUpdate;

/**
 * Keeps the database in step with the server: sync refreshes the user's course lists and badges;
 * syncPending uploads what was recorded offline (enrolments, video positions with their hotspot
 * answers and seen marks, quiz answers),
 * clears each upload's rows once the server has them, and then refreshes the lists.
 */
public class SyncManager {

    private static SyncManager instance;

    /**
     * Creates the shared instance lazily; synchronized so that two threads calling at once cannot
     * each create one.
     */
    public static synchronized SyncManager getInstance() {
        if (instance == null) {
            instance = new SyncManager();
        }
        return instance;
    }

    /** Refreshes the course lists and the badges; either callback may be null. */
    public void sync(final ResponseCallback<MyCourseInfo> coursesCallback, final ResponseCallback<BadgeData> badgesCallback) {
        // The two requests are enqueued back to back and complete independently, in either order.
        // One failing does not stop the other, and each reports only to its own callback.
        ApiService api = ApiClient.getInstance().getService();
        ApiClient.getInstance().enqueue(api.getMyCourses(), new ResponseCallback<MyCourseResponse>() {
            @Override
            public void onSuccess(MyCourseResponse response) {
                // Stored before the caller is told, so a callback that reads the tables sees the
                // new lists. This caller gets the data part, whereas the badges caller below gets
                // the whole response.
                saveMyCourses(response.getData());
                if (coursesCallback != null) {
                    coursesCallback.onSuccess(response.getData());
                }
            }

            @Override
            public void onFailure(ApiError error) {
                if (coursesCallback != null) {
                    coursesCallback.onFailure(error);
                }
            }
        });
        ApiClient.getInstance().enqueue(api.getBadges(), new ResponseCallback<BadgeData>() {
            @Override
            public void onSuccess(BadgeData response) {
                saveBadges(response.getData());
                if (badgesCallback != null) {
                    badgesCallback.onSuccess(response);
                }
            }

            @Override
            public void onFailure(ApiError error) {
                if (badgesCallback != null) {
                    badgesCallback.onFailure(error);
                }
            }
        });
    }

    /**
     * Queues an update of the course's video, which carries its hotspot answers and seen marks, at the position watched
     * in seconds (null keeps a queued one, else the watched length), and sends what is queued when online.
     */
    public void queueVideo(Context context, Course course, String videoId, Double position) {
        DaoSession session = DatabaseManager.getInstance().getDaoSession();
        DbVideo video = session.getDbVideoDao().load(videoId);
        // Nothing is queued when the course is null or the video id has no local row.
        if (course == null || video == null) {
            return;
        }
        // When no position is given and a row is already queued for this video, that row and its
        // position are kept. Otherwise the row loaded by the video id is written or replaced.
        // Example: with a row queued at 120.0, a call with null leaves 120.0, and a call with 95.5
        // overwrites it.
        if (position != null || session.getDbPendingVideoUpdateDao().load(videoId) == null) {
            session.getDbPendingVideoUpdateDao().insertOrReplace(new DbPendingVideoUpdate(videoId, videoId, course.getCourseDetailsId(),
                    video.getCurriculumId(), position != null ? position : video.getWatchedLength(), 0, null, course.getCourseId()));
        }
        // Offline, the row just waits for a later syncPending.
        if (NetworkUtils.isNetworkAvailable(context)) {
            syncPending();
        }
    }

    public void syncPending() {
        DaoSession session = DatabaseManager.getInstance().getDaoSession();
        // Sends one enrolment request per pending course and deletes the row on success. No
        // failure handler is given, so a failed enrolment stays unchanged for the next run.
        for (final DbPendingCourse course : session.getDbPendingCourseDao().loadAll()) {
            EnrolledId request = new EnrolledId();
            // Long.parseLong throws on a non-numeric id, which stops the rest of syncPending;
            // requests already enqueued for earlier rows still run.
            request.setCourseDetailsId(Long.parseLong(course.getCourseDetailsId()));
            if (course.getInterestCourseId() != null) {
                request.setInterestId(Long.parseLong(course.getInterestCourseId()));
            }
            upload(ApiClient.getInstance().getService().enrollCourse(request), () -> session.getDbPendingCourseDao().delete(course), null);
        }

        // Video rows are grouped by course so that each course gets one request; LinkedHashMap
        // keeps the order the rows were loaded in.
        Map<Long, List<DbPendingVideoUpdate>> videosByCourse = new LinkedHashMap<>();
        for (DbPendingVideoUpdate video : session.getDbPendingVideoUpdateDao().loadAll()) {
            videosByCourse.computeIfAbsent(video.getCourseDetailsId(), k -> new ArrayList<>()).add(video);
        }
        for (Map.Entry<Long, List<DbPendingVideoUpdate>> course : videosByCourse.entrySet()) {
            final List<DbPendingVideoUpdate> rows = course.getValue();
            // Within a course, rows sharing a curriculum id become one chapter entry that holds a
            // VideoUpdate per row.
            Map<String, PendingVideoUpdate> chapters = new LinkedHashMap<>();
            // The hotspot rows gathered into this request are kept so that only they are deleted
            // on success; answers recorded after the request was built stay for the next run.
            final List<DbHotspotAnswer> answers = new ArrayList<>();
            final List<DbInfoHotspotSeen> seen = new ArrayList<>();
            for (DbPendingVideoUpdate row : rows) {
                PendingVideoUpdate chapter = chapters.computeIfAbsent(row.getCurriculumId(), id -> {
                    PendingVideoUpdate update = new PendingVideoUpdate();
                    update.setChapterId(Long.parseLong(id));
                    update.setVideoUpdateInfo(new ArrayList<>());
                    return update;
                });
                VideoUpdate video = new VideoUpdate();
                video.setVideoId(Long.parseLong(row.getVideoId()));
                video.setVideoLengthWatched(row.getLastKnownPosition());
                // hotspots returns null when the video has neither answers nor seen marks, which
                // leaves the field unset.
                video.setHotspotInformation(hotspots(session, row.getVideoId(), answers, seen));
                chapter.getVideoUpdateInfo().add(video);
                // The attempt time is set only on the loaded object. It reaches the database
                // through updateInTx if the upload fails, while success deletes the row.
                row.setLastAttemptedTimeStamp(System.currentTimeMillis());
            }
            PendingVideoUpdateRequest request = new PendingVideoUpdateRequest();
            request.setCourseDetailsId(course.getKey());
            request.setCourseUpdateData(new ArrayList<>(chapters.values()));
            upload(ApiClient.getInstance().getService().updateVideoProgress(request),
                    () -> {
                        session.getDbPendingVideoUpdateDao().deleteInTx(rows);
                        session.getDbHotspotAnswerDao().deleteInTx(answers);
                        session.getDbInfoHotspotSeenDao().deleteInTx(seen);
                    },
                    () -> {
                        for (DbPendingVideoUpdate row : rows) {
                            // A null retry count counts as 0, so the first failure stores 1 and
                            // the next stores 2. The new counts and attempt times are written back
                            // together.
                            row.setRetryCount(row.getRetryCount() == null ? 1 : row.getRetryCount() + 1);
                        }
                        session.getDbPendingVideoUpdateDao().updateInTx(rows);
                    });
        }

        // Quiz answers are grouped by course details id, kept as a string here and parsed only
        // when the request is built.
        Map<String, List<DbPendingQuizUpdate>> answersByCourse = new LinkedHashMap<>();
        for (DbPendingQuizUpdate answer : session.getDbPendingQuizUpdateDao().loadAll()) {
            answersByCourse.computeIfAbsent(answer.getCourseDetailsId(), k -> new ArrayList<>()).add(answer);
        }
        for (Map.Entry<String, List<DbPendingQuizUpdate>> course : answersByCourse.entrySet()) {
            final List<DbPendingQuizUpdate> rows = course.getValue();
            Map<String, CourseUpdateData> chapters = new LinkedHashMap<>();
            Map<String, QuizUpdateInfo> quizzes = new LinkedHashMap<>();
            for (DbPendingQuizUpdate row : rows) {
                // Creates one CourseUpdateData per chapter id within the course.
                CourseUpdateData chapter = chapters.computeIfAbsent(row.getChapterId(), id -> {
                    CourseUpdateData update = new CourseUpdateData();
                    update.setChapterId(Long.parseLong(id));
                    update.setQuizUpdateInfo(new ArrayList<>());
                    return update;
                });
                // Quizzes are keyed by chapter and quiz id together, e.g. "3/7", so the same quiz
                // id under two chapters stays two entries. The lambda adds each new quiz to its
                // chapter once, when it is first seen, and later answers to that quiz only append
                // to it.
                QuizUpdateInfo quiz = quizzes.computeIfAbsent(row.getChapterId() + "/" + row.getQuizId(), key -> {
                    QuizUpdateInfo info = new QuizUpdateInfo();
                    info.setQuizId(Long.parseLong(row.getQuizId()));
                    info.setUserAnsweredQuestions(new ArrayList<>());
                    chapter.getQuizUpdateInfo().add(info);
                    return info;
                });
                UserAnsweredQuestions answer = new UserAnsweredQuestions();
                answer.setQuestionId(Long.parseLong(row.getQuestionId()));
                // The stored answer must parse as an int; Integer.parseInt throws otherwise, which
                // stops syncPending.
                answer.setUserAnswer(Integer.parseInt(row.getUserAnswer()));
                quiz.getUserAnsweredQuestions().add(answer);
            }
            UpdateQuizRequest request = new UpdateQuizRequest();
            request.setCourseDetailsId(Long.parseLong(course.getKey()));
            request.setCourseUpdateData(new ArrayList<>(chapters.values()));
            upload(ApiClient.getInstance().getService().updateQuiz(request),
                    () -> session.getDbPendingQuizUpdateDao().deleteInTx(rows),
                    () -> {
                        for (DbPendingQuizUpdate row : rows) {
                            row.setRetryCount(row.getRetryCount() == null ? 1 : row.getRetryCount() + 1);
                        }
                        session.getDbPendingQuizUpdateDao().updateInTx(rows);
                    });
        }
    }

    /** A video's hotspot answers and seen informations not sent yet (added to the lists), or null when there are none. */
    private static HotspotInfoRequest hotspots(DaoSession session, String videoId, List<DbHotspotAnswer> answers, List<DbInfoHotspotSeen> seen) {
        // Answers and seen marks are looked up by the video id; when both lists are empty there is
        // nothing to attach.
        List<DbHotspotAnswer> videoAnswers = session.getDbHotspotAnswerDao().queryBuilder()
                .where(DbHotspotAnswerDao.Properties.VideoId.eq(videoId)).list();
        List<DbInfoHotspotSeen> videoSeen = session.getDbInfoHotspotSeenDao().queryBuilder()
                .where(DbInfoHotspotSeenDao.Properties.videoId.eq(videoId)).list();
        if (videoAnswers.isEmpty() && videoSeen.isEmpty()) {
            return null;
        }
        HotspotInfoRequest request = new HotspotInfoRequest();
        request.setQuestionHotspot(new ArrayList<>());
        request.setInfoHotspot(new ArrayList<>());
        for (DbHotspotAnswer answer : videoAnswers) {
            QuestionHotspotRequest question = new QuestionHotspotRequest();
            question.setHotspotId(answer.getHotSpotId());
            question.setUserAnswer(answer.getUserAnswer());
            request.getQuestionHotspot().add(question);
        }
        for (DbInfoHotspotSeen mark : videoSeen) {
            InfoHotspotRequest information = new InfoHotspotRequest();
            information.setHotspotId(mark.getHotspotId());
            // A null seen flag is sent as false.
            information.setSeen(Boolean.TRUE.equals(mark.getIsSeen()));
            request.getInfoHotspot().add(information);
        }
        // The caller's lists grow only when a request is returned, which gives syncPending the
        // exact rows to delete after success.
        answers.addAll(videoAnswers);
        seen.addAll(videoSeen);
        return request;
    }

    /** Runs an upload: on success clears its rows and refreshes the lists, on failure notes the retry. */
    private <T> void upload(retrofit2.Call<T> call, final Runnable onUploaded, final Runnable onFailed) {
        // onUploaded must be non-null because it always runs; onFailed may be null, as the
        // enrolment upload passes it. After the rows are cleared, sync(null, null) refreshes the
        // local lists with no one to notify, so a syncPending with several uploads triggers one
        // refresh per successful upload.
        ApiClient.getInstance().enqueue(call, new ResponseCallback<T>() {
            @Override
            public void onSuccess(T response) {
                onUploaded.run();
                sync(null, null);
            }

            @Override
            public void onFailure(ApiError error) {
                if (onFailed != null) {
                    onFailed.run();
                }
            }
        });
    }

    private void saveMyCourses(final MyCourseInfo info) {
        final DaoSession session = DatabaseManager.getInstance().getDaoSession();
        // All six list tables are emptied and refilled inside one transaction, so the server's
        // lists replace the local ones together, or not at all if something throws.
        session.runInTx(() -> {
            session.getDbEnrolledCoursesDao().deleteAll();
            for (EnrolledCourses course : info.getEnrolledCourses()) {
                // Enrolled course ids and every bundle id are stored as strings via
                // String.valueOf; saved and completed course ids are passed on as they come.
                session.getDbEnrolledCoursesDao().insert(new DbEnrolledCourses((int) course.getUserCourseStatusId(),
                        course.getLastUpdatedTimestamp(), String.valueOf(course.getCourseId())));
            }
            session.getDbSavedCoursesDao().deleteAll();
            for (SavedCourses course : info.getSavedCourses()) {
                session.getDbSavedCoursesDao().insert(new DbSavedCourses(course.getUserCourseStatusId(),
                        course.getLastUpdatedTimestamp(), course.getCourseId()));
            }
            session.getDbCompletedCoursesDao().deleteAll();
            for (CompletedCourses course : info.getCompletedCourses()) {
                session.getDbCompletedCoursesDao().insert(new DbCompletedCourses(course.getCompletionDate(),
                        course.getCertificateId(), course.getCourseId()));
            }
            session.getDbEnrolledBundlesDao().deleteAll();
            for (EnrolledBundles bundle : info.getEnrolledBundles()) {
                session.getDbEnrolledBundlesDao().insert(new DbEnrolledBundles(bundle.getLastUpdatedTimestamp(),
                        bundle.getUserBundleStatusId(), String.valueOf(bundle.getBundleId())));
            }
            session.getDbSavedBundlesDao().deleteAll();
            for (SavedBundles bundle : info.getSavedBundles()) {
                session.getDbSavedBundlesDao().insert(new DbSavedBundles(bundle.getLastUpdatedTimestamp(),
                        bundle.getUserBundleStatusId(), String.valueOf(bundle.getBundleId())));
            }
            session.getDbCompletedBundlesDao().deleteAll();
            for (CompletedBundles bundle : info.getCompletedBundles()) {
                session.getDbCompletedBundlesDao().insert(new DbCompletedBundles(bundle.getCompletionDate(),
                        bundle.getCertificateId(), bundle.getUserBundleStatusId(), String.valueOf(bundle.getBundleId())));
            }
            // Course details are upserted rather than wiped. A course missing from the response
            // keeps its row, and loading the existing row keeps any column this loop does not set.
            for (CourseInfo course : info.getCourseInfo()) {
                DBCourse row = session.getDBCourseDao().load(course.getCourseId());
                if (row == null) {
                    row = new DBCourse();
                    row.setCourseId(course.getCourseId());
                }
                row.setName(course.getCourseName());
                row.setAuthor(course.getCourseAuthor());
                row.setDescription(course.getCourseDescription());
                row.setDuration(course.getCourseDuration());
                row.setNumberOfVideos(course.getTotalVideos());
                row.setNumberOfQuizzes(course.getTotalQuizzes());
                row.setCourseCompletionStatus(course.getStatusCourse());
                row.setIsEnrolled(course.isEnroll());
                row.setIsCourseSaved(course.isCourseSaved());
                row.setIsAvailableOffLine(course.isAvailableOffline());
                row.setCourseStartedTime(course.getCourseStartedTime());
                row.setCategoryId(String.valueOf(course.getInterestId()));
                // Without image details, the stored image URL and colour are left as they were.
                if (course.getCourseImageDetails() != null) {
                    row.setImageUrl(course.getCourseImageDetails().getImageUrl());
                    row.setColorCode(course.getCourseImageDetails().getColorCode());
                }
                session.getDBCourseDao().insertOrReplace(row);
            }
        });
    }

    /** Stores the server's badges; a badge achieved here stays achieved. */
    private void saveBadges(List<Badge> badges) {
        // Badges are written one at a time, outside a transaction, and none is deleted, so a badge
        // the server stops returning stays stored.
        DbBadgeDao dao = DatabaseManager.getInstance().getDaoSession().getDbBadgeDao();
        for (Badge badge : badges) {
            DbBadge row = dao.load(badge.getBadgeId());
            if (row == null) {
                row = new DbBadge();
                row.setBadgeId(badge.getBadgeId());
            }
            row.setBadgeName(badge.getBadgeName());
            row.setBadgeDescription(badge.getBadgeDescription());
            row.setBadgeIcon(badge.getBadgeLocalIcon());
            // A null on either side counts as not achieved. Example: stored true and server false
            // stays true; stored null and server true becomes true.
            row.setIsAchieved(Boolean.TRUE.equals(row.getIsAchieved()) || Boolean.TRUE.equals(badge.getAchieved()));
            row.setIsHidden(badge.getHidden());
            row.setLastUpdatedTime(badge.getLastUpdatedTime());
            row.setCompletedCount(badge.getCompletedCount());
            row.setTotalCount(badge.getTotalCount());
            row.setPercentCompleted(badge.getPercentCompleted());
            dao.insertOrReplace(row);
        }
    }
}

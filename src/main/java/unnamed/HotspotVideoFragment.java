/*
 * Builds the video hotspot screen from three parts. onCreateView wires the title, the close button
 * and the completion listener, then asks the API for a download URL and starts playback when the
 * URL arrives. onResume rebuilds the drawer list of the video's hotspots from the local database.
 * saveProgress and hide then end the screen, on both the completion path and the close path. The
 * argument bundle is shared state: hotspotData names the video, and the whole bundle is forwarded
 * to each hotspot opened from the list.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import yml.fs.com.learningapp.R;
import yml.fs.com.learningapp.activities.HotspotActivity;
import yml.fs.com.learningapp.models.Course;
import yml.fs.com.learningapp.models.HotspotDrawer;
import yml.fs.com.learningapp.db.DBInfoHotspotDao;
import yml.fs.com.learningapp.db.DBQuestionHotspotDao;
import yml.fs.com.learningapp.models.VideoDownloadUrl;

/**
 * A video hotspot (argument "hotspotData", type 2): plays the hotspot's video, from the address the
 * server gives, in the platform's VideoView, and lists the video's information and question hotspots
 * as drawer rows; a tap on one opens it. At its end, or on close, a course's video keeps the watched
 * position for the sync and the hotspot hides.
 */
public class HotspotVideoFragment extends BaseFragment {

    public static HotspotVideoFragment newInstance(Bundle data) {
        HotspotVideoFragment fragment = new HotspotVideoFragment();
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hotspot_video, container, false);
        // hotspotData is required here, because the title, both listeners and the download request
        // all read it.
        HotspotDrawer hotspot = (HotspotDrawer) getArguments().getSerializable("hotspotData");
        final TextView title = view.findViewById(R.id.hotspot_title);
        final VideoView video = view.findViewById(R.id.hotspot_video);
        title.setText(hotspot.getHotspotName());
        // On completion the stored full duration is queued instead of the player position, and
        // then the hotspot hides.
        video.setOnCompletionListener(player -> {
            saveProgress(hotspot, video, true);
            hide();
        });
        view.findViewById(R.id.hotspot_close).setOnClickListener(v -> {
            saveProgress(hotspot, video, false);
            hide();
        });
        // If the URL request fails, its error message replaces the title and the video never
        // starts; the close button still works.
        ApiClient.getInstance().enqueue(ApiClient.getInstance().getService().getDownloadUrl(hotspot.getVideoId()),
                new ResponseCallback<VideoDownloadUrl>() {
                    @Override
                    public void onSuccess(VideoDownloadUrl response) {
                        video.setVideoURI(Uri.parse(response.getData().getDownloadUrl()));
                        video.start();
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        title.setText(error.getMessage());
                    }
                });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is rebuilt on every resume, so answers or seen marks made in a hotspot opened
        // from this list show when the user comes back.
        showHotspots();
    }

    /** The video's hotspots as drawer rows (time, name, type, seen) by time; a tap opens one with the screen's data. */
    private void showHotspots() {
        String videoId = ((HotspotDrawer) getArguments().getSerializable("hotspotData")).getVideoId();
        DaoSession session = DatabaseManager.getInstance().getDaoSession();
        List<HotspotDrawer> rows = new ArrayList<>();
        // Information rows get type 0 and count as seen only when isSeen is TRUE; a null isSeen
        // counts as unseen.
        for (DBInfoHotspot h : session.getDBInfoHotspotDao().queryBuilder().where(DBInfoHotspotDao.Properties.videoId.eq(videoId)).list()) {
            rows.add(row(h.getId(), h.getHotspotId(), h.getOccuranceTime(), h.getHotspotTitle(), h.getDuration(), 0,
                    Boolean.TRUE.equals(h.getIsSeen()), videoId));
        }
        // Question rows get type 1 and count as seen once any answer is stored on them.
        for (DBQuestionHotspot h : session.getDBQuestionHotspotDao().queryBuilder().where(DBQuestionHotspotDao.Properties.videoId.eq(videoId)).list()) {
            rows.add(row(h.getId(), h.getHotspotId(), h.getOccuranceTime(), h.getHotspotTitle(), h.getDuration(), 1,
                    h.getUserAnswer() != null, videoId));
        }
        // The sort compares the zero-padded mm:ss text, so for example 01:05 comes before 10:00,
        // as the times do.
        rows.sort((a, b) -> a.getHotspotTime().compareTo(b.getHotspotTime()));
        LinearLayout list = getView().findViewById(R.id.hotspot_list);
        // The container is cleared first because each resume appends the whole list again.
        list.removeAllViews();
        for (final HotspotDrawer hotspot : rows) {
            View item = LayoutInflater.from(getActivity()).inflate(R.layout.item_course_row, list, false);
            // The subtitle joins the time and the type label through hotspot_row; a seen row wraps
            // that line again in hotspot_seen.
            String line = getString(R.string.hotspot_row, hotspot.getHotspotTime(),
                    getString(hotspot.getHotspotType() == 1 ? R.string.hotspot_question : R.string.hotspot_information));
            ((TextView) item.findViewById(R.id.row_title)).setText(hotspot.getHotspotName());
            ((TextView) item.findViewById(R.id.row_subtitle)).setText(hotspot.getIsSeen() == 1 ? getString(R.string.hotspot_seen, line) : line);
            // The tapped row replaces hotspotData, while the rest of this screen's arguments, such
            // as dataModel, carry over, so the opened hotspot queues its video under the same
            // course.
            item.setOnClickListener(v -> startActivity(new Intent(getActivity(), HotspotActivity.class)
                    .putExtras(getArguments()).putExtra("hotspotData", hotspot)));
            list.addView(item);
        }
    }

    /** A drawer row: type 0 an information, 1 a question; time as mm:ss. */
    private static HotspotDrawer row(String id, String hotspotId, Float time, String name, Long duration, int type, boolean seen, String videoId) {
        HotspotDrawer row = new HotspotDrawer();
        row.setId(id);
        // hotspotId is stored as text and parsed here; a non-numeric value throws
        // NumberFormatException.
        row.setHotspotId(Long.parseLong(hotspotId));
        // Seconds are truncated, not rounded: 125.9 becomes 125, which is 2 minutes and 5 seconds,
        // shown as 02:05.
        row.setHotspotTime(String.format(Locale.ROOT, "%02d:%02d", time.intValue() / 60, time.intValue() % 60));
        row.setHotspotName(name);
        row.setHotspotDuration(duration);
        row.setHotspotType(type);
        row.setIsSeen(seen ? 1 : 0);
        row.setVideoId(videoId);
        return row;
    }

    /** A course's video (argument "dataModel" names the course) keeps how far it was watched (all of it when it ended). */
    private void saveProgress(HotspotDrawer hotspot, VideoView video, boolean ended) {
        // Progress is queued only when the hotspot's id matches a stored video row; otherwise
        // nothing is sent.
        DbVideo row = CourseItems.session().getDbVideoDao().load(hotspot.getId());
        if (row != null) {
            // The position is sent in seconds: getCurrentPosition's milliseconds are divided by
            // 1000.0, so 83500 becomes 83.5.
            SyncManager.getInstance().queueVideo(getActivity(), (Course) getArguments().getSerializable("dataModel"), row.getId(),
                    ended ? row.getVideoDuration() : video.getCurrentPosition() / 1000.0);
        }
    }

    private void hide() {
        // Completion or close can arrive after the fragment has detached, when getActivity()
        // returns null.
        if (getActivity() != null) {
            ((HotspotActivity) getActivity()).hideHotspot();
        }
    }
}

package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import yml.fs.com.learningapp.R;
import yml.fs.com.learningapp.activities.HotspotActivity;
import yml.fs.com.learningapp.models.Course;
import yml.fs.com.learningapp.models.HotspotDrawer;
import yml.fs.com.learningapp.models.VideoDownloadUrl;

/**
 * A video hotspot (argument "hotspotData", type 2): plays the hotspot's video, from the address the
 * server gives, in the platform's VideoView. At its end, or on close, a course's video keeps the watched position for
 * the sync and the hotspot hides.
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
        HotspotDrawer hotspot = (HotspotDrawer) getArguments().getSerializable("hotspotData");
        final TextView title = view.findViewById(R.id.hotspot_title);
        final VideoView video = view.findViewById(R.id.hotspot_video);
        title.setText(hotspot.getHotspotName());
        video.setOnCompletionListener(player -> {
            saveProgress(hotspot, video, true);
            hide();
        });
        view.findViewById(R.id.hotspot_close).setOnClickListener(v -> {
            saveProgress(hotspot, video, false);
            hide();
        });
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

    /**
     * A course's video (argument "dataModel" names the course) keeps how far it was watched, in seconds (all of it when
     * it ended), as a pending update that SyncManager uploads.
     */
    private void saveProgress(HotspotDrawer hotspot, VideoView video, boolean ended) {
        Course course = (Course) getArguments().getSerializable("dataModel");
        DbVideo row = CourseItems.session().getDbVideoDao().load(hotspot.getId());
        if (course == null || row == null) {
            return;
        }
        CourseItems.session().getDbPendingVideoUpdateDao().insertOrReplace(new DbPendingVideoUpdate(row.getId(), row.getVideoId(),
                course.getCourseDetailsId(), row.getCurriculumId(), ended ? row.getVideoDuration() : video.getCurrentPosition() / 1000.0, 0, null,
                course.getCourseId()));
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            SyncManager.getInstance().syncPending();
        }
    }

    private void hide() {
        if (getActivity() != null) {
            ((HotspotActivity) getActivity()).hideHotspot();
        }
    }
}

/*
 * Loads the recommended courses and bundles from the server, saves them locally through
 * CourseItems, and shows them in one list under the for-you title.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import yml.fs.com.learningapp.R;
import yml.fs.com.learningapp.models.ExploreRecommendedResponse;
import yml.fs.com.learningapp.models.IDataModel;

/** The whole "for you" list: the courses and bundles the server recommends, kept in DbRecommended(Bundle). */
public class ForYouAllFragment extends BaseFragment {

    public static ForYouAllFragment newInstance(Bundle data) {
        ForYouAllFragment fragment = new ForYouAllFragment();
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_course_list, container, false);
        ((TextView) view.findViewById(R.id.list_title)).setText(R.string.for_you_title);
        // The callback is built with this fragment, which CourseItems.Callback receives for its
        // own handling.
        ApiClient.getInstance().enqueue(ApiClient.getInstance().getService().getRecommendedCourses(),
                new CourseItems.Callback<ExploreRecommendedResponse>(this) {
                    @Override
                    public void onSuccess(ExploreRecommendedResponse response) {
                        // Courses come first and bundles follow, so the list shows all courses
                        // before any bundle; the list is a new copy, so adding to it leaves the
                        // response unchanged.
                        final List<IDataModel> items = new ArrayList<>(response.getData().getMostRecomendedCourses());
                        items.addAll(response.getData().getMostRecomendedBundles());
                        final DaoSession session = CourseItems.session();
                        // The save runs before the isAdded check, so the rows are stored even when
                        // the fragment has already left the screen.
                        session.runInTx(() -> CourseItems.saveRecommended(session, response));
                        // Touching views after the fragment detaches is skipped; only the display
                        // step depends on being attached.
                        if (isAdded()) {
                            CourseItems.show(view.findViewById(R.id.list_items), items);
                        }
                    }
                });
        return view;
    }
}

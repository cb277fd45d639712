/*
 * Builds the four home tabs as pages of a CustomViewPager and fills them from the tables that
 * HomePresenter fills. The presenter starts fetching in onCreate. Once the views exist, subscribe
 * runs showLists at once and again after each stored reply, and onResume runs it once more.
 * showLists rebuilds the lists on every page from HomePresenter.getSection, and showItems turns
 * each item into a row whose tap opens the screen for that item's type. Deep links reach
 * onOpenScreen only while the fragment is resumed. The chosen tab and the chosen My courses list
 * are kept in fields, so both are applied again when the views are rebuilt.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

import yml.fs.com.learningapp.R;
import yml.fs.com.learningapp.activities.CategoryOptionsActivity;
import yml.fs.com.learningapp.activities.CertificateActivity;
import yml.fs.com.learningapp.activities.CourseDetailsActivity;
import yml.fs.com.learningapp.constants.AppConstants;
import yml.fs.com.learningapp.coursebundledetail.CourseBundleDetailActivity;
import yml.fs.com.learningapp.coursebundledetail.models.BundleDetails;
import yml.fs.com.learningapp.dashboard.explore.foryou.ForYouAllActivity;
import yml.fs.com.learningapp.fragments.CustomViewPager;
import yml.fs.com.learningapp.models.BaseCertificate;
import yml.fs.com.learningapp.models.BundleCertificate;
import yml.fs.com.learningapp.models.Category;
import yml.fs.com.learningapp.models.CertificateDetails;
import yml.fs.com.learningapp.models.Course;
import yml.fs.com.learningapp.models.IDataModel;
import yml.fs.com.learningapp.models.ImageDetails;

/**
 * The home screen: tabs 0 Home, 1 Explore, 2 My courses ("Meus cursos", "Favoritos",
 * "Finalizados") and 3 Profile (with the user's certificates), drawn from the tables the presenter fills.
 */
public class HomeFragment extends BaseFragment implements DeepLinkManager.Listener {

    /**
     * TAB_IDS, TAB_TITLES and PAGE_LAYOUTS are indexed by tab position 0 to 3 and must keep the
     * same length; the pager and selectTab rely on this.
     */
    private static final int[] TAB_IDS = {R.id.tab_home, R.id.tab_explore, R.id.tab_my_courses, R.id.tab_profile};
    private static final int[] TAB_TITLES = {R.string.home_tab_home, R.string.home_tab_explore, R.string.home_tab_my_courses, R.string.home_tab_profile};
    /**
     * Tabs 0 and 1 share a layout, and showLists fills each one's page_list with different
     * sections.
     */
    private static final int[] PAGE_LAYOUTS = {R.layout.page_home_sections, R.layout.page_home_sections, R.layout.page_my_courses, R.layout.page_profile};
    /**
     * MY_COURSES_IDS and MY_COURSES_LISTS pair by index: the button at each id selects the list
     * string at the same index.
     */
    private static final int[] MY_COURSES_IDS = {R.id.my_courses_enrolled, R.id.my_courses_saved, R.id.my_courses_completed};
    /**
     * These string ids serve as section keys for HomePresenter.getSection and, through their text,
     * as deep-link screen ids in onOpenScreen.
     */
    private static final int[] MY_COURSES_LISTS = {R.string.my_courses_enrolled, R.string.my_courses_saved, R.string.my_courses_completed};
    private static final int SECTION_PREVIEW = 3;

    private final HomeContract.Presenter presenter = new HomePresenter();
    private HomeNavigationListener navigationListener;
    private HomeTitleListener titleListener;
    /**
     * Inflated once per onCreateView and always handed back for the same position, so a page keeps
     * its rows while it is swiped away.
     */
    private final View[] pages = new View[PAGE_LAYOUTS.length];
    private View root;
    /**
     * Starts at 0 (Home); selectTab stores it even before the views exist.
     */
    private int selectedTab;
    /**
     * Which My courses list page 2 shows, as one of the MY_COURSES_LISTS string ids.
     */
    private int myCoursesList = R.string.my_courses_enrolled;

    public static HomeFragment newInstance(Bundle args) {
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setNavigationListener(HomeNavigationListener navigationListener) {
        this.navigationListener = navigationListener;
    }

    public void setTitleListener(HomeTitleListener titleListener) {
        this.titleListener = titleListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Started here rather than in onCreateView, so a rebuilt view does not fetch again.
        presenter.loadHome();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_home, container, false);
        CustomViewPager pager = root.findViewById(R.id.home_pager);
        for (int i = 0; i < pages.length; i++) {
            // The pager is given as parent for layout parameters only; instantiateItem attaches
            // the page.
            pages[i] = inflater.inflate(PAGE_LAYOUTS[i], pager, false);
        }
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pages[position]);
                return pages[position];
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        for (int i = 0; i < TAB_IDS.length; i++) {
            final int tab = i;
            root.findViewById(TAB_IDS[i]).setOnClickListener(v -> selectTab(tab));
        }
        for (int i = 0; i < MY_COURSES_IDS.length; i++) {
            final int list = MY_COURSES_LISTS[i];
            // These buttons only change myCoursesList, and showLists then redraws page 2.
            pages[2].findViewById(MY_COURSES_IDS[i]).setOnClickListener(v -> showMyCourses(list));
        }
        pages[3].findViewById(R.id.profile_settings).setOnClickListener(v -> navigationListener.openSettings());
        // Re-applies the tab chosen before the view was rebuilt, or Home on first creation.
        selectTab(selectedTab);
        // subscribe calls onRefresh at once, so the lists are drawn from stored rows before any
        // reply arrives.
        presenter.subscribe(new HomeRefreshListener() {
            @Override
            public void onNotificationStateChanged(boolean isNotificationFrag) {
            }

            @Override
            public void onRefresh() {
                showLists();
            }
        });
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the resumed home screen receives deep links, because onPause clears this listener.
        DeepLinkManager.getInstance().setListener(this);
        // Back from a course screen: the lists show what changed there (an enrolment, a save).
        showLists();
        // The tabs are ready: the host may now route its "screenId".
        if (navigationListener != null) {
            navigationListener.refreshScreen();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        DeepLinkManager.getInstance().setListener(null);
    }

    public void selectTab(int position) {
        selectedTab = position;
        // Before onCreateView only the position is stored, and onCreateView applies it.
        if (root == null) {
            return;
        }
        ((CustomViewPager) root.findViewById(R.id.home_pager)).setCurrentItem(position);
        for (int i = 0; i < TAB_IDS.length; i++) {
            root.findViewById(TAB_IDS[i]).setSelected(i == position);
        }
        ((TextView) root.findViewById(R.id.home_title)).setText(TAB_TITLES[position]);
        if (titleListener != null) {
            // Passes the host the resolved title text, not its resource id.
            titleListener.onTitleChanged(getString(TAB_TITLES[position]));
        }
    }

    /** Back from another tab returns to Home. */
    @Override
    public boolean handleBackPressed() {
        // Returns true when back was used to switch to Home, and false on Home so the host handles
        // it.
        if (selectedTab != 0) {
            selectTab(0);
            return true;
        }
        return false;
    }

    @Override
    public void onOpenScreen(String screenId) {
        // FEATURED and FOR_YOU open full lists; after that the id is still compared with each My
        // courses list name.
        if (AppConstants.FeaturedIds.FEATURED.equals(screenId)) {
            navigationListener.openViewAll(R.string.home_featured);
        } else if (AppConstants.FeaturedIds.FOR_YOU.equals(screenId)) {
            openForYou();
        }
        // Compares the screenId with each list's displayed text, so a screenId equal to the
        // my_courses_saved text selects that list; this does not switch to tab 2.
        for (int list : MY_COURSES_LISTS) {
            if (getString(list).equals(screenId)) {
                showMyCourses(list);
            }
        }
    }

    private void openForYou() {
        startActivity(new Intent(getActivity(), ForYouAllActivity.class));
    }

    private void showMyCourses(int list) {
        myCoursesList = list;
        showLists();
    }

    private void showLists() {
        // Reached from presenter replies and from onResume, either of which can come before the
        // view exists or after the fragment detaches.
        if (root == null || getActivity() == null) {
            return;
        }
        LinearLayout home = pages[0].findViewById(R.id.page_list);
        home.removeAllViews();
        // Looked up by the userId preference; with no stored user, the greeting and profile fields
        // are skipped.
        DbUser user = DatabaseManager.getInstance().getUserDao().load(AppPreferences.getInstance().getString("userId"));
        if (user != null && !TextUtils.isEmpty(user.getFirstName())) {
            TextView greeting = new TextView(getActivity());
            greeting.setText(getString(R.string.home_greeting, user.getFirstName()));
            greeting.setTextSize(18);
            home.addView(greeting);
        }
        // Each addSection call reads its own section from the tables, and the order of the calls
        // is the order on screen.
        addSection(home, R.string.home_continue);
        addSection(home, R.string.home_popular);

        LinearLayout explore = pages[1].findViewById(R.id.page_list);
        explore.removeAllViews();
        addSection(explore, R.string.home_featured);
        addSection(explore, R.string.home_for_you);
        addSection(explore, R.string.home_categories);

        for (int i = 0; i < MY_COURSES_IDS.length; i++) {
            // Highlights only the button whose list is shown.
            pages[2].findViewById(MY_COURSES_IDS[i]).setSelected(MY_COURSES_LISTS[i] == myCoursesList);
        }
        LinearLayout myCourses = pages[2].findViewById(R.id.page_list);
        myCourses.removeAllViews();
        // My courses shows its whole list, with no preview limit.
        showItems(myCourses, HomePresenter.getSection(myCoursesList));

        // An empty second name gives just the first name followed by a space.
        if (user != null) {
            ((TextView) pages[3].findViewById(R.id.profile_name)).setText(TextUtils.concat(user.getFirstName(), " ",
                    TextUtils.isEmpty(user.getSecondName()) ? "" : user.getSecondName()));
            ((TextView) pages[3].findViewById(R.id.profile_email)).setText(user.getEmail());
            ((TextView) pages[3].findViewById(R.id.profile_subscription)).setText(getString(R.string.profile_subscription, user.getSubscriptionStatus()));
        }
        LinearLayout certificates = pages[3].findViewById(R.id.profile_certificates);
        certificates.removeAllViews();
        showItems(certificates, HomePresenter.getSection(R.string.profile_certificates));
    }

    /** A section shows its first items; "Ver todos" opens it in full. */
    private void addSection(LinearLayout page, final int titleRes) {
        View section = LayoutInflater.from(getActivity()).inflate(R.layout.item_home_section, page, false);
        ((TextView) section.findViewById(R.id.section_title)).setText(titleRes);
        List<IDataModel> items = HomePresenter.getSection(titleRes);
        View viewAll = section.findViewById(R.id.section_view_all);
        viewAll.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
        viewAll.setOnClickListener(v -> {
            // For you opens its own activity; every other section asks the host to show it in
            // full.
            if (titleRes == R.string.home_for_you) {
                openForYou();
            } else {
                navigationListener.openViewAll(titleRes);
            }
        });
        // Takes the first min(3, size) items: 5 items give the first 3, 2 give both, and 0 gives
        // an empty list and the empty text.
        showItems(section.findViewById(R.id.section_items), items.subList(0, Math.min(SECTION_PREVIEW, items.size())));
        page.addView(section);
    }

    /** One row per item (course, bundle, certificate or category); a tap opens its screen. */
    public static void showItems(LinearLayout list, List<IDataModel> items) {
        // Uses only the target layout's context, not the fragment, so it can run from a static
        // call.
        LayoutInflater inflater = LayoutInflater.from(list.getContext());
        // An empty list gets one placeholder line, and the loop below then adds nothing.
        if (items.isEmpty()) {
            TextView empty = new TextView(list.getContext());
            empty.setText(R.string.home_empty);
            list.addView(empty);
        }
        for (final IDataModel item : items) {
            View row = inflater.inflate(R.layout.item_course_row, list, false);
            ImageDetails image;
            String title;
            String subtitle;
            // Anything that is not a course, bundle or certificate is cast to Category, so every
            // other type getSection returns must be a Category.
            if (item instanceof Course) {
                title = ((Course) item).getCourseName();
                subtitle = ((Course) item).getCourseAuthor();
                image = ((Course) item).getCourseImageDetails();
            } else if (item instanceof BundleDetails) {
                title = ((BundleDetails) item).getBundleName();
                subtitle = ((BundleDetails) item).getBundleDescription();
                image = ((BundleDetails) item).getBundleImageDetails();
            } else if (item instanceof BaseCertificate) {
                // A certificate is taken as either CertificateDetails or BundleCertificate, and
                // its title is the course or bundle name.
                title = item instanceof CertificateDetails ? ((CertificateDetails) item).getCourseName() : ((BundleCertificate) item).getBundleName();
                subtitle = list.getContext().getString(R.string.certificate_heading);
                // Certificates have no image, so showColor receives null.
                image = null;
            } else {
                title = ((Category) item).getCategoryName();
                subtitle = null;
                // Categories show only their colour, through an ImageDetails with no URL.
                image = new ImageDetails();
                image.setColorCode(((Category) item).getColorCode());
            }
            ((TextView) row.findViewById(R.id.row_title)).setText(title);
            ((TextView) row.findViewById(R.id.row_subtitle)).setText(subtitle);
            CourseItems.showColor(row.findViewById(R.id.row_image), image);
            // The row's context is cast to Activity, so the list must have been inflated with an
            // activity context.
            row.setOnClickListener(v -> openItem((Activity) v.getContext(), item));
            list.addView(row);
        }
    }

    /**
     * Same type order as showItems; each screen receives the item under its own extra key.
     */
    private static void openItem(Activity activity, IDataModel item) {
        if (item instanceof Course) {
            activity.startActivity(new Intent(activity, CourseDetailsActivity.class).putExtra("dataModel", item));
        } else if (item instanceof BundleDetails) {
            activity.startActivity(new Intent(activity, CourseBundleDetailActivity.class).putExtra("bundledataModel", item));
        } else if (item instanceof BaseCertificate) {
            activity.startActivity(new Intent(activity, CertificateActivity.class).putExtra("certificateData", item));
        } else {
            activity.startActivity(new Intent(activity, CategoryOptionsActivity.class).putExtra("data", item));
        }
    }
}

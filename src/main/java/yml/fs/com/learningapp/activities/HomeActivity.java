/*
 * Main screen: hosts a tabbed home fragment and the start-up work around it. onCreate fetches the
 * user when online and, on either callback (or at once when offline), finishInit shows the home
 * fragment and may push a score dialog. Each start schedules a network job, refetches the user
 * unless the first fetch is pending, and checks streak badges. Each resume checks Play services
 * and the survey. isVisible gates fragment transactions between onPause and the presenter's
 * refresh. New intents pick a tab from a screenId extra.
 */
package yml.fs.com.learningapp.activities;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import unnamed.ApiError;
import unnamed.BadgeManager;
import unnamed.BaseFragment;
import unnamed.DatabaseManager;
import unnamed.DeepLinkManager;
import unnamed.HomeContract;
import unnamed.HomeFragment;
import unnamed.HomeNavigationListener;
import unnamed.HomePresenter;
import unnamed.HomeRefreshListener;
import unnamed.HomeTitleListener;
import unnamed.LogUtils;
import unnamed.NavigationUtils;
import unnamed.NetworkUtils;
import unnamed.NpsManager;
import unnamed.PlayServicesChecker;
import unnamed.ResponseCallback;
import unnamed.ScoreDialogFragment;
import unnamed.ScoreRecord;
import unnamed.SyncManager;
import unnamed.UiUtils;
import unnamed.UserManager;

import yml.fs.com.learningapp.R;
import yml.fs.com.learningapp.application.LearningApp;
import yml.fs.com.learningapp.constants.AppConstants;
import yml.fs.com.learningapp.models.NpsData;
import yml.fs.com.learningapp.network.JobSchedulerService;

public class HomeActivity extends UserSessionActivity implements HomeNavigationListener, HomeTitleListener {

    private static final String TAG = "HomeActivity";
    /**
     * True until the first onPause. After that it stays false until the presenter's refresh
     * callback sets it, and while false, push and replace skip their transactions.
     */
    private boolean isVisible = true;
    /**
     * True while the fetch started in initialize is pending, so onStart, which follows onCreate,
     * does not start a second one.
     */
    private boolean isInitializing;
    /**
     * Kept so back presses reach the score dialog before anything else.
     */
    private ScoreDialogFragment dialogFragment;
    private HomeContract.Presenter homePresenter;

    @Override
    protected void onSessionExpired(Intent loginActivityIntent) {
        Intent data = new Intent();
        data.putExtra("yml.fs.com.learningapp.USER_SESSION_EXPIRED", 401);
        NavigationUtils.handleSessionExpired(this, data);
    }

    @SuppressLint("NewApi")
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        LogUtils.debug(TAG, "OnCreate");
        
        homePresenter = new HomePresenter();
        
        initialize();
        
        // Offline launches skip this sync. Up to API level M, onNetworkStateChanged syncs later;
        // newer levels schedule a job in onStart instead.
        if (NetworkUtils.isNetworkAvailable(this)) {
            SyncManager.getInstance().sync(null, null);
            SyncManager.getInstance().syncPending();
        }
        if (UserManager.getInstance() != null) {
            UserManager.getInstance().setLastLaunchTime(System.currentTimeMillis());
        }
    }


    @SuppressLint("NewApi")
    @Override
    public void onStart() {
        super.onStart();

        // schedule the background job to run once a network is available
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            // Only above API level M. Scheduling job id 1 again on each start replaces the pending
            // job rather than adding another.
            JobScheduler jobScheduler = (JobScheduler) getSystemService(Context.JOB_SCHEDULER_SERVICE);
            jobScheduler.schedule(new JobInfo.Builder(1,
                    new ComponentName(this, JobSchedulerService.class))
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                    .build());
        }

        // Skipped on the first start, because initialize already has a fetch in flight. Later
        // starts refetch the user.
        if(!isInitializing) {
            fetchUser();
        }

        checkBadges();
    }

    /**
     * Acts only on streak counts of exactly 12, 6 and 1, and shows a badge dialog only when that
     * badge is not yet held. For a count of 1, badge 15 also needs badge 3 to be held. Any other
     * count, for example 5, shows nothing.
     */
    private void checkBadges() {
        if (BadgeManager.isStreakActive()) {
            int streaksCount = BadgeManager.getStreakCount();
            if (streaksCount == 12) {
                if (!BadgeManager.hasBadge(17L)) {
                    Bundle data = new Bundle();
                    data.putLong("BadgeID", 17L);
                    NavigationUtils.showBadgeDialog(this, data);
                }
            } else if (streaksCount == 6) {
                if (!BadgeManager.hasBadge(16L)) {
                    Bundle data = new Bundle();
                    data.putLong("BadgeID", 16L);
                    NavigationUtils.showBadgeDialog(this, data);
                }
            } else if (streaksCount == 1) {
                if (!(BadgeManager.hasBadge(15L))) {
                    if (BadgeManager.hasBadge(3L)) {
                        Bundle data = new Bundle();
                        data.putLong("BadgeID", 15L);
                        NavigationUtils.showBadgeDialog(this, data);
                    }
                }
            }
        }
    }

    private void fetchUser() {
        // Offline this does nothing, not even show the dialog. Online, both callbacks just hide it
        // again.
        if (NetworkUtils.isNetworkAvailable(this)) {
            UiUtils.showProgressDialog(this);
            UserManager.getInstance().fetchUser(new ResponseCallback() {
                @Override
                public void onFailure(ApiError error) {
                    refreshUi();
                }

                @Override
                public void onSuccess(Object object) {
                    refreshUi();
                }
            });
        }
    }

    private void checkScoreAndShowDialog() {
        if (DatabaseManager.getInstance() != null && DatabaseManager.getInstance().getScoreDao() != null) {
            ScoreRecord score = DatabaseManager.getInstance().getScoreDao().load(1L);
            // Needs a non-null, eligible score strictly above 68: a score of 69 shows the dialog,
            // 68 does not.
            if (score != null && score.getScore() != null && score.isEligible() != null && score.isEligible() && 68 < score.getScore()) {
                showDialogFragment();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes first to the score dialog, then to the home fragment, and only then to the
        // base class.
        if (dialogFragment != null && dialogFragment.isAdded()) {
            if (dialogFragment.handleBackPressed()) {
                return;
            }
        }

        Fragment shownFragment = currentFragmentInContainer();

        if (shownFragment instanceof HomeFragment) {
            HomeFragment fragment = (HomeFragment) shownFragment;

            if (fragment.isAdded() && fragment.handleBackPressed()) {
                return;
            }
        }

        super.onBackPressed();
    }

    private void showDialogFragment() {
        Bundle bundle = new Bundle();
        dialogFragment = ScoreDialogFragment.newInstance(bundle);
        // Pushed into the home container with a back-stack entry, so popping restores the home
        // fragment. While isVisible is false, the transaction is skipped.
        pushFragment(200, dialogFragment);
    }

    private void refreshUi() {

        // Posted to the UI thread so the dialog is touched there, whichever thread runs the fetch
        // callback.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UiUtils.hideProgressDialog();
            }
        });

    }

    public void openSettings() {
        Intent intent = new Intent(HomeActivity.this, SettingActivity.class);
        intent.putExtra("yml.fs.com.learningapp.USER_SESSION_EXPIRED", 401);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        
        checkPlayServices();
        
        // check for nps survey here
        checkNpsSurvey();
        // A new listener is subscribed on every resume. Its refresh restores isVisible and
        // re-shows the remembered fragment only after a pause has cleared the flag.
        homePresenter.subscribe(new HomeRefreshListener() {
            @Override
            public void onNotificationStateChanged(boolean isNotificationFrag) {

            }

            @Override
            public void onRefresh() {
                if (!isVisible) {
                    isVisible = true;
                    refreshCurrentFragment();
                    
                }
            }
        });
    }

    private void refreshCurrentFragment() {
        Fragment shownFragment = currentFragmentInContainer();
        // Re-shows the base class's currentFragment when the container holds a fragment with a
        // different tag, or holds nothing. The inherited addedToBackStack flag then chooses push
        // or replace.
        if ((shownFragment instanceof BaseFragment && currentFragment instanceof BaseFragment && !TextUtils.equals(currentFragment.getFragmentTag(),
                ((BaseFragment) shownFragment).getFragmentTag())) || (shownFragment == null && currentFragment instanceof BaseFragment)) {
            if (addedToBackStack) {
                pushFragment(getRequestCode(), currentFragment);
            } else {
                replaceFragment(getRequestCode(), currentFragment);
            }
        }
    }
    
    public boolean checkPlayServices() {
        PlayServicesChecker googleAPI = PlayServicesChecker.getInstance();
        int result = googleAPI.checkAvailability(this);
        
        // anything other than SUCCESS means Play services are not usable yet
        if (result != PlayServicesChecker.SUCCESS) {
            // Shown on every resume for as long as the checker reports a problem.
            googleAPI.getErrorDialog(this, result, 1972).show();
            return false;
        }
        
        return true;
    }

    private void showHomeFragment() {
        // Initialized lazily, the first time a home fragment is built.
        if(!NavigationUtils.isInitialized(this)) {
            NavigationUtils.initialize(this);
        }
        HomeFragment fragment = HomeFragment.newInstance(new Bundle());
        fragment.setNavigationListener(this);
        fragment.setTitleListener(this);
        // Replace, not push, so the home fragment is the container's root with no back-stack
        // entry. The score dialog uses the same request code, 200.
        replaceFragment(200, fragment);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes navigateToScreen read the new screenId; otherwise getIntent would still
        // return the launch intent.
        setIntent(intent);

        Fragment shownFragment = currentFragmentInContainer();

        if (shownFragment instanceof HomeFragment) {
            HomeFragment fragment = (HomeFragment) shownFragment;
            navigateToScreen(fragment);
        }
    }

    /**
     * Positions 0 and 3 only notify the navigation helper, while positions 1 and 2 also hand the
     * screenId to the deep-link manager. A fragment that is not added, or is being removed, is
     * left alone.
     */
    private void navigateToScreen(HomeFragment fragment) {
        Intent intent = getIntent();

        if (intent == null) {
            return;
        }

        String screenId = intent.getStringExtra("screenId");

        int position = resolveScreenIndex(screenId);

        if (position >= 0 && fragment.isAdded()) {
            if (fragment.isRemoving()) {
                return;
            }
            fragment.selectTab(position);

            if (position == 3 || position == 0) {
                NavigationUtils.onTabSelected(this);
            } else {
                Bundle data = new Bundle();
                data.putString("screenId", screenId);
                DeepLinkManager.getInstance().openScreen(data);
            }
        }
    }

    private int resolveScreenIndex(String screenId) {
        if (screenId != null) {
            // Featured ids win over the fixed names. Otherwise "HOME" gives 0, "Favoritos" gives 2
            // and "Perfil" gives 3. Null or any unknown id gives -1, which navigateToScreen
            // ignores.
            if (AppConstants.FeaturedIds.ids.contains(screenId)) {
                return 1;
            } else {
                switch (screenId) {
                    case "HOME":
                        return 0;
                    case "Meus cursos":
                    case "Favoritos":
                    case "Finalizados":
                        return 2;
                    case "Perfil":
                        return 3;
                }
            }
        }

        return -1;
    }

    @Override
    protected void pushFragment(int requestCode, BaseFragment fragment) {
        super.pushFragment(requestCode, fragment);
        if (isVisible) {
            fragmentManager().beginTransaction().replace(R.id.home_container, fragment, String.valueOf(requestCode)).addToBackStack(null).commit();
        }
    }

    @Override
    protected void replaceFragment(int requestCode, BaseFragment fragment) {
        super.replaceFragment(requestCode, fragment);
        if (isVisible) {
            // commitAllowingStateLoss lets this replace run after state is saved, for example from
            // a late user-fetch callback, without the exception commit would throw. push still
            // uses commit.
            fragmentManager().beginTransaction().replace(R.id.home_container, fragment, String.valueOf(requestCode)).commitAllowingStateLoss();
        }
    }

    @Override
    public void onNetworkStateChanged(boolean isActive) {
        super.onNetworkStateChanged(isActive);
        LogUtils.debug(TAG, "onNetworkStatusChanged:" + isActive);
        // Only up to API level M; newer levels use the job scheduled in onStart.
        if (NetworkUtils.isNetworkAvailable(this) && Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            SyncManager.getInstance().sync(null, null);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the app's current-activity reference and releases the user manager singleton.
        if (LearningApp.getInstance() != null) {
            LearningApp.getInstance().clearCurrentActivity(null);
            UserManager.releaseInstance();
        }
    }

    @Override
    public void refreshScreen() {
        // Reapplies the current intent's screenId to the shown home fragment.
        Fragment shownFragment = currentFragmentInContainer();
        if (shownFragment instanceof HomeFragment) {
            navigateToScreen((HomeFragment)shownFragment);
        }
    }

    @Override
    public void onTitleChanged(String screenTitle) {

    }

    public void openViewAll(int resId) {
        Intent intent = new Intent(HomeActivity.this, ViewAllActivity.class);
        intent.putExtra("viewAllTitle", resId);
        startActivity(intent);
    }

    private void checkNpsSurvey() {
        // Any successful response shows the survey, since the returned data is not read. Failures
        // are silent.
        NpsManager.getInstance().fetchNpsData(new ResponseCallback<NpsData>() {
            @Override
            public void onSuccess(NpsData object) {
                NpsManager.showNpsSurvey(HomeActivity.this);
            }

            @Override
            public void onFailure(ApiError error) {
            }
        });
    }

    private void initialize() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            UiUtils.showProgressDialog(this);
            // Set before fetchUser so onStart sees the fetch as pending.
            isInitializing = true;
            UserManager.getInstance().fetchUser(new ResponseCallback() {
                @Override
                public void onFailure(ApiError error) {
                    isInitializing = false;
                    finishInit();
                }

                @Override
                public void onSuccess(Object object) {
                    isInitializing = false;
                    finishInit();
                }
            });
        } else {
            // Offline, the home screen is built at once, without the progress dialog.
            finishInit();
        }
    }

    /**
     * Order: hide the dialog, show the home fragment, then possibly push the score dialog above
     * it.
     */
    private void finishInit() {
        refreshUi();
        showHomeFragment();
        checkScoreAndShowDialog();
        onInitDone();
    }

    private void onInitDone() {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleared after super.onPause. Transactions requested while it is false are skipped and
        // replayed by the presenter's refresh.
        isVisible = false;
    }

    private Fragment currentFragmentInContainer() {
        return fragmentManager().findFragmentById(R.id.home_container);
    }

}

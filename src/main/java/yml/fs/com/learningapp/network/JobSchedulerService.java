package yml.fs.com.learningapp.network;

import android.app.job.JobParameters;
import android.app.job.JobService;

import unnamed.ApiError;
import unnamed.ResponseCallback;
import unnamed.SyncManager;

import yml.fs.com.learningapp.models.MyCourseInfo;

/**
 * The background sync HomeActivity schedules (job 1, any network): uploads what is pending and
 * refreshes the user's lists; a failed refresh asks to be rescheduled.
 */
public class JobSchedulerService extends JobService {

    @Override
    public boolean onStartJob(final JobParameters params) {
        // Pending uploads are started before the refresh, and their outcome does not decide how
        // the job ends.
        SyncManager.getInstance().syncPending();
        SyncManager.getInstance().sync(new ResponseCallback<MyCourseInfo>() {
            @Override
            public void onSuccess(MyCourseInfo object) {
                // Refresh succeeded, so false means no reschedule.
                jobFinished(params, false);
            }

            @Override
            public void onFailure(ApiError error) {
                // True asks JobScheduler to run the job again later.
                jobFinished(params, true);
            }
        }, null);
        // True keeps the job running until one of the callbacks calls jobFinished.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // True asks for a reschedule when the system stops the job before a callback finishes it.
        return true;
    }
}

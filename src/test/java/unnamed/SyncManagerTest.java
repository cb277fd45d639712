/*
 * Checks how pending quiz answers are synced. A successful upload stores the answer on the server,
 * removes the local row and brings the badge table to four rows. A refused upload keeps the row
 * and sets its retry count from null to 1.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static unnamed.UserManagerTest.await;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;
import yml.fs.com.learningapp.db.DbPendingQuizUpdateDao;

@RunWith(RobolectricTestRunner.class)
public class SyncManagerTest {

    @After
    public void stopServer() {
        // This runs even when a test fails, so the next test can start its own server.
        StandInServer.stop();
    }

    @Test
    public void pendingQuizAnswerIsUploadedAndCleared() throws Exception {
        StandInServer server = StandInServer.start();
        AppPreferences.getInstance().putString("userId", "u1");
        DbPendingQuizUpdateDao dao = DatabaseManager.getInstance().getDaoSession().getDbPendingQuizUpdateDao();
        // The server later files this answer under "2121" with the value 2.
        dao.insert(new DbPendingQuizUpdate("102", "21", "212", "2121", "2", 0, null, "102"));

        SyncManager.getInstance().syncPending();
        // The row is deleted only after the upload succeeds, so a count of zero signals the upload
        // finished.
        await(() -> dao.count() == 0);

        // Badges arrive after the upload, so they are awaited separately.
        await(() -> DatabaseManager.getInstance().getDaoSession().getDbBadgeDao().count() == 4);

        assertEquals(0, dao.count());
        assertEquals(2, server.data("learning").getAsJsonObject("users").getAsJsonObject("u1")
                .getAsJsonObject("quizAnswers").get("2121").getAsInt());
        assertEquals(4, DatabaseManager.getInstance().getDaoSession().getDbBadgeDao().count());
    }

    @Test
    public void refusedUploadIsKeptForTheNextSync() throws Exception {
        StandInServer.start();
        // The test expects the server to refuse this user id, which makes the upload fail.
        AppPreferences.getInstance().putString("userId", "signed-out");
        DbPendingQuizUpdateDao dao = DatabaseManager.getInstance().getDaoSession().getDbPendingQuizUpdateDao();
        dao.insert(new DbPendingQuizUpdate("101", "11", "113", "1131", "2", null, null, "101"));

        SyncManager.getInstance().syncPending();
        // The retry count starts null and changes only once the failed attempt is handled.
        await(() -> dao.loadAll().get(0).getRetryCount() != null);

        assertEquals(1, dao.count());
        assertEquals(Integer.valueOf(1), dao.loadAll().get(0).getRetryCount());
    }
}

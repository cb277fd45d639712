/*
 * Round-trips entities through the greenDAO session that DatabaseManager.getInstance provides. The
 * broad test walks every DAO by reflection and fills each mapped field with a sample chosen by its
 * type and column ordinal. It then inserts, clears the session cache, reloads, and compares field
 * by field. The other tests each pin down one DAO: a generated long key, lookups by bundle and by
 * question, a saved course joined to its course row, and an update that writes null over a value.
 */
package yml.fs.com.learningapp.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.database.Cursor;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.List;

import unnamed.DBCourse;
import unnamed.DaoSession;
import unnamed.DatabaseManager;
import unnamed.DbBundleCourse;
import unnamed.DbPendingQuizUpdate;
import unnamed.DbQuizOptions;
import unnamed.DbSavedCourses;
import unnamed.DbUser;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    private DatabaseManager manager;
    private DaoSession session;

    @Before
    public void setUp() {
        manager = DatabaseManager.getInstance();
        session = manager.getDaoSession();
    }

    /** Fills every column of one row per DAO, inserts it, reads it back and updates it. */
    @Test
    public void everyDaoStoresAndLoadsEveryColumn() throws Exception {
        // This count fixes the schema at 51 DAOs, so adding or removing an entity means changing
        // this number.
        assertEquals(51, session.getAllDaos().size());
        for (AbstractDao dao : session.getAllDaos()) {
            // readEntity's declared return type gives the entity class. That class needs a public
            // no-argument constructor for the reflective newInstance below.
            Class<?> type = dao.getClass().getMethod("readEntity", Cursor.class, int.class).getReturnType();
            Object entity = type.getConstructor().newInstance();
            for (Property property : dao.getProperties()) {
                // Each property is looked up as a declared field with the same name, so every
                // mapped column needs a field named exactly like its property.
                field(type, property).set(entity, sample(field(type, property).getType(), property.ordinal));
            }
            dao.insert(entity);
            // Clearing the identity scope makes loadAll build fresh objects from the rows instead
            // of handing back the inserted instance.
            session.clear();

            List<?> rows = dao.loadAll();
            // Each table must hold only this one row, so nothing else may have written to it
            // beforehand.
            assertEquals(dao.getTablename(), 1, rows.size());
            for (Property property : dao.getProperties()) {
                Field field = field(type, property);
                assertEquals(dao.getTablename() + "." + property.name, field.get(entity), field.get(rows.get(0)));
            }
            // DAOs without a key are only inserted and compared. For the others, loading by the
            // sample key must find the row, and update must accept it.
            if (dao.getPkProperty() != null) {
                assertNotNull(dao.getTablename(), dao.load(field(type, dao.getPkProperty()).get(entity)));
                dao.update(rows.get(0));
            }
        }
    }

    private static Field field(Class<?> type, Property property) throws NoSuchFieldException {
        Field field = type.getDeclaredField(property.name);
        field.setAccessible(true);
        return field;
    }

    /**
     * Samples vary by ordinal, so an entity's columns get distinct values. For ordinal 3 this
     * gives "v3", 13L, 3, 4.5f, or 5.5 for any unmatched type. Booleans are always TRUE.
     */
    private static Object sample(Class<?> type, int ordinal) {
        if (type == String.class) return "v" + ordinal;
        if (type == Long.class || type == long.class) return 10L + ordinal;
        if (type == Integer.class) return ordinal;
        if (type == Boolean.class) return Boolean.TRUE;
        if (type == Float.class) return 1.5f + ordinal;
        return 2.5 + ordinal;
    }

    @Test
    public void pendingQuizUpdateGetsItsLongKeyOnInsert() {
        DbPendingQuizUpdateDao dao = session.getDbPendingQuizUpdateDao();
        dao.insert(new DbPendingQuizUpdate(null, "ch", "q", "qq1", "2", 0, null, "c1"));
        DbPendingQuizUpdate second = new DbPendingQuizUpdate(null, "ch", "q", "qq2", "3", 1, null, "c1");
        // insert returns the generated row id and also writes it into the entity, which is why
        // second.getId() matches the returned id.
        long id = dao.insert(second);
        session.clear();

        assertEquals(Long.valueOf(id), second.getId());
        DbPendingQuizUpdate loaded = dao.load(id);
        assertEquals("qq2", loaded.getQuestionId());
        assertEquals("3", loaded.getUserAnswer());
        // Both rows are kept, so each null id became its own key.
        assertEquals(2, dao.count());
    }

    @Test
    public void bundleCoursesWithoutKeyAreFoundByBundle() {
        DbBundleCourseDao dao = session.getDbBundleCourseDao();
        // The first value 1 repeats across bundles. findCoursesByBundleId filters on the bundle
        // string and returns c1 then c2 for b1, in insertion order.
        dao.insert(new DbBundleCourse(1, "b1", "c1"));
        dao.insert(new DbBundleCourse(2, "b1", "c2"));
        dao.insert(new DbBundleCourse(1, "b2", "c3"));

        List<DbBundleCourse> courses = dao.findCoursesByBundleId("b1");
        assertEquals(2, courses.size());
        assertEquals("c2", courses.get(1).getCourseId());
        // An unknown bundle gives an empty list.
        assertEquals(0, dao.findCoursesByBundleId("b3").size());
    }

    @Test
    public void questionOptionsAreFoundByQuestion() {
        DbQuizOptionsDao dao = session.getDbQuizOptionsDao();
        dao.insert(new DbQuizOptions("o1", 1, "Yes", "qq1"));
        dao.insert(new DbQuizOptions("o2", 2, "No", "qq1"));
        dao.insert(new DbQuizOptions("o3", 1, "Maybe", "qq2"));

        List<DbQuizOptions> options = dao.findByQuestionId("qq2");
        assertEquals(1, options.size());
        assertEquals("Maybe", options.get(0).getOption());
    }

    @Test
    public void savedCourseLoadsWithItsCourse() {
        DBCourse course = new DBCourse();
        course.setCourseId("7");
        course.setName("Kotlin");
        manager.getCourseDao().insert(course);
        session.getDbSavedCoursesDao().insert(new DbSavedCourses(3L, 100L, "7"));
        session.clear();

        // The saved course is found by 7L, the same number as its course id "7", not by 3L or
        // 100L. getCourse then resolves the matching DBCourse row.
        DbSavedCourses saved = session.getDbSavedCoursesDao().loadByKey(7L);
        assertEquals(Long.valueOf(3), saved.getUserCourseStatusId());
        assertNotNull(saved.getCourse());
        assertEquals("Kotlin", saved.getCourse().getName());
    }

    @Test
    public void userUpdateWritesNullOverAValue() {
        DbUser user = new DbUser();
        user.setUserId("u1");
        user.setNotificationId("token");
        user.setEmail("a@b.c");
        manager.getUserDao().insert(user);

        // update writes every column, so the null clears the stored token while the email stays.
        user.setNotificationId(null);
        manager.getUserDao().update(user);
        session.clear();

        DbUser loaded = manager.getUserDao().load("u1");
        assertNull(loaded.getNotificationId());
        assertEquals("a@b.c", loaded.getEmail());
    }
}

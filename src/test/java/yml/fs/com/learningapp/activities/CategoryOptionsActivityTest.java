/*
 * Opens CategoryOptionsActivity against StandInServer with user u1 signed in. It checks that only
 * the given category's courses are listed and that they are cached with that category id, and that
 * without a category extra the screen adds no fragments. setUp starts the server and tearDown
 * stops it, so each test talks to a server started just for it.
 */
package yml.fs.com.learningapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static yml.fs.com.learningapp.CourseScreens.texts;
import static yml.fs.com.learningapp.CourseScreens.waitFor;

import android.content.Intent;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;
import unnamed.DatabaseManager;
import yml.fs.com.learningapp.CourseScreens;
import yml.fs.com.learningapp.R;
import yml.fs.com.learningapp.models.Category;

@RunWith(RobolectricTestRunner.class)
public class CategoryOptionsActivityTest {

  @Before
  public void setUp() throws Exception {
    CourseScreens.signIn();
  }

  @After
  public void tearDown() {
    StandInServer.stop();
  }

  @Test
  public void listsTheCategorysCourses() throws Exception {
    Category category = new Category();
    category.setCategoryId("2");
    category.setCategoryName("Negócios");
    // Only the id and name are set, and the category travels as the "data" extra; the course list
    // has to come from the server.
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), CategoryOptionsActivity.class).putExtra("data", category);
    CategoryOptionsActivity activity = Robolectric.buildActivity(CategoryOptionsActivity.class, intent).setup().get();
    // The reply arrives on OkHttp's threads, so the test polls until the course text reaches the
    // screen.
    waitFor(() -> texts(activity).contains("Vendas na prática"));
    assertTrue(texts(activity).contains("Negócios"));
    // A course that is not in category 2 must not be listed.
    assertFalse(texts(activity).contains("Planilhas do zero"));
    // The cached category-course row keeps the category id as the string "2".
    assertEquals("2", DatabaseManager.getInstance().getDaoSession().getDbCategoryCourseDao().loadAll().get(0).getCategoryId());
  }

  @Test
  public void withoutCategoryTheScreenStaysEmpty() {
    CategoryOptionsActivity activity = Robolectric.buildActivity(CategoryOptionsActivity.class).setup().get();
    // With no "data" extra, nothing is loaded and fragments_holder stays empty.
    assertEquals(0, ((ViewGroup) activity.findViewById(R.id.fragments_holder)).getChildCount());
  }
}

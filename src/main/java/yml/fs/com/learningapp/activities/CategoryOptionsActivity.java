/*
 * Screen for a user session that shows the options of one category. It reads a serialized model
 * from the "data" extra and, if the model is a Category, puts a CategoryOptionsFragment built from
 * it into the fragments holder. It closes itself when the session expires.
 */
package yml.fs.com.learningapp.activities;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import unnamed.BaseFragment;
import unnamed.CategoryOptionsFragment;

import yml.fs.com.learningapp.R;
import yml.fs.com.learningapp.models.Category;
import yml.fs.com.learningapp.models.IDataModel;

public class CategoryOptionsActivity extends UserSessionActivity {
  @Override
  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_category_options);
    showCategoryFragment();
  }

  @Override
  protected void onSessionExpired(Intent data) {
    finish();
  }

  private void showCategoryFragment() {
    IDataModel model = (IDataModel) getIntent()
        .getSerializableExtra("data");
    // A null extra or any other model type leaves the holder empty.
    if (model instanceof Category) {
      Bundle args = new Bundle();
      args.putSerializable("data", model);
      replaceFragment(220,
          CategoryOptionsFragment.newInstance(args));
    }
  }

  @Override
  protected void replaceFragment(int requestCode, BaseFragment fragment) {
    super.replaceFragment(requestCode, fragment);
    fragmentManager()
        .beginTransaction()
        .replace(R.id.fragments_holder, fragment, String.valueOf(requestCode))
        .commit();
  }
}

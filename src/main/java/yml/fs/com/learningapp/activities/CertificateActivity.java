/*
 * Screen for a user session that shows one certificate. It reads the "certificateData" extra and
 * chooses a details fragment or a bundle fragment by the model's type, handing the same model on
 * under the same key. Both go through pushFragment with request code 301. It closes itself when
 * the session expires.
 */
package yml.fs.com.learningapp.activities;

import android.content.Intent;
import android.os.Bundle;

import unnamed.BaseFragment;
import unnamed.BundleCertificateFragment;
import unnamed.CertificateDetailsFragment;

import yml.fs.com.learningapp.R;
import yml.fs.com.learningapp.models.BundleCertificate;
import yml.fs.com.learningapp.models.CertificateDetails;
import yml.fs.com.learningapp.models.IDataModel;

public class CertificateActivity extends UserSessionActivity {

  @Override
  protected void onSessionExpired(Intent data) {
    finish();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_certificate);
    showCertificateFragment();
  }

  private void showCertificateFragment() {
    IDataModel model = (IDataModel) getIntent()
        .getSerializableExtra("certificateData");
    // Only these two model types show anything; a null or other model leaves the container empty.
    if (model instanceof CertificateDetails) {
      Bundle args = new Bundle();
      args.putSerializable("certificateData", model);
      pushFragment(301,
          CertificateDetailsFragment.newInstance(args));
    } else if (model instanceof BundleCertificate) {
      Bundle args = new Bundle();
      args.putSerializable("certificateData", model);
      pushFragment(301,
          BundleCertificateFragment.newInstance(args));
    }
  }

  @Override
  protected void pushFragment(int requestCode, BaseFragment fragment) {
    super.pushFragment(requestCode, fragment);
    fragmentManager()
        .beginTransaction()
        .replace(R.id.certificate_container, fragment, String.valueOf(requestCode))
        .commit();
  }
}

package yml.fs.com.learningapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static yml.fs.com.learningapp.CourseScreens.texts;

import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.DatabaseManager;
import yml.fs.com.learningapp.R;
import yml.fs.com.learningapp.models.BundleCertificate;

@RunWith(RobolectricTestRunner.class)
public class CertificateActivityTest {

  @Test
  public void showsTheBundleCertificate() {
    BundleCertificate certificate = new BundleCertificate();
    certificate.setCertificateId(7);
    certificate.setBundleId(201);
    certificate.setBundleName("Primeiro emprego");
    certificate.setBundleDuration(20.5f);
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), CertificateActivity.class).putExtra("certificateData", certificate);
    CertificateActivity activity = Robolectric.buildActivity(CertificateActivity.class, intent).setup().get();
    assertTrue(texts(activity).contains("Primeiro emprego"));
    assertTrue(texts(activity).contains("Nº 7"));
    assertEquals("201", DatabaseManager.getInstance().getDaoSession().getDBBundleCertificateDao().load(7L).getBundleId());
  }

  @Test
  public void withoutCertificateTheScreenStaysEmpty() {
    CertificateActivity activity = Robolectric.buildActivity(CertificateActivity.class).setup().get();
    assertEquals(0, ((ViewGroup) activity.findViewById(R.id.certificate_container)).getChildCount());
  }
}

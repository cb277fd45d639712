/*
 * Opens CertificateActivity with a CertificateDetails or BundleCertificate passed as the
 * "certificateData" extra. The screen text is built at once from that object, without waiting for
 * the server. setUp starts StandInServer with user u1 signed in and tearDown stops it. The course
 * test also waits for the toast that reports that the server has no such certificate. The bundle
 * test checks the row stored locally.
 */
package yml.fs.com.learningapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static yml.fs.com.learningapp.CourseScreens.texts;

import android.content.Intent;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

import unnamed.DatabaseManager;
import yml.fs.com.learningapp.CourseScreens;
import yml.fs.com.learningapp.R;
import yml.fs.com.learningapp.models.BundleCertificate;
import yml.fs.com.learningapp.models.CertificateDetails;

@RunWith(RobolectricTestRunner.class)
public class CertificateActivityTest {

  @Before
  public void setUp() throws Exception {
    CourseScreens.signIn();
  }

  @After
  public void tearDown() {
    StandInServer.stop();
  }

  @Test
  public void showsTheCourseCertificateTheServerDoesNotKnow() throws Exception {
    CertificateDetails certificate = new CertificateDetails();
    certificate.setCertificateId(9);
    certificate.setFirstName("Ana");
    certificate.setLastName("Souza");
    certificate.setCourseName("Planilhas do zero");
    // Certificate 9 is built only here and never added to the server, so the screen still renders
    // from the extra while the server lookup fails.
    certificate.setCertificateNumber(100009);
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), CertificateActivity.class).putExtra("certificateData", certificate);
    CertificateActivity activity = Robolectric.buildActivity(CertificateActivity.class, intent).setup().get();
    // First and last names are joined by a space, and the course name follows in the next text
    // view; texts() puts each text on its own line.
    assertTrue(texts(activity).contains("Ana Souza\nPlanilhas do zero"));
    assertTrue(texts(activity).contains("Nº 100009"));
    // The server's failure reply comes back on OkHttp's threads, so the test polls for the toast.
    CourseScreens.waitFor(() -> ShadowToast.getLatestToast() != null);
    // The toast text ends with the server's message, which names certificate 9.
    assertTrue(ShadowToast.getTextOfLatestToast().endsWith("no certificate 9"));
  }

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
    // The bundle certificate shows its certificate id, 7, after "Nº ", and not a separate
    // certificate number.
    assertTrue(texts(activity).contains("Nº 7"));
    // The bundle certificate is stored under its certificate id 7, with the int bundle id 201 kept
    // as the string "201".
    assertEquals("201", DatabaseManager.getInstance().getDaoSession().getDBBundleCertificateDao().load(7L).getBundleId());
  }

  @Test
  public void withoutCertificateTheScreenStaysEmpty() {
    CertificateActivity activity = Robolectric.buildActivity(CertificateActivity.class).setup().get();
    // Without the extra, certificate_container gets no children.
    assertEquals(0, ((ViewGroup) activity.findViewById(R.id.certificate_container)).getChildCount());
  }
}

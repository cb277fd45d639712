/*
 * Runs InAppActivity's purchase flow against StoreBilling. Unpaid, a purchase ends in a dialog
 * whose OK leaves the screen open with nothing started. Paid, the dialog's OK starts
 * InAppSuccessActivity for a result; its button finishes with RESULT_OK, and once that result is
 * delivered back, InAppActivity finishes with RESULT_OK too. The paid flag persists across tests,
 * so tearDown resets it.
 */
package com.fs.inapp.features.iap.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.StoreBilling;
import unnamed.IapModel;
import unnamed.R;

@RunWith(RobolectricTestRunner.class)
public class InAppActivityTest {

  @After
  public void tearDown() {
    StoreBilling.setPaid(false);
  }

  private InAppActivity start() {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), InAppActivity.class)
        .putExtra("iap_model", new IapModel("ensina_premium"));
    // Every test starts from the ensina_premium product passed as the iap_model extra.
    return Robolectric.buildActivity(InAppActivity.class, intent).setup().get();
  }

  @Test
  public void purchaseEndsUnpaid() {
    InAppActivity activity = start();
    // Right after setup no purchase is running, so the progress bar is gone.
    assertEquals(View.GONE, activity.findViewById(R.id.iapProgressBar).getVisibility());

    activity.findViewById(R.id.purchaseButton).performClick();
    shadowOf(Looper.getMainLooper()).idle();

    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals(activity.getString(R.string.iap_purchase_unpaid), shadowOf(dialog).getMessage().toString());
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    assertFalse(activity.isFinishing());
    // Dismissing the unpaid dialog must neither close the screen nor start another one.
    assertEquals(null, shadowOf(activity).getNextStartedActivity());
  }

  @Test
  public void paidPurchaseOpensSuccessScreenAndReturnsOk() {
    InAppActivity activity = start();
    // Set after the screen is up but before the click, so only the purchase sees it.
    StoreBilling.setPaid(true);

    activity.findViewById(R.id.purchaseButton).performClick();
    ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();

    ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
    assertEquals(InAppSuccessActivity.class.getName(), started.intent.getComponent().getClassName());
    InAppSuccessActivity success = Robolectric.buildActivity(InAppSuccessActivity.class, started.intent).setup().get();
    success.findViewById(R.id.purchaseButton).performClick();
    assertEquals(Activity.RESULT_OK, shadowOf(success).getResultCode());
    assertTrue(success.isFinishing());

    // Robolectric does not route results itself, so the success screen's OK is handed back to the
    // purchase screen by hand.
    shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null);
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    assertTrue(activity.isFinishing());
  }
}

/*
 * Activity that gives BaseAutomaticLoginActivity the Oi Cloud automatic-login layout through
 * getLayoutId, with createIntent building an explicit intent that starts it.
 */
package br.com.fs.fslogin.ui.activity.oi.automatic;

import android.content.Context;
import android.content.Intent;

import br.com.fs.fslogin.ui.activity.BaseAutomaticLoginActivity;

import br.com.fs.fslogin.R;

public class AutomaticLoginOiCloudActivity extends BaseAutomaticLoginActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, AutomaticLoginOiCloudActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fslogin_oi_cloud_automatic_login_activity;
    }
}

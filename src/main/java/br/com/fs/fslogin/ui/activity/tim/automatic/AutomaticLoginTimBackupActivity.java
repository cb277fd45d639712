/*
 * Automatic-login screen that differs from BaseAutomaticLoginActivity only by the layout it
 * returns, the TIM protect backup dialog; newIntent builds the explicit Intent that opens it.
 */
package br.com.fs.fslogin.ui.activity.tim.automatic;

import android.content.Context;
import android.content.Intent;

import br.com.fs.fslogin.ui.activity.BaseAutomaticLoginActivity;

import br.com.fs.fslogin.R;

public class AutomaticLoginTimBackupActivity extends BaseAutomaticLoginActivity {
    public static Intent newIntent(final Context context) {
        return new Intent(context, AutomaticLoginTimBackupActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fslogin_tim_protect_backup_dialog_automatic_login;
    }
}

/*
 * Automatic-login screen that differs from BaseAutomaticLoginActivity only by the layout it
 * returns, the TIM security dialog; newIntent builds the explicit Intent that opens it.
 */
package br.com.fs.fslogin.ui.activity.tim.automatic;

import android.content.Context;
import android.content.Intent;

import br.com.fs.fslogin.ui.activity.BaseAutomaticLoginActivity;

import br.com.fs.fslogin.R;

public class AutomaticLoginTimSecurityActivity extends BaseAutomaticLoginActivity {
    public static Intent newIntent(final Context context) {
        return new Intent(context, AutomaticLoginTimSecurityActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fslogin_tim_security_dialog_automatic_login;
    }
}

/*
 * Automatic-login screen that inflates the Protege security dialog layout; the login flow itself
 * comes from BaseAutomaticLoginActivity.
 */
package br.com.fs.fslogin.ui.activity.vivo.automatic;

import android.content.Context;
import android.content.Intent;

import br.com.fs.fslogin.ui.activity.BaseAutomaticLoginActivity;

import br.com.fs.fslogin.R;

public class AutomaticLoginVivoProtegeActivity extends BaseAutomaticLoginActivity {

    /**
     * Builds an explicit intent for this screen; the caller starts it.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, AutomaticLoginVivoProtegeActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fslogin_vivo_security_dialog_automatic_login;
    }

}

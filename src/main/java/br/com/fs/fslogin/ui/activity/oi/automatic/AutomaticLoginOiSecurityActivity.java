/*
 * Activity that gives BaseAutomaticLoginActivity the Oi Security automatic-login dialog layout by
 * overriding getLayoutId.
 */
package br.com.fs.fslogin.ui.activity.oi.automatic;

import br.com.fs.fslogin.ui.activity.BaseAutomaticLoginActivity;

import br.com.fs.fslogin.R;

public class AutomaticLoginOiSecurityActivity extends BaseAutomaticLoginActivity {
    @Override
    public int getLayoutId() {
        return R.layout.fslogin_oi_security_dialog_automatic_login;
    }

}

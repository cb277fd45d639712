package br.com.fs.fslogin.ui.activity.vivob2b.automatic;

import android.content.Context;
import android.content.Intent;

import br.com.fs.fslogin.R;
import br.com.fs.fslogin.ui.activity.BaseAutomaticLoginActivity;

/**
 * Automatic-login screen for the Vivo B2B security flow; only the layout differs from the base.
 */
public class AutomaticLoginVivoB2BProtegeActivity extends BaseAutomaticLoginActivity {

    /**
     * No extras are needed; the base class reads the client and carrier values from the config.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, AutomaticLoginVivoB2BProtegeActivity.class);
    }

    @Override
    public int getLayoutId() {
        // The only difference from the base screen.
        return R.layout.fslogin_vivo_b2b_security_dialog_automatic_login;
    }
}

/*
 * Automatic-login screen run by BaseAutomaticLoginActivity, which adds only a dialog-style layout
 * and a factory intent that opens this class.
 */
package br.com.fs.fslogin.ui.activity.hero.automatic;

import android.content.Context;
import android.content.Intent;

import br.com.fs.fslogin.ui.activity.BaseAutomaticLoginActivity;

import br.com.fs.fslogin.R;

public class AutomaticLoginHeroSecurityActivity extends BaseAutomaticLoginActivity {

	public static Intent createIntent(Context context) {
		return new Intent(context, AutomaticLoginHeroSecurityActivity.class);
	}

	@Override
	public int getLayoutId() {
		return R.layout.fslogin_hero_security_dialog_automatic_login;
	}

}

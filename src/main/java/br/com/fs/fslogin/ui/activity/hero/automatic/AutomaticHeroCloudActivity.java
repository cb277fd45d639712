/*
 * Automatic-login screen driven by BaseAutomaticLoginActivity, which supplies only its layout and
 * a factory intent targeting this class.
 */
package br.com.fs.fslogin.ui.activity.hero.automatic;

import android.content.Context;
import android.content.Intent;

import br.com.fs.fslogin.ui.activity.BaseAutomaticLoginActivity;

import br.com.fs.fslogin.R;

public class AutomaticHeroCloudActivity extends BaseAutomaticLoginActivity {

	public static Intent createIntent(Context context) {
		return new Intent(context, AutomaticHeroCloudActivity.class);
	}

	@Override
	public int getLayoutId() {
		return R.layout.fslogin_hero_cloud_automatic_login_activity;
	}
}

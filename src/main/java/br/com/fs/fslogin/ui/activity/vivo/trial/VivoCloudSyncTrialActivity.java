/*
 * Cloud sync trial screen that gives TrialLauncher the primary color's resource id.
 */
package br.com.fs.fslogin.ui.activity.vivo.trial;

import br.com.fs.fslogin.R;

public class VivoCloudSyncTrialActivity extends TrialLauncher {

    @Override
    int getBackgroundColor() {
        return R.color.color_primary;
    }

}

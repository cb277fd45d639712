package br.com.fs.fslogin.ui.activity.vivo.trial;

import unnamed.AppResources;

public class VivoProtegeTrialActivity extends TrialLauncher {

    @Override
    int getBackgroundColor() {
        // Returns a color resource id, not a resolved color.
        return AppResources.color.color_white;
    }

}

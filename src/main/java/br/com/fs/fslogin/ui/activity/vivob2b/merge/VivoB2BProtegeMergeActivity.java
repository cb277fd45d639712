package br.com.fs.fslogin.ui.activity.vivob2b.merge;

import unnamed.AppResources;

public class VivoB2BProtegeMergeActivity extends BaseVivoB2BMergeActivity {

    @Override
    int getBackgroundColor() {
        // Resolves the resource to a color value rather than returning the resource id.
        return getResources().getColor(AppResources.color.color_primary);
    }

}

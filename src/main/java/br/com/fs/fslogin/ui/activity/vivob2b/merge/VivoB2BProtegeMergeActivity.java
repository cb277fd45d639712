/*
 * B2B Protege merge screen; it gives BaseVivoB2BMergeActivity the resolved primary color value for
 * its background.
 */
package br.com.fs.fslogin.ui.activity.vivob2b.merge;

import br.com.fs.fslogin.R;

public class VivoB2BProtegeMergeActivity extends BaseVivoB2BMergeActivity {

    @Override
    int getBackgroundColor() {
        return getResources().getColor(R.color.color_primary);
    }

}

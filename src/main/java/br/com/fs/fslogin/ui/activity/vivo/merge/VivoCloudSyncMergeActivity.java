/*
 * Cloud sync merge screen; it gives BaseVivoMergeActivity a resolved white color value for its
 * background.
 */
package br.com.fs.fslogin.ui.activity.vivo.merge;

import br.com.fs.fslogin.R;

public class VivoCloudSyncMergeActivity extends BaseVivoMergeActivity {

    @Override
    int getBackgroundColor() {
        return getResources().getColor(R.color.color_white);
    }

}

/*
 * A ConfigSource that passes its superclass a false flag, two key strings and one activity class
 * name.
 */
package unnamed;

public class VivoCloudSyncConfig extends ConfigSource {

    public VivoCloudSyncConfig() {
        super(false, "vivo", "funambol", "br.com.fs.fslogin.ui.activity.vivo.VivoCloudSyncActivity");
    }
}

/*
 * A ConfigSource with the same arguments as its false-flag counterpart, but with the flag set to
 * true.
 */
package unnamed;

public class VivoCloudSyncStageConfig extends ConfigSource {

    public VivoCloudSyncStageConfig() {
        super(true, "vivo", "funambol", "br.com.fs.fslogin.ui.activity.vivo.VivoCloudSyncActivity");
    }
}

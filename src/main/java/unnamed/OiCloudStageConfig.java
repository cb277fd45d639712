/*
 * Passes ConfigSource the flag true, "oi", "funambol" and the OiCloudActivity class name.
 */
package unnamed;

public class OiCloudStageConfig extends ConfigSource {

    public OiCloudStageConfig() {
        super(true, "oi", "funambol", "br.com.fs.fslogin.ui.activity.oi.OiCloudActivity");
    }
}

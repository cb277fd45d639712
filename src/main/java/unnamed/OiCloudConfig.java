/*
 * Supplies fixed constructor values to ConfigSource for one login source.
 */
package unnamed;

public class OiCloudConfig extends ConfigSource {

    public OiCloudConfig() {
        super(false, "oi", "funambol", "br.com.fs.fslogin.ui.activity.oi.OiCloudActivity");
    }
}

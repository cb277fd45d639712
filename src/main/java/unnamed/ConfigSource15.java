package unnamed;

public class ConfigSource15 extends ConfigSource {

    public ConfigSource15() {
        super(false, "oi", "funambol", "br.com.fs.fslogin.ui.activity.oi.OiCloudActivity");
    }
}

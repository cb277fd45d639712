package unnamed;

public class ConfigSource16 extends ConfigSource {

    public ConfigSource16() {
        super(true, "oi", "funambol", "br.com.fs.fslogin.ui.activity.oi.OiCloudActivity");
    }
}

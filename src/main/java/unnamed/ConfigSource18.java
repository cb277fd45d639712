package unnamed;

public class ConfigSource18 extends ConfigSource {

    public ConfigSource18() {
        super(true, "oi", "security", "br.com.fs.fslogin.ui.activity.oi.OiSecurityActivity");
    }
}

package unnamed;

public class ConfigSource17 extends ConfigSource {

    public ConfigSource17() {
        super(false, "oi", "security", "br.com.fs.fslogin.ui.activity.oi.OiSecurityActivity");
    }
}

package unnamed;

public class ConfigSource11 extends ConfigSource {

    public ConfigSource11() {
        super(false, "tim", "security", "br.com.fs.fslogin.ui.activity.tim.TimSecurityActivity");
    }
}

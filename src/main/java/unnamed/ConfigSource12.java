package unnamed;

public class ConfigSource12 extends ConfigSource {

    public ConfigSource12() {
        super(true, "tim", "security", "br.com.fs.fslogin.ui.activity.tim.TimSecurityActivity");
    }
}

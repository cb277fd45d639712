package unnamed;

public class ConfigSource10 extends ConfigSource {

    public ConfigSource10() {
        super(true, "tim", "funambol", "br.com.fs.fslogin.ui.activity.tim.TimBackupActivity");
    }
}

package unnamed;

public class ConfigSource9 extends ConfigSource {

    public ConfigSource9() {
        super(false, "tim", "funambol", "br.com.fs.fslogin.ui.activity.tim.TimBackupActivity");
    }
}

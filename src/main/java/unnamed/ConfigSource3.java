package unnamed;

public class ConfigSource3 extends ConfigSource {

    public ConfigSource3() {
        super(false, "vivo", "funambol", "br.com.fs.fslogin.ui.activity.vivo.VivoCloudSyncActivity");
    }
}

package unnamed;

public class ConfigSource4 extends ConfigSource {

    public ConfigSource4() {
        super(true, "vivo", "funambol", "br.com.fs.fslogin.ui.activity.vivo.VivoCloudSyncActivity");
    }
}

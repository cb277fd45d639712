package unnamed;

public class ConfigSource6 extends ConfigSource {

    public ConfigSource6() {
        super(true, "vivo", "security", "br.com.fs.fslogin.ui.activity.vivo.VivoProtegeActivity");
    }
}

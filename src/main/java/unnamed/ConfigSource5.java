package unnamed;

public class ConfigSource5 extends ConfigSource {

    public ConfigSource5() {
        super(false, "vivo", "security", "br.com.fs.fslogin.ui.activity.vivo.VivoProtegeActivity");
    }
}

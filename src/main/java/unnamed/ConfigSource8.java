package unnamed;

public class ConfigSource8 extends ConfigSource {

    public ConfigSource8() {
        super(true, "vivob2b", "security", "br.com.fs.fslogin.ui.activity.vivob2b.VivoB2BProtegeActivity");
    }
}

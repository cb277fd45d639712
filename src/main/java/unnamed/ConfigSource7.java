package unnamed;

public class ConfigSource7 extends ConfigSource {

    public ConfigSource7() {
        super(false, "vivob2b", "security", "br.com.fs.fslogin.ui.activity.vivob2b.VivoB2BProtegeActivity");
    }
}

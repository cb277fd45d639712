package unnamed;

public class ConfigSource19 extends ConfigSource {

    public ConfigSource19() {
        super(false, "hero", "funambol", "br.com.fs.fslogin.ui.activity.hero.HeroCloudActivity");
    }
}

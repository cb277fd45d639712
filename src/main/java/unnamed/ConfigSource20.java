package unnamed;

public class ConfigSource20 extends ConfigSource {

    public ConfigSource20() {
        super(true, "hero", "funambol", "br.com.fs.fslogin.ui.activity.hero.HeroCloudActivity");
    }
}

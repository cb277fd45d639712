/*
 * The same settings as HeroCloudConfig, except that the first constructor argument is true.
 */
package unnamed;

public class HeroCloudStageConfig extends ConfigSource {

    public HeroCloudStageConfig() {
        super(true, "hero", "funambol", "br.com.fs.fslogin.ui.activity.hero.HeroCloudActivity");
    }
}

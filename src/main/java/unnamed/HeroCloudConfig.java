/*
 * Fixed ConfigSource settings for hero, with false as the first constructor argument.
 */
package unnamed;

public class HeroCloudConfig extends ConfigSource {

    public HeroCloudConfig() {
        super(false, "hero", "funambol", "br.com.fs.fslogin.ui.activity.hero.HeroCloudActivity");
    }
}

/*
 * A ConfigSource that passes its superclass a false flag, two key strings and one activity class
 * name.
 */
package unnamed;

public class VivoB2BProtegeConfig extends ConfigSource {

    public VivoB2BProtegeConfig() {
        super(false, "vivob2b", "security", "br.com.fs.fslogin.ui.activity.vivob2b.VivoB2BProtegeActivity");
    }
}

/*
 * A ConfigSource that passes its superclass a false flag, two key strings and one activity class
 * name.
 */
package unnamed;

public class VivoProtegeConfig extends ConfigSource {

    public VivoProtegeConfig() {
        super(false, "vivo", "security", "br.com.fs.fslogin.ui.activity.vivo.VivoProtegeActivity");
    }
}

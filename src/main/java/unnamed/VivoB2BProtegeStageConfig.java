/*
 * A ConfigSource with the same arguments as its false-flag counterpart, but with the flag set to
 * true.
 */
package unnamed;

public class VivoB2BProtegeStageConfig extends ConfigSource {

    public VivoB2BProtegeStageConfig() {
        super(true, "vivob2b", "security", "br.com.fs.fslogin.ui.activity.vivob2b.VivoB2BProtegeActivity");
    }
}

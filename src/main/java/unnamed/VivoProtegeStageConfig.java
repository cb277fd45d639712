/*
 * A ConfigSource with the same arguments as its false-flag counterpart, but with the flag set to
 * true.
 */
package unnamed;

public class VivoProtegeStageConfig extends ConfigSource {

    public VivoProtegeStageConfig() {
        super(true, "vivo", "security", "br.com.fs.fslogin.ui.activity.vivo.VivoProtegeActivity");
    }
}

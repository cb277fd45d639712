/*
 * Same arguments as OiSecurityConfig except the first flag, which is true here.
 */
package unnamed;

public class OiSecurityStageConfig extends ConfigSource {

    public OiSecurityStageConfig() {
        super(true, "oi", "security", "br.com.fs.fslogin.ui.activity.oi.OiSecurityActivity");
    }
}

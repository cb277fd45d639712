/*
 * Passes ConfigSource the flag false, "oi", "security" and the OiSecurityActivity class name.
 */
package unnamed;

public class OiSecurityConfig extends ConfigSource {

    public OiSecurityConfig() {
        super(false, "oi", "security", "br.com.fs.fslogin.ui.activity.oi.OiSecurityActivity");
    }
}

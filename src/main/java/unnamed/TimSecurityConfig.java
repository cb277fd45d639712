/*
 * Passes ConfigSource a false flag, carrier and product keys, and an activity class name.
 */
package unnamed;

public class TimSecurityConfig extends ConfigSource {

    public TimSecurityConfig() {
        super(false, "tim", "security", "br.com.fs.fslogin.ui.activity.tim.TimSecurityActivity");
    }
}

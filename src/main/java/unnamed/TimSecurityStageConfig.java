/*
 * Same keys and activity class as TimSecurityConfig, but with the leading ConfigSource flag true.
 */
package unnamed;

public class TimSecurityStageConfig extends ConfigSource {

    public TimSecurityStageConfig() {
        super(true, "tim", "security", "br.com.fs.fslogin.ui.activity.tim.TimSecurityActivity");
    }
}

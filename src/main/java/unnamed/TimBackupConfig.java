/*
 * Passes ConfigSource a false flag, carrier and product keys, and an activity class name.
 */
package unnamed;

public class TimBackupConfig extends ConfigSource {

    public TimBackupConfig() {
        super(false, "tim", "funambol", "br.com.fs.fslogin.ui.activity.tim.TimBackupActivity");
    }
}

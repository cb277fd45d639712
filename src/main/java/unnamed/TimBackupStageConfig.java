/*
 * Same keys and activity class as TimBackupConfig, but with the leading ConfigSource flag true.
 */
package unnamed;

public class TimBackupStageConfig extends ConfigSource {

    public TimBackupStageConfig() {
        super(true, "tim", "funambol", "br.com.fs.fslogin.ui.activity.tim.TimBackupActivity");
    }
}

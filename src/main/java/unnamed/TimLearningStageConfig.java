/*
 * Same keys and activity class as TimLearningConfig, but with the leading ConfigSource flag true.
 */
package unnamed;

public class TimLearningStageConfig extends ConfigSource {

    public TimLearningStageConfig() {
        super(true, "tim", "learning", "br.com.fs.fslogin.ui.activity.learning.tim.TimLearningActivity");
    }
}

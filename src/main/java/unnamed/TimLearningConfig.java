/*
 * Passes ConfigSource a false flag, carrier and product keys, and a learning activity class name.
 */
package unnamed;

public class TimLearningConfig extends ConfigSource {

    public TimLearningConfig() {
        super(false, "tim", "learning", "br.com.fs.fslogin.ui.activity.learning.tim.TimLearningActivity");
    }
}

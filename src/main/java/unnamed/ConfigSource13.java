package unnamed;

public class ConfigSource13 extends ConfigSource {

    public ConfigSource13() {
        super(false, "tim", "learning", "br.com.fs.fslogin.ui.activity.learning.tim.TimLearningActivity");
    }
}

package unnamed;

public class ConfigSource14 extends ConfigSource {

    public ConfigSource14() {
        super(true, "tim", "learning", "br.com.fs.fslogin.ui.activity.learning.tim.TimLearningActivity");
    }
}

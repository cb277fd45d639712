package unnamed;

public class ConfigSource1 extends ConfigSource {

    public ConfigSource1() {
        super(false, "learning", "learning", "br.com.fs.fslogin.ui.activity.learning.fs.FSLearningActivity");
    }
}

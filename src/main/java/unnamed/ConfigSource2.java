package unnamed;

public class ConfigSource2 extends ConfigSource {

    public ConfigSource2() {
        super(true, "learning", "learning", "br.com.fs.fslogin.ui.activity.learning.fs.FSLearningActivity");
    }
}

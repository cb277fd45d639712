/*
 * Fixed ConfigSource settings for learning, with false as the first constructor argument.
 */
package unnamed;

public class FsLearningConfig extends ConfigSource {

    public FsLearningConfig() {
        super(false, "learning", "learning", "br.com.fs.fslogin.ui.activity.learning.fs.FSLearningActivity");
    }
}

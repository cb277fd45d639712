/*
 * The same learning settings as FsLearningConfig, except that the first constructor argument is
 * true.
 */
package unnamed;

public class FsLearningStageConfig extends ConfigSource {

    public FsLearningStageConfig() {
        super(true, "learning", "learning", "br.com.fs.fslogin.ui.activity.learning.fs.FSLearningActivity");
    }
}

package unnamed;

import br.com.fs.fslogin.config.Config;

public interface ConfigLoader {

    /**
     * Returns a ConfigLoader, so sources can be added in a chain.
     */
    ConfigLoader addSource(ConfigSource source);

    /** The config of the first source for this stage, product and carrier, or null. */
    Config load(boolean isStage, String product, String carrier);
}

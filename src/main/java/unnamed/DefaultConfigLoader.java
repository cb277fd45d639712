/*
 * Keeps config sources in the order they were added and returns the first that matches the stage
 * flag, product and carrier, or null when none does; addSource returns this, so sources can be
 * added in a chain.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import br.com.fs.fslogin.config.Config;

public class DefaultConfigLoader implements ConfigLoader {

    private final List<ConfigSource> sources = new ArrayList<>();

    @Override
    public ConfigLoader addSource(ConfigSource source) {
        sources.add(source);
        return this;
    }

    @Override
    public Config load(boolean isStage, String product, String carrier) {
        // First match wins, so add more specific sources before broader ones; adding the same
        // source twice changes nothing.
        for (ConfigSource source : sources) {
            if (source.matches(isStage, product, carrier)) {
                return source;
            }
        }
        return null;
    }
}

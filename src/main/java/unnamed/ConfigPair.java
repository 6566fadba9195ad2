/*
 * Immutable pair holding a ConfigValue as first and a CompositionLocals entry as second.
 */
package unnamed;

public final class ConfigPair {
    public ConfigPair(ConfigValue configValue, CompositionLocals configEntry) {
        this.first = configValue;
        this.second = configEntry;
    }

    public final ConfigValue first;
    public final CompositionLocals second;
}

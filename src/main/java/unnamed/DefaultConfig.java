/*
 * Holds three static keys built on class load; the static block registers a ConfigFactory of 3
 * with Registry before building retryPolicy from a factory of 20.
 */
package unnamed;

public abstract class DefaultConfig {

    public static final ScopeKey primaryScope = new ScopeKey(ScopeDefaults.INSTANCE);
    public static final TimeoutKey secondaryScope = new TimeoutKey(TimeoutDefaults.INSTANCE);
    public static final ColorSchemeKey retryPolicy;

    static {
        Registry.register(new ConfigFactory(3));
        ConfigFactory factory = new ConfigFactory(20);
        retryPolicy = new ColorSchemeKey(1, factory);
    }
}

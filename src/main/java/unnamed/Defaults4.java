/*
 * Exposes CurrentTimeMillisReference.INSTANCE as one shared default constant.
 */
package unnamed;

public abstract class Defaults4 {
    public static final CurrentTimeMillisReference DEFAULT = CurrentTimeMillisReference.INSTANCE;
}

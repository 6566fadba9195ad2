/*
 * Pairs a pool source with a fresh Pool of its own, created with the argument 5.
 */
package unnamed;

public final class PoolHolder {

    public final PoolSource source;
    public final Pool buffer;

    public PoolHolder(PoolSource poolSource) {
        this.source = poolSource;
        this.buffer = new Pool(5);
    }

}

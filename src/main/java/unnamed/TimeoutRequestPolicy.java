/*
 * Wraps another mk4. The constructor rejects a negative timeout. b returns lk4.d instead of the
 * delegate's result once the cutoff is reached, and a timeout of zero disables the cutoff.
 */
package unnamed;

public final class TimeoutRequestPolicy implements mk4 {
@Override
public final long a() {
    return this.timeout;
}

public final long timeout;

public final mk4 delegate;

public TimeoutRequestPolicy(long timeout, mk4 delegate) {
    xh1.m("Timeout must be non-negative.", timeout >= 0);
    this.timeout = timeout;
    this.delegate = delegate;
}

@Override
public final lk4 b(u60 executionInfo) {
    lk4 config = this.delegate.b(executionInfo);
    long timeout = this.timeout;
    // For example, with timeout 1000 and config.a 200, an executionInfo.b of 800 returns lk4.d.
    if (timeout > 0 && executionInfo.b >= timeout - config.a) {
        return lk4.d;
    }
    return config;
}
}

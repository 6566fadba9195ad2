/*
 * Adapts a wl2 into a no-argument cy1: a() returns provider.get(), and E() and u() both return the
 * same provider.
 */
package unnamed;

public final class StateGetterAdapter extends hm2 implements cy1 {
public final wl2 provider;

public StateGetterAdapter(wl2 provider) {
    this.provider = provider;
}

@Override
public final lm2 E() {
    return this.provider;
}

@Override
public final Object a() {
    return this.provider.get();
}

@Override
public final em2 u() {
    return this.provider;
}
}

/*
 * Holds one lazily built LazyValue in observable state for a scope and a color transition spec.
 * The first call to getOrCreate builds the value and registers its cache entry in the scope's
 * entries. Every call, first or not, then refreshes the value's label and key functions and
 * updates it with the scope.
 */
package unnamed;

public final class LazyEntry {
    public final AlignmentSpec scope;
    public final ColorTransition spec;
    public final MutableState cached = StateFactory.mutableStateOf(null);

    public LazyEntry(AlignmentSpec c, ColorTransition a, String str) {
        this.scope = c;
        this.spec = a;
    }

    public final LazyValue getOrCreate(Function1 labelFunction, Function1 keyFunction) {
        MutableState b = this.cached;
        LazyValue value = (LazyValue) b.getValue();
        AlignmentSpec c = this.scope;
        if (value == null) {
            // keyFunction is applied twice to the same key. One result is stored in the cache
            // entry; the other goes through the spec's converter.
            Object obj = keyFunction.invoke(c.key());
            Object sm = keyFunction.invoke(c.key());
            ColorTransition a = this.spec;
            ValueModifier vj = (ValueModifier) a.converter.invoke(sm);
            vj.prepare();
            LazyCacheEntry cacheEntry = new LazyCacheEntry(c, obj, vj, a);
            value = new LazyValue(this, cacheEntry, labelFunction, keyFunction);
            b.setValue(value);
            c.entries.add(cacheEntry);
        }
        value.owner = keyFunction;
        value.label = labelFunction;
        value.update(c.getScope());
        return value;
    }
}

/*
 * Adapts a function into a ComputedValue that is evaluated against a LocalValueMap. Equality,
 * hashing and the text form all come from the wrapped function.
 */
package unnamed;

public final class ComputedValueHolder implements ComputedValue {

    public final Function1 compute;

    public ComputedValueHolder(Function1 compute) {
        this.compute = compute;
    }

    @Override
    public final Object evaluate(LocalValueMap localValueMap) {
        return compute.invoke(localValueMap);
    }

    /**
     * Two holders are equal exactly when their functions are equal, so two holders wrapping the
     * same function instance compare equal and hash alike.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return (o instanceof ComputedValueHolder) && compute.equals(((ComputedValueHolder) o).compute);
    }

    public int hashCode() {
        return compute.hashCode();
    }

    public String toString() {
        return "ComputedValueHolder(compute=" + this.compute + ")";
    }
}

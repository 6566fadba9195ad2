/*
 * Adapter that routes three callbacks by variant. Each constructor fixes its own variant and
 * owner: variant 0 takes a vm0 and calls super(25), and variant 1 takes an od1 and a caller-given
 * maxSize. In variant 0, a(key) derives a value from the owner's G.U0, and b closes the old value
 * as an AutoCloseable. In variant 1, g sizes each entry by its value's c field, and b forwards the
 * old value's a, b and c fields with the key to the owner's X.i. The new value passed to b is not
 * read by either variant.
 */
package unnamed;

public final class DispatchAdapter extends v03 {
    public final int variant;
    public final Object target;

    public DispatchAdapter(vm0 owner) {
        super(25);
        this.variant = 0;
        this.target = owner;
    }

    @Override // unnamed.v03
    public final void b(Object obj, Object obj2, Object obj3) {
        // close() may throw a checked exception, which is rethrown unchanged through sneakyThrow.
        try {
            switch (this.variant) {
                case 0:
                    String str = (String) obj;
                    AutoCloseable statement = (gn4) obj2;
                    gn4 replacement = (gn4) obj3;
                    // getClass() on the key and the old value throws NullPointerException on null
                    // before close runs.
                    str.getClass();
                    statement.getClass();
                    statement.close();
                    return;
                default:
                    o83 key = (o83) obj;
                    fd4 oldValue = (fd4) obj2;
                    fd4 newValue = (fd4) obj3;
                    ((o06) ((od1) this.target).X).i(key, oldValue.a, oldValue.b, oldValue.c);
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // unnamed.v03
    public int g(Object obj, Object obj2) {
        switch (this.variant) {
            case 1:
                o83 key = (o83) obj;
                // For example, a value whose c is 3 counts as 3 toward the size limit given to
                // super.
                return ((fd4) obj2).c;
            default:
                return super.g(obj, obj2);
        }
    }

    @Override // unnamed.v03
    public Object a(Object obj) {
        switch (this.variant) {
            case 0:
                // Only variant 0 derives a value; variant 1 falls back to the superclass.
                return ((vm0) this.target).G.U0((String) obj);
            default:
                return super.a(obj);
        }
    }

    public DispatchAdapter(int maxSize, od1 owner) {
        super(maxSize);
        this.variant = 1;
        this.target = owner;
    }

    // Rethrows checked exceptions from close() without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Singleton callable with no backing member. a returns oe1.G, b returns null, call always throws
 * UnsupportedOperationException, and the return type is void.class.
 */
package unnamed;

import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.List;

public final class UnitCallable implements w00 {
    public static final UnitCallable instance = new UnitCallable();

    @Override
    public final List a() {
        return oe1.G;
    }

    @Override
    public final Member b() {
        return null;
    }

    @Override
    public final Object call(Object[] args) {
        // A null array throws NullPointerException before the UnsupportedOperationException.
        args.getClass();
        throw new UnsupportedOperationException("call/callBy are not supported for this declaration.");
    }

    @Override
    public final Type getReturnType() {
        Class<Void> type = void.class;
        type.getClass();
        return type;
    }
}

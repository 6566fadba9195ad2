/*
 * Calls FlagContentKt.Content with the captured flags, content and changed value whenever
 * p(composer, Integer) runs; the Integer is only null-checked.
 */
package unnamed;

public final class ParameterizedContent implements sy1 {
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final vi0 content;
    public final int changed;

    public ParameterizedContent(boolean firstFlag, boolean secondFlag, vi0 content, int changed) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.content = content;
        this.changed = changed;
    }

    @Override // unnamed.sy1
    public final Object p(Object obj, Object obj2) {
        g02 composer = (g02) obj;
        ((Integer) obj2).getClass();
        // changed | 1 always sets bit 0 before if1.Q; for example, changed 6 becomes 7 before Q is
        // applied.
        int updatedChanged = if1.Q(this.changed | 1);
        FlagContentKt.Content(this.firstFlag, this.secondFlag, this.content, composer, updatedChanged);
        return xs5.a;
    }
}

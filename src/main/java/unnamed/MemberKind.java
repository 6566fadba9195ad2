/*
 * Lists four member kinds, each with a fixed int from 0 to 3 that a() returns for yd2.
 */
package unnamed;

public enum MemberKind implements yd2 {
    DECLARATION(0),

    FAKE_OVERRIDE(1),

    DELEGATION(2),

    SYNTHESIZED(3);

    public final int value;

    private MemberKind(final int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }
}

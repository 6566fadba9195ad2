/*
 * Frame callback that measures the time since the previous frame in milliseconds and advances
 * velocity and position by that amount through PhaseMath.advance. Velocity uses a factor of 1.0
 * and position uses the current damping value.
 */
package unnamed;

public final class FrameAnimator implements Function1 {
    public final LongCell frameTimer;
    public final ValueCell velocity;
    public final ValueCell position;
    public final FloatCell damping;

    public FrameAnimator(LongCell longCell, ValueCell valueCell, ValueCell valueCell2, FloatCell floatCell) {
        this.frameTimer = longCell;
        this.velocity = valueCell;
        this.position = valueCell2;
        this.damping = floatCell;
    }

    @Override
    public final Object invoke(Object object) {
        // Converts nanoseconds to whole milliseconds by truncating division, so 16,666,667 ns
        // becomes 16 ms.
        long l2 = ((Number)object).longValue() / 1000000L;
        LongCell frameTimer = this.frameTimer;
        long l3 = frameTimer.get();
        long l4 = 0L;
        // On the first frame no time is stored yet, so both values advance by zero milliseconds.
        if (l3 != 0L) {
            l4 = l2 - frameTimer.get();
        }
        frameTimer.set(l2);
        ValueCell velocity = this.velocity;
        velocity.setValue(PhaseMath.advance(((Number)velocity.getValue()).doubleValue(), l4, 1.0f));
        ValueCell position = this.position;
        position.setValue(PhaseMath.advance(((Number)position.getValue()).doubleValue(), l4, this.damping.get()));
        return Unit.a;
    }
}

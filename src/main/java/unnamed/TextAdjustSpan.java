/*
 * Span that changes a TextPaint the same way for drawing and for measuring, so layout matches the
 * drawn text. Mode 0 shifts the baseline by a fraction of the ascent; any other mode adds amount
 * to the horizontal skew.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class TextAdjustSpan extends MetricAffectingSpan {
    public final int mode;
    public final float amount;

    public TextAdjustSpan(final int mode, final float amount) {
        this.mode = mode;
        this.amount = amount;
    }

    @Override
    public final void updateDrawState(final TextPaint textPaint) {
        switch (this.mode) {
            default: {
                textPaint.setTextSkewX(textPaint.getTextSkewX() + this.amount);
                return;
            }
            case 0: {
                // Ascent is negative, so ascent -20 with amount 0.5 gives ceil(-10) = -10, raising
                // the baseline by 10; the shift adds to any existing one.
                textPaint.baselineShift += (int)(float)Math.ceil(textPaint.ascent() * this.amount);
                return;
            }
        }
    }

    @Override
    public final void updateMeasureState(final TextPaint textPaint) {
        switch (this.mode) {
            default: {
                textPaint.setTextSkewX(textPaint.getTextSkewX() + this.amount);
                return;
            }
            case 0: {
                textPaint.baselineShift += (int)(float)Math.ceil(textPaint.ascent() * this.amount);
                return;
            }
        }
    }
}

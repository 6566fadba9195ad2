/*
 * A comparator with two modes, chosen by constructor. Mode 0 ranks aspect ratios against a target
 * ratio, 4:3 when none is given: each ratio is fitted into a rectangle sharing one side with the
 * target, and candidates that cover the source rectangle are preferred, smallest first. Mode 1
 * defers to an ItemComparator and breaks ties by whether each NutritionEntry's normalized name
 * contains the first token. target and secondary hold different types depending on the mode.
 */
package unnamed;

import android.graphics.RectF;
import android.util.Rational;

import com.telritec.fitbuddy.data.model.NutritionEntry;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final int mode;
    public final Serializable target;
    public final Object secondary;

    /**
     * target must be assigned before fitAspectRatio runs, because fitAspectRatio reads it. The
     * fitted source rectangle becomes the reference for every comparison.
     */
    public SortComparator(Rational rational, Rational targetRational) {
        this.mode = 0;
        this.target = targetRational == null ? new Rational(4, 3) : targetRational;
        this.secondary = this.fitAspectRatio(rational);
    }

    /**
     * Mode 1 requires the token list to have a first element whenever the item comparator reports
     * a tie.
     */
    public SortComparator(ItemComparator comparator, NameNormalizer normalizer, ArrayList tokens) {
        this.mode = 1;
        this.secondary = comparator;
        this.target = tokens;
    }

    /**
     * Multiplies the smaller width by the smaller height and ignores positions, which is valid for
     * the origin-anchored rectangles built below. For example, 4x3 and 16x9 give 4 * 3 = 12.
     */
    public static float overlapArea(RectF me, RectF other) {
        float oW = me.width() < other.width() ? me.width() : other.width();
        float oH = me.height() < other.height() ? me.height() : other.height();
        return oW * oH;
    }

    /**
     * Fits a ratio at the origin so it shares one side with the target: wider ratios keep the
     * target width, and others keep the target height. With target 4:3, 16:9 becomes 4 by 9*4/16 =
     * 2.25, and 1:1 becomes 1*3/1 = 3 by 3.
     */
    public RectF fitAspectRatio(Rational other) {
        float value = other.floatValue();
        Rational ratio = (Rational) this.target;
        // Exact float equality returns the target's own size, for example 4 by 3.
        if (value == ratio.floatValue()) {
            return new RectF(0.0F, 0.0F, (float) ratio.getNumerator(), (float) ratio.getDenominator());
        } else {
            return other.floatValue() > ratio.floatValue()
                    ? new RectF(
                    0.0F,
                    0.0F,
                    (float) ratio.getNumerator(),
                    (float) other.getDenominator() * ratio.getNumerator() / other.getNumerator()
            )
                    : new RectF(
                    0.0F, 0.0F, (float) other.getNumerator() * ratio.getDenominator() / other.getDenominator(),
                    (float) ratio.getDenominator()
            );
        }
    }

    @Override
    public final int compare(Object other, Object output) {
        switch (this.mode) {
            case 0: {
                Rational left = (Rational) other;
                Rational right = (Rational) output;
                RectF sourceRect = (RectF) this.secondary;
                // Ratios that are equal compare as 0 without any fitting.
                if (left.equals(right)) {
                    return 0;
                } else {
                    RectF otherRectF = this.fitAspectRatio(left);
                    RectF outputRectF = this.fitAspectRatio(right);
                    // A candidate covers the source when its fitted rectangle is at least as wide
                    // and at least as tall as the source rectangle.
                    boolean otherAspectGtSource = otherRectF.width() >= sourceRect.width() && otherRectF.height() >= sourceRect.height();
                    boolean outputAspectGtSource = outputRectF.width() >= sourceRect.width() && outputRectF.height() >= sourceRect.height();
                    if (otherAspectGtSource && outputAspectGtSource) {
                        // When both cover the source, the smaller fitted area sorts first. The
                        // signum cast to int yields -1, 0 or 1.
                        return (int) Math.signum(otherRectF.width() * otherRectF.height() - outputRectF.width() * outputRectF.height());
                    } else if (otherAspectGtSource) {
                        // Only the left candidate covers the source, so it sorts first.
                        return -1;
                    } else if (outputAspectGtSource) {
                        return 1;
                    } else {
                        // When neither covers the source, the larger overlap sorts first, hence
                        // the negation. For example, overlaps 9 and 6 give -(signum 3) = -1.
                        return -((int) Math.signum(overlapArea(otherRectF, sourceRect) - overlapArea(outputRectF, sourceRect)));
                    }
                }
            }
            // Every mode other than 0 takes this branch, and both arguments must be NutritionEntry
            // instances.
            default: {
                ArrayList tokens = (ArrayList) this.target;
                // A nonzero result from the item comparator is returned as is. On a tie, Boolean
                // orders false before true, so the negated contains result places matching names
                // first.
                int compare = ((ItemComparator) this.secondary).compare(other, output);
                // On a tie, entries whose normalized name matches the first token sort first.
                return compare == 0
                        ? Boolean.valueOf(!StringExt.contains(NameNormalizer.normalize(((NutritionEntry) other).getName()),
                        (String) CollectionHelpers.first(tokens), false))
                        .compareTo(Boolean.valueOf(!StringExt.contains(NameNormalizer.normalize(((NutritionEntry) output).getName()),
                                (String) CollectionHelpers.first(tokens), false)))
                        : compare;
            }
        }
    }
}

/*
 * Renders a nutrient's daily progress card: a padded column with a header row (progress label and
 * details toggle), an optional details block, a status row with icon and title, one status
 * caption, the goal's minimum/limit line and an optional note. p reads only the final fields set
 * by the constructor and emits the layout through the composer it is given. Each nested layout is
 * opened with the same node sequence and closed with composer.q(true). Each conditional branch
 * calls composer.c0 with its own key and ends with composer.q(false), so both sides of every if
 * make matching calls.
 */
package unnamed;

import com.telritec.fitbuddy.data.model.NutrientDailyProgress;
import com.telritec.fitbuddy.data.model.NutrientDailyStatus;
import com.telritec.fitbuddy.data.model.NutrientDefinition;
import com.telritec.fitbuddy.data.model.NutrientGoal;
import com.telritec.fitbuddy.data.model.Nutrients;

import java.util.ArrayList;
import java.util.Locale;

public final class NutrientProgressContent implements sy1 {
    public final boolean showDetails;
    public final Nutrients.Day day;
    public final NutrientDailyProgress progress;
    public final NutrientDefinition definition;
    public final t93 palette;
    /**
     * Switches the header label, the consumed label and, together with isTargetMode, the title
     * prefix to their planned wording.
     */
    public final boolean planned;
    public final String unitLabel;
    public final NutrientGoal goal;
    /**
     * Takes precedence over every other case: it selects the xh1.z() status icon and the
     * over-limit caption, and that caption then needs day.getTotal(), goal and goal.getCeiling()
     * all non-null.
     */
    public final boolean exceedsLimit;
    /**
     * Color of the status icon, the status title and the over-limit caption; the other captions
     * pass 0L instead.
     */
    public final long textColor;
    /**
     * Shows the 'below your limit' caption when progress has a remaining amount, unless
     * exceedsLimit or a NEEDS_DATA status matched first.
     */
    public final boolean isLimitBelow;
    /**
     * Selects the check-circle icon when the limit is not exceeded, adds the 'Planned:' prefix to
     * the title when planned is also set, and enables the 'above target' caption.
     */
    public final boolean isTargetMode;
    /**
     * Shown below everything else, and only when showDetails is set.
     */
    public final String note;
    public final cy1 icon;
    public final String title;

    public NutrientProgressContent(
            boolean showDetails,
            Nutrients.Day day,
            NutrientDailyProgress progress,
            NutrientDefinition definition,
            t93 palette,
            boolean planned,
            String unitLabel,
            NutrientGoal goal,
            boolean exceedsLimit,
            long textColor,
            boolean isLimitBelow,
            boolean isTargetMode,
            String note,
            cy1 icon,
            String title
    ) {
        this.showDetails = showDetails;
        this.day = day;
        this.progress = progress;
        this.definition = definition;
        this.palette = palette;
        this.planned = planned;
        this.unitLabel = unitLabel;
        this.goal = goal;
        this.exceedsLimit = exceedsLimit;
        this.textColor = textColor;
        this.isLimitBelow = isLimitBelow;
        this.isTargetMode = isTargetMode;
        this.note = note;
        this.icon = icon;
        this.title = title;
    }

    @Override
    public final Object p(Object p0, Object p1) {
        g02 composer = (g02) p0;
        int flags = (Integer) p1;

        if (composer.T(flags & 1, (flags & 3) != 2)) {
            sa3 emptyModifier = sa3.a;
            // The outer column starts from the full-width modifier with cg0.Y applied with 18, and
            // its vm arrangement uses a spacing value of 12.
            va3 padded = cg0.Y(androidx.compose.foundation.layout.b.e(emptyModifier, 1.0F), 18.0F);
            cu topAlignment = bc4.m0;
            vm arrangement = new vm(
                    12.0F,
                    true,
                    new g(4)
            );
            xg0 column = wg0.a(arrangement, topAlignment, composer, 6);
            int layoutId = Long.hashCode(composer.T);
            lz3 localState = composer.m();
            va3 resolved = cg0.T(composer, padded);

            // Layout node opening: read the node constructor, call g0, then l(constructor) when
            // composer.S is set or p0 otherwise; every nested layout below repeats this before
            // applying its setters.
            pk0.i.getClass();
            ml0 constructor = ok0.b;

            composer.g0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.p0();
            }

            // Setters run in a fixed order: measure policy, local state, hash key, updater, then
            // modifier; the nested layouts keep the same order through
            // HashUtils.updateHashAndApply.
            o setMeasurePolicy = ok0.f;
            fu5.e(setMeasurePolicy, composer, column);

            o setDensity = ok0.e;
            fu5.e(setDensity, composer, localState);

            Integer hashKey = Integer.valueOf(layoutId);
            o setHashKey = ok0.g;
            fu5.e(setHashKey, composer, hashKey);

            ac applyUpdater = ok0.h;
            fu5.d(composer, applyUpdater);

            o setModifier = ok0.d;
            fu5.e(setModifier, composer, resolved);

            du centerHorizontal = bc4.k0;
            // Header row holding the progress label, given fq2(1.0F, true), followed by the toggle
            // icon.
            xm4 row = wm4.a(xm.a, centerHorizontal, composer, 48);

            int rowLayoutId = Long.hashCode(composer.T);
            lz3 rowLocalState = composer.m();
            va3 rowResolved = cg0.T(composer, emptyModifier);

            composer.g0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.p0();
            }

            fu5.e(setMeasurePolicy, composer, row);
            fu5.e(setDensity, composer, rowLocalState);
            HashUtils.updateHashAndApply(rowLayoutId, composer, setHashKey, composer, applyUpdater);
            fu5.e(setModifier, composer, rowResolved);

            String labelText = planned ? "Planned daily progress" : "Daily progress";
            ui5.b(
                    labelText,
                    new fq2(1.0F, true),
                    0L,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    wi1.D(composer).h,
                    composer,
                    0,
                    0,
                    131068
            );

            ev3 iconPadding = cg0.n(2);
            // The toggle's content is built from DetailsToggleContent with the current showDetails
            // and palette, under the fixed key -1129704895, and passed to tc.m together with the
            // icon field.
            vi0 iconLambda = s63.f0(
                    -1129704895,
                    new DetailsToggleContent(showDetails, palette, 0),
                    composer
            );
            tc.m(icon, null, false, null, null, iconPadding, iconLambda, composer, 817889280, 382);

            // Closes the header row, so the details block goes directly into the outer column.
            composer.q(true);

            String progressText;
            l92 icon1;

            // Details block: value/reference line, consumed label, goal summary and a percent row;
            // the else branch makes only the matching c0/q(false) pair.
            if (showDetails) {
                composer.c0(-794267637);

                Number total = day.getTotal();
                String valueRaw;
                // A missing day total, or a null returned by formatDecimal, both end up as the
                // dash.
                if (total == null) {
                    valueRaw = null;
                } else {
                    valueRaw = NutritionScreensKt.formatDecimal(total.doubleValue());
                }
                if (valueRaw == null) {
                    valueRaw = "—";
                }

                Double reference = progress.getReference();
                // The reference must be non-null here; getClass() on null throws
                // NullPointerException.
                reference.getClass();

                // Top line is value, ' / ', reference and unit; with no total and unit 'g' it
                // reads '— / <reference> g'.
                String progressTextTop = HashUtils.concatFive(
                        valueRaw,
                        " / ",
                        NutritionScreensKt.formatDecimal(reference),
                        " ",
                        definition.getUnit()
                );

                mj5 valueStyle = wi1.D(composer).e;
                long valueColor = palette.c;

                ui5.b(progressTextTop, null, valueColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, valueStyle, composer, 0, 0, 131066);

                String consumedLabel = planned ? "Planned" : "Consumed";
                // Gives 'Planned / <unitLabel>' or 'Consumed / <unitLabel>'.
                String progressLabel = CommonUtils.concatThree(consumedLabel, " / ", unitLabel);

                mj5 labelStyle = wi1.D(composer).l;
                long labelColor = wi1.x(composer).s;

                ui5.b(progressLabel, null, labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);

                // The goal summary sits between the labels and the percent row; the last argument
                // combines the three $stable values shifted by 0, 3 and 6 bits.
                NutrientGoalSummaryKt.show(definition, day, goal, null, composer, NutrientDefinition.$stable | (Nutrients.Day.$stable << 3) | (NutrientGoal.$stable << 6));

                va3 rowModifier = androidx.compose.foundation.layout.b.e(emptyModifier, 1.0F);
                du rowAlignment = bc4.j0;

                // Full-width row for the percent text, using the xm.f arrangement and bc4.j0
                // alignment.
                xm4 row2 = wm4.a(xm.f, rowAlignment, composer, 6);
                int row2LayoutId = Long.hashCode(composer.T);
                lz3 row2LocalState = composer.m();
                va3 row2Resolved = cg0.T(composer, rowModifier);

                composer.g0();
                if (composer.S) {
                    composer.l(constructor);
                } else {
                    composer.p0();
                }

                fu5.e(setMeasurePolicy, composer, row2);
                fu5.e(setDensity, composer, row2LocalState);
                HashUtils.updateHashAndApply(row2LayoutId, composer, setHashKey, composer, applyUpdater);
                fu5.e(setModifier, composer, row2Resolved);

                Number percentRaw = progress.getPercent();
                // With percent 87.6 on a day that is not fully covered, the text is 'At least <n>%
                // of <unitLabel>', where n is s63.g0(87.6); a fully covered day drops 'At least ',
                // and a null percent gives 'Percentage unavailable'.
                if (percentRaw != null) {
                    double percentValue = percentRaw.doubleValue();

                    int percentRounded = s63.g0(percentValue);

                    if (!day.getFullyCovered()) {
                        progressText = new StringBuilder().append("At least ").append(percentRounded).append("% of ").append(unitLabel).toString();
                    } else {
                        progressText = new StringBuilder().append(percentRounded).append("% of ").append(unitLabel).toString();
                    }
                } else {
                    progressText = "Percentage unavailable";
                }
                String progressLabel2 = progressText;

                mj5 percentStyle = wi1.D(composer).n;
                long percentColor = palette.c;

                ui5.b(progressLabel2, null, percentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, percentStyle, composer, 0, 0, 131066);

                // The first call closes the percent row; the second ends the details branch opened
                // with c0(-794267637).
                composer.q(true);
                composer.q(false);
            } else {
                composer.c0(-793445982);
                composer.q(false);
            }

            vm statusArrangement = new vm(
                    8.0F,
                    true,
                    new g(4)
            );
            // Status layout holding the icon and then the title, spaced by the 8 in its vm
            // arrangement.
            xm4 statusColumn = wm4.a(statusArrangement, centerHorizontal, composer, 54);

            int statusLayoutId = Long.hashCode(composer.T);
            lz3 statusLocalState = composer.m();
            va3 statusResolved = cg0.T(composer, emptyModifier);

            composer.g0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.p0();
            }

            fu5.e(setMeasurePolicy, composer, statusColumn);
            fu5.e(setDensity, composer, statusLocalState);
            HashUtils.updateHashAndApply(statusLayoutId, composer, setHashKey, composer, applyUpdater);
            fu5.e(setModifier, composer, statusResolved);

            // exceedsLimit wins and uses xh1.z(); otherwise isTargetMode gives the check circle,
            // and every other case the unchecked circle.
            if (exceedsLimit) {
                icon1 = xh1.z();
            } else if (isTargetMode) {
                icon1 = s63.M0;
                // Built on first use and stored in the static s63.M0, so later passes reuse the
                // same vector instead of rebuilding the path.
                if (icon1 == null) {
                    float viewport = 24.0F;
                    k92 builder = new k92(
                            "Filled.CheckCircle",
                            viewport,
                            viewport,
                            viewport,
                            viewport,
                            0L,
                            0,
                            false,
                            96
                    );
                    int iconTint = jx5.a;
                    v55 fillBrush = new v55(ig0.b);

                    d42 path = new d42(1, (byte) 0);

                    path.l(12.0F, 2.0F);
                    path.f(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                    path.n(4.48F, 10.0F, 10.0F, 10.0F);
                    path.n(10.0F, -4.48F, 10.0F, -10.0F);
                    path.m(17.52F, 2.0F, 12.0F, 2.0F);
                    path.e();

                    path.l(10.0F, 17.0F);
                    path.k(-5.0F, -5.0F);
                    path.k(1.41F, -1.41F);
                    path.j(10.0F, 14.17F);
                    path.k(7.59F, -7.59F);
                    path.j(19.0F, 8.0F);
                    path.k(-9.0F, 9.0F);
                    path.e();

                    k92.a(builder, path.b, 0, fillBrush);
                    icon1 = builder.b();
                    s63.M0 = icon1;
                }
            } else {
                // Same lazy pattern as the check circle, cached in the static qj1.c.
                icon1 = qj1.c;
                if (icon1 == null) {
                    float viewport = 24.0F;
                    k92 builder = new k92(
                            "Filled.RadioButtonUnchecked",
                            viewport,
                            viewport,
                            viewport,
                            viewport,
                            0L,
                            0,
                            false,
                            96
                    );
                    int iconTint = jx5.a;
                    v55 fillBrush = new v55(ig0.b);

                    d42 path = new d42(1, (byte) 0);

                    path.l(12.0F, 2.0F);
                    path.f(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                    path.n(4.48F, 10.0F, 10.0F, 10.0F);
                    path.n(10.0F, -4.48F, 10.0F, -10.0F);
                    path.m(17.52F, 2.0F, 12.0F, 2.0F);
                    path.e();

                    path.l(12.0F, 20.0F);
                    path.g(-4.42F, 0.0F, -8.0F, -3.58F, -8.0F, -8.0F);
                    path.n(3.58F, -8.0F, 8.0F, -8.0F);
                    path.n(8.0F, 3.58F, 8.0F, 8.0F);
                    path.n(-3.58F, 8.0F, -8.0F, 8.0F);
                    path.e();

                    k92.a(builder, path.b, 0, fillBrush);
                    icon1 = builder.b();
                    qj1.c = icon1;
                }
            }

            long statusTextColor = textColor;

            va3 iconSize = androidx.compose.foundation.layout.b.n(emptyModifier, 20.0F);
            // The icon is drawn with textColor and the 20-size modifier from b.n.
            k72.a(icon1, null, iconSize, statusTextColor, composer, 432, 0);

            String statusText = title;
            // For planned target mode the first character is lowercased with Locale.ROOT, so the
            // device locale does not change the result, and the title is prefixed: 'On track'
            // becomes 'Planned: on track', and an empty title becomes 'Planned: '.
            if (planned && isTargetMode) {
                if (statusText.length() > 0) {
                    String firstChar = String.valueOf(statusText.charAt(0));
                    firstChar.getClass();
                    String lowerFirstChar = firstChar.toLowerCase(Locale.ROOT);
                    lowerFirstChar.getClass();
                    statusText = lowerFirstChar + statusText.substring(1);
                }
                statusText = "Planned: " + statusText;
            }

            ui5.b(statusText, null, statusTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, wi1.D(composer).i, composer, 0, 0, 131066);

            // Closes the status layout; the caption and range line below go into the outer column.
            composer.q(true);

            Double remaining = progress.getRemaining();
            long styleColor = statusTextColor;

            // At most one caption is shown, checked in this order: over limit, NEEDS_DATA, below
            // limit, remaining to target or minimum, above target; if none applies, the branch
            // only makes its c0/q(false) pair.
            if (exceedsLimit) {
                composer.c0(-792767981);

                Double totalValue = day.getTotal();
                // Total, goal and ceiling are all required here; getClass() on a null one throws
                // NullPointerException.
                totalValue.getClass();
                double total = totalValue;

                goal.getClass();
                Double ceiling = goal.getCeiling();
                ceiling.getClass();
                double ceilingValue = ceiling;

                // E.g. a total of 2600 against a ceiling of 2300 gives 300, which is formatted and
                // followed by the unit and ' above your limit'.
                double overLimit = total - ceilingValue;

                String formattedOver = NutritionScreensKt.formatDecimal(overLimit);
                String overLimitText = formattedOver + " " + definition.getUnit() + " above your limit";

                mj5 overStyle = wi1.D(composer).k;
                ui5.b(overLimitText, null, styleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, overStyle, composer, 0, 0, 131066);

                composer.q(false);
            } else if (progress.getStatus() == NutrientDailyStatus.NEEDS_DATA) {
                composer.c0(-302660023);

                mj5 caption = wi1.D(composer).l;
                long captionColor = 0L;

                ui5.b("This is the known total. Missing values can change your progress.", null, captionColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, caption, composer, 6, 0, 131070);

                composer.q(false);
            } else if (isLimitBelow && remaining != null) {
                composer.c0(-302654075);

                String formattedRemaining = NutritionScreensKt.formatDecimal(remaining);
                String remainingText = formattedRemaining + " " + definition.getUnit() + " below your limit";

                mj5 belowStyle = wi1.D(composer).k;
                ui5.b(remainingText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, belowStyle, composer, 0, 0, 131070);

                composer.q(false);
            } else if (remaining != null && remaining > 0.0) {
                composer.c0(-302648005);

                String formattedRemaining = NutritionScreensKt.formatDecimal(remaining);
                Double goalTarget;
                if (goal != null) {
                    goalTarget = goal.getTarget();
                } else {
                    goalTarget = null;
                }
                String goalTypeWord;
                if (goalTarget != null) {
                    goalTypeWord = "target";
                } else {
                    goalTypeWord = "minimum";
                }
                String remainingText = formattedRemaining + " " + definition.getUnit() + " remaining to your " + goalTypeWord;

                mj5 remainingStyle = wi1.D(composer).k;
                ui5.b(remainingText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, remainingStyle, composer, 0, 0, 131070);

                composer.q(false);
            } else if (isTargetMode && (goal != null ? goal.getTarget() : null) != null && day.getTotal() != null && day.getTotal() > goal.getTarget()) {
                composer.c0(-302638189);

                double over = day.getTotal() - goal.getTarget();
                String formattedOver = NutritionScreensKt.formatDecimal(over);
                String aboveText = formattedOver + " " + definition.getUnit() + " above target";

                mj5 aboveStyle = wi1.D(composer).k;
                ui5.b(aboveText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, aboveStyle, composer, 0, 0, 131070);

                composer.q(false);
            } else {
                composer.c0(-791694110);
                composer.q(false);
            }

            // No goal means no range line; the else branch opens c0(-791663575) and closes it,
            // together with the inner c0, at the two q(false) calls.
            if (goal == null) {
                composer.c0(-791663576);
                composer.q(false);
            } else {
                composer.c0(-791663575);

                Number floor = goal.getFloor();
                String minText;
                if (floor != null) {
                    String formattedFloor = NutritionScreensKt.formatDecimal(floor.doubleValue());
                    minText = HashUtils.concatFour("Minimum ", formattedFloor, " ", definition.getUnit());
                } else {
                    minText = null;
                }

                Number ceiling = goal.getCeiling();
                String maxText;
                if (ceiling != null) {
                    String formattedCeiling = NutritionScreensKt.formatDecimal(ceiling.doubleValue());
                    maxText = HashUtils.concatFour("Limit ", formattedCeiling, " ", definition.getUnit());
                } else {
                    maxText = null;
                }

                // Each bound present yields one text, such as 'Minimum <floor> <unit>' and 'Limit
                // <ceiling> <unit>'; the list from nn.h0 is shown only when non-empty, passed to
                // bg0.Q0 with ' · '.
                ArrayList lines = nn.h0(new String[]{minText, maxText});
                if (!lines.isEmpty()) {
                    composer.c0(-1470268786);

                    String separator = " · ";
                    String joined = bg0.Q0(lines, separator, null, null, null, 62);

                    ui5.b(joined, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, wi1.D(composer).l, composer, 0, 0, 131070);
                } else {
                    composer.c0(1666380928);
                }

                composer.q(false);
                composer.q(false);
            }

            if (showDetails) {
                composer.c0(-791271487);

                mj5 noteStyle = wi1.D(composer).o;
                long noteColor = wi1.x(composer).s;

                ui5.b(note, null, noteColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, noteStyle, composer, 0, 0, 131066);

                composer.q(false);
            } else {
                composer.c0(-791147518);
                composer.q(false);
            }

            // Closes the outer column opened at the top of the body.
            composer.q(true);
        } else {
            composer.W();
        }

        return xs5.a;
    }
}

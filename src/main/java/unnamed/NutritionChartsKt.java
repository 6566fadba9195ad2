/*
 * Renders nutrition history views through an explicit composer: a metric line chart with tap
 * selection, a 30-day logging habits card, a daily summary of four macro cards, and a metric
 * detail screen that keeps saveable metric, range and date state. Each composable opens a restart
 * group and folds per-parameter change flags into a dirty mask. It skips its body when every
 * compared input is unchanged, and caches derived values in remembered slots that it rebuilds only
 * when their inputs' flags report a change. It then registers a restart block that re-invokes it
 * with the same arguments. The chart's draw lambda relies on drawSeries, which maps points to
 * pixels through dateToX and valueToY, while formatMetricValue renders the axis label text.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.telritec.fitbuddy.data.database.BodyMeasurement;
import com.telritec.fitbuddy.data.database.FoodLog;
import com.telritec.fitbuddy.data.model.HistoryMetric;
import com.telritec.fitbuddy.data.model.HistoryRange;
import com.telritec.fitbuddy.data.model.NutritionHistory;
import com.telritec.fitbuddy.data.model.NutritionReview;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public abstract class NutritionChartsKt {
    /**
     * Lays out a column with three parts: a header row showing the formatted axis top and a tap
     * hint, a canvas that draws the series and reports taps, and a row showing the series' start
     * and end dates. Change flags use one 3-bit slot per parameter in declaration order, starting
     * at bit 1. A slot value of 4 means changed and 2 means unchanged, and bit 8 marks series for
     * instance comparison.
     */
    public static final void NutritionChart(NutritionHistory.Series series, HistoryMetric metric, String selectedDate,
            long primaryColor, Callback1 onSelectDate, Callback1 dailyValue, UiComposer composer, int changed) {
        composer.startRestartGroup(1159274682);
        int dirty;
        // Caller-supplied flags for series are kept as they are; only an empty slot is filled in
        // by comparing against the previous composition.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(series) : composer.changedInstance(series)) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInt(metric.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(selectedDate) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedLong(primaryColor) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onSelectDate) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(dailyValue) ? 131072 : 65536;
        }
        // 0x12493 keeps bit 0 and the low bit of each of the six slots; 74898 is the pattern in
        // which every slot reports unchanged (2, 16, 128, 1024, 8192, 65536) and bit 0 is clear,
        // so the body runs when any input changed or bit 0 is set.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            // Series start and end must be ISO dates that LocalDate.parse accepts, or parsing
            // throws.
            LocalDate firstDate = LocalDate.parse(series.getStart());
            long totalDays = ChronoUnit.DAYS.between(firstDate, LocalDate.parse(series.getEnd()));
            // Clamping the span to at least 1 keeps the later division in dateToX finite; a series
            // that starts and ends on the same day gets span 0 days, which becomes 1.
            float totalSpan = totalDays < 1L ? 1L : totalDays;
            boolean isWeight;
            if (metric == HistoryMetric.WEIGHT) {
                isWeight = true;
            } else {
                isWeight = false;
            }
            EmptyItems emptyList = EmptyItems.INSTANCE;
            Object selected = null;
            Iterable dailyValues;
            // Only non-weight metrics gather per-day values, and these feed only the axis maximum.
            // Each day offset from 0 up to the span becomes an ISO date string that is passed to
            // dailyValue, and days returning null are dropped.
            if (!isWeight) {
                IntStepProgression days = new IntStepRange(0, (int) totalSpan, 1);
                ArrayList values = new ArrayList<>();
                dailyValues = values;
                Iterator iterator = days.iterator();
                while (true) {
                    IntStepIterator dayIterator = (IntStepIterator) iterator;
                    if (!dayIterator.hasNext) {
                        break;
                    }
                    String dateKey = firstDate.plusDays(dayIterator.nextInt()).toString();
                    Integer value = (Integer) dailyValue.invoke(dateKey);
                    Double boxDouble;
                    if (value != null) {
                        boxDouble = (double) value.intValue();
                    } else {
                        boxDouble = null;
                    }
                    if (boxDouble != null) {
                        values.add(boxDouble);
                    }
                }
            } else {
                dailyValues = emptyList;
            }
            // Every point contributes its actual value, so actuals has one entry per point.
            Iterable points = series.getPoints();
            ArrayList actuals = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(points, 10));
            for (NutritionHistory.Point point : (Iterable<NutritionHistory.Point>) points) {
                actuals.add(Double.valueOf(point.getValue()));
            }
            Iterable trends;
            // Trend values count only for weight, and points without a trend are skipped.
            if (isWeight) {
                Iterable seriesPoints = series.getPoints();
                ArrayList trendValues = new ArrayList<>();
                trends = trendValues;
                for (NutritionHistory.Point point : (Iterable<NutritionHistory.Point>) seriesPoints) {
                    Double trend = point.getTrend();
                    if (trend != null) {
                        trendValues.add(trend);
                    }
                }
            } else {
                trends = emptyList;
            }
            ArrayList plotted = ListUtils.plus(actuals, trends);
            // The maximum spans actuals, trends and daily values; when all are empty it is null
            // and the maximum falls back to 1.0.
            Double max = ListUtils.maxOrNull(ListUtils.plus(plotted, dailyValues));
            double fallbackTop = 1.0;
            double maxValue;
            if (max != null) {
                maxValue = max;
            } else {
                maxValue = 1.0;
            }
            double axisBottom = 0.0;
            // Only weight gets a floating bottom: the smallest plotted value minus 0.5, raised to
            // 0 if negative. For example, a minimum of 72.3 gives a bottom of 71.8, while a
            // minimum of 0.2 gives 0. Other metrics keep 0.
            if (isWeight) {
                Double min = ListUtils.minOrNull(plotted);
                double lowered = (min != null ? min.doubleValue() : 0.0) - 0.5;
                if (!(lowered < 0.0)) {
                    axisBottom = lowered;
                }
            }
            double axisTop;
            // Weight adds 0.5 of headroom. Other metrics add 12% with a floor of 1, so a maximum
            // of 2000 gives 2240, and a maximum of 0.5 gives 0.56, which is raised to 1.0.
            if (isWeight) {
                axisTop = maxValue + 0.5;
            } else {
                double scaled = maxValue * 1.12;
                axisTop = !(scaled < 1.0) ? scaled : fallbackTop;
            }
            CompositionLocalKey colorsLocal = LocalAppColors.local;
            long highlight = ((AppColors) composer.consume(colorsLocal)).highlight;
            // Grid lines use the muted text color at 45% alpha.
            long gridColor = ColorValue.withAlpha(0.45F, ((AppColors) composer.consume(colorsLocal)).mutedText);
            // Picks the first point whose date equals selectedDate; when none matches,
            // selectedPoint stays null and the draw lambda receives null.
            Iterator<NutritionHistory.Point> iterator = series.getPoints().iterator();
            while (iterator.hasNext()) {
                Object next;
                Object candidate = next = iterator.next();
                if (Equality.areEqual(((NutritionHistory.Point) next).getDate(), selectedDate)) {
                    selected = candidate;
                    break;
                }
            }
            NutritionHistory.Point selectedPoint = (NutritionHistory.Point) selected;
            ColumnPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.top, Alignments.start,
                    composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues localValues = composer.currentLocalValues();
            EmptyModifier modifierBase = EmptyModifier.INSTANCE;
            ComposeModifier columnModifier = ListsKt.materialize(composer, modifierBase);
            ComposeNodeFactory factory = NodeSetters.constructor;
            // A node is created on first insertion and reused on recomposition; the policy, local
            // values, key hash and modifier are then written in this order for either path.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater setPolicy = NodeSetters.setMeasurePolicy;
            NodeUpdates.set(setPolicy, composer, columnPolicy);
            NodeUpdater setLocals = NodeSetters.setLocalValues;
            NodeUpdates.set(setLocals, composer, localValues);
            Integer integer = keyHash;
            NodeUpdater setHash = NodeSetters.setKeyHash;
            NodeUpdates.set(setHash, composer, integer);
            AnimationSpecs applyHash = NodeSetters.applyKeyHash;
            NodeUpdates.apply(composer, applyHash);
            NodeUpdater setModifier = NodeSetters.setModifier;
            NodeUpdates.set(setModifier, composer, columnModifier);
            ComposeModifier fullWidth = androidx.compose.foundation.layout.b.e(modifierBase, 1.0F);
            VerticalAlignment topAlignment = Alignments.top;
            HorizontalArrangement spaceBetween = Arrangements.spaceBetween;
            // The header row pushes the axis label and the hint to opposite ends with
            // space-between arrangement.
            RowPolicy rowPolicy = ToolbarStyles.rowMeasurePolicy(spaceBetween, topAlignment, composer, 6);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues rowLocals = composer.currentLocalValues();
            ComposeModifier rowModifier = ListsKt.materialize(composer, fullWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setPolicy, composer, rowPolicy);
            NodeUpdates.set(setLocals, composer, rowLocals);
            HashUtils.updateKeyHash(rowKeyHash, composer, setHash, composer, applyHash);
            NodeUpdates.set(setModifier, composer, rowModifier);
            // The label shows the axis top, not the data maximum, so for calories with a maximum
            // of 2000 it reads 2240 followed by a space and the metric unit.
            String topLabel = Strings.concat(formatMetricValue(axisTop, metric), " ", metric.getUnit());
            CompositionLocalKey typographyLocal = LocalAppTypography.local;
            TextStyle2 labelStyle = ((TypographyHolder) composer.consume(typographyLocal)).labelStyle;
            CompositionLocalKey textColorsLocal = LocalAppColors.local;
            AppText.text(topLabel, null, ((AppColors) composer.consume(textColorsLocal)).mutedText, 0L, null, null, 0L,
                    null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
            TextStyle2 hintStyle = ((TypographyHolder) composer.consume(typographyLocal)).labelStyle;
            AppText.text("Tap chart to inspect", null, ((AppColors) composer.consume(textColorsLocal)).mutedText, 0L,
                    null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 6, 0, 131066);
            // Closes the header row node; the column stays open until the final end call.
            composer.end(true);
            ComposeModifier canvasModifier = ListsKt.padding(
                    androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.b.e(modifierBase, 1.0F),
                            220.0F),
                    0.0F, 12.0F, 0.0F, 8.0F, 5);
            // seriesBits is the series slot; 4 means the series changed, and bit 8 asks for an
            // instance comparison made only when needed.
            int seriesBits = dirty & 0xe;
            // The semantics description depends on metric and series, so it is rebuilt only when
            // one of their slots reports a change or the slot is still empty.
            int descriptionChanged = ((dirty & 0x70) == 32 ? 1 : 0)
                    | (seriesBits != 4 && ((dirty & 8) == 0 || !composer.changedInstance(series)) ? 0 : 1);
            Object description = composer.rememberedValue();
            EmptyMarker empty = RememberSentinel.EMPTY;
            if (descriptionChanged != 0 || description == empty) {
                description = new ChartDescriptionLambda(23, metric, series);
                composer.updateRememberedValue(description);
            }
            ComposeModifier describedModifier = Semantics.semantics(canvasModifier, false, (Callback1) description);
            // The tap handler captures span, series, start date and onSelectDate, so a change in
            // any of them replaces the remembered handler.
            boolean tapChanged = (dirty & 0xe000) == 16384 | (composer.changedFloat(totalSpan)
                    | (seriesBits == 4 || (dirty & 8) != 0 && composer.changedInstance(series))
                    | composer.changedInstance(firstDate));
            Object tapHandler = composer.rememberedValue();
            if (tapChanged || tapHandler == empty) {
                tapHandler = new ChartTapHandler(totalSpan, series, firstDate, onSelectDate);
                composer.updateRememberedValue(tapHandler);
            }
            // Passing series as the pointer input key ties the gesture handling to the current
            // series.
            ComposeModifier tappableModifier = PointerInput.pointerInput(describedModifier, series,
                    (PointerInputEventHandler) tapHandler);
            // The draw lambda captures every value that affects pixels: colors, axis bounds, span,
            // start date, weight mode, series, the selected point and the dailyValue callback. A
            // change in any of them rebuilds it, and otherwise the cached lambda is reused.
            boolean drawChanged = (dirty & 0x1c00) == 2048 | (composer.changedInstance(firstDate)
                    | composer.changedFloat(totalSpan) | composer.changedDouble(axisBottom)
                    | composer.changedDouble(axisTop) | composer.changedLong(highlight)
                    | composer.changedBoolean(isWeight)
                    | (seriesBits == 4 || (dirty & 8) != 0 && composer.changedInstance(series)))
                    | (0x70000 & dirty) == 131072 | composer.changedLong(gridColor)
                    | composer.changedInstance(selectedPoint);
            Object drawer = composer.rememberedValue();
            if (drawChanged || drawer == empty) {
                drawer = new ChartDrawLambda(isWeight, totalSpan, series, gridColor, selectedPoint, highlight,
                        primaryColor, firstDate, axisBottom, axisTop, dailyValue);
                composer.updateRememberedValue(drawer);
            }
            ChartCanvas.canvas(0, (Callback1) drawer, composer, tappableModifier);
            ComposeModifier datesWidth = androidx.compose.foundation.layout.b.e(modifierBase, 1.0F);
            // The date row uses the same space-between policy as the header, putting the start
            // date at the left and the end date at the right.
            RowPolicy datesPolicy = ToolbarStyles.rowMeasurePolicy(spaceBetween, topAlignment, composer, 6);
            int datesKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues datesLocals = composer.currentLocalValues();
            ComposeModifier datesModifier = ListsKt.materialize(composer, datesWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setPolicy, composer, datesPolicy);
            NodeUpdates.set(setLocals, composer, datesLocals);
            HashUtils.updateKeyHash(datesKeyHash, composer, setHash, composer, applyHash);
            NodeUpdates.set(setModifier, composer, datesModifier);
            AppText.text(Alignments.shortDate(series.getStart()), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                    0, ((TypographyHolder) composer.consume(typographyLocal)).labelStyle, composer, 0, 0, 131070);
            AppText.text(Alignments.shortDate(series.getEnd()), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                    0, ((TypographyHolder) composer.consume(typographyLocal)).labelStyle, composer, 0, 0, 131070);
            // The first end closes the date row and the second closes the outer column, balancing
            // the two startReusableNode calls still open.
            composer.end(true);
            composer.end(true);
        } else {
            // Reached only when every compared input is unchanged and bit 0 is clear; the group's
            // previous output is kept.
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block re-invokes this function with the same arguments and the original
            // flags, so a later recomposition of this scope repeats the same comparisons.
            scope.updateBlock = new NutritionChartRestart(series, metric, selectedDate, primaryColor, onSelectDate,
                    dailyValue, changed);
        }
    }

    public static final void drawSeries(NutritionHistory.Series series, ChartDrawScope drawScope, long trendColor,
            long valueColor, LocalDate firstDate, float totalSpan, double axisBottom, double axisTop,
            boolean useTrend) {
        ChartPath path = PathFactory.create();
        Iterator<NutritionHistory.Point> iterator = series.getPoints().iterator();
        // The labelled outer loop exists only to reset previous to null: a continue to it keeps
        // the same iterator but makes the next point start with moveTo. The loop ends through the
        // return once the iterator runs out.
        segments: while (true) {
            NutritionHistory.Point previous = null;
            while (iterator.hasNext()) {
                NutritionHistory.Point point = iterator.next();
                // Actual values are never null, so only trend mode can hit the skip below.
                Double y = useTrend ? point.getTrend() : Double.valueOf(point.getValue());
                if (y == null) {
                    // A missing value starts a new segment.
                    continue segments;
                }
                Long gap;
                // The gap is counted in whole days between consecutive drawn points.
                if (previous != null) {
                    gap = ChronoUnit.DAYS.between(LocalDate.parse(previous.getDate()),
                            LocalDate.parse(point.getDate()));
                } else {
                    gap = null;
                }
                if (previous != null) {
                    // Points up to 7 days apart are joined. For example, a point on day 1 followed
                    // by one on day 8 (gap 7) is connected, while day 1 followed by day 9 (gap 8)
                    // starts a new piece with moveTo.
                    if (gap <= 7L) {
                        path.lineTo(dateToX(firstDate, totalSpan, drawScope, point.getDate()),
                                valueToY(drawScope, axisBottom, axisTop, y));
                    } else {
                        path.moveTo(dateToX(firstDate, totalSpan, drawScope, point.getDate()),
                                valueToY(drawScope, axisBottom, axisTop, y));
                    }
                } else {
                    path.moveTo(dateToX(firstDate, totalSpan, drawScope, point.getDate()),
                            valueToY(drawScope, axisBottom, axisTop, y));
                }
                // The dot color follows the mode: trend color in trend mode, value color
                // otherwise.
                if (!useTrend || series.getPoints().size() == 1) {
                    long dotColor = useTrend ? trendColor : valueColor;
                    float radius = drawScope.toPx(3.0F);
                    float x = dateToX(firstDate, totalSpan, drawScope, point.getDate());
                    float yPx = valueToY(drawScope, axisBottom, axisTop, y);
                    // The center offset packs x into the high and y into the low 32 bits.
                    ChartDrawScope.drawCircle(drawScope, dotColor, radius,
                            (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(yPx) & 0xffffffffL,
                            null, 0, 120);
                }
                // previous only advances past drawn points, so a skipped null never becomes the
                // start of a gap measurement.
                previous = point;
            }
            long lineColor = useTrend ? trendColor : valueColor;
            StrokeStyle stroke;
            // Stroke width is converted to pixels through the draw scope, so the line keeps the
            // same density-independent thickness.
            stroke = new StrokeStyle(useTrend ? drawScope.toPx(3.0F) : drawScope.toPx(1.5F), 0.0F, 0, 0, null, 30);
            ChartDrawScope.drawPath(drawScope, path, lineColor, stroke, 52);
            return;
        }
    }

    /**
     * Scales the day offset from firstDate by the canvas width. With a span of 30, a date 15 days
     * in and a width of 600, the fraction is 0.5 and x is 300; dates before firstDate give
     * negative x.
     */
    public static final float dateToX(LocalDate firstDate, float totalSpan, ChartDrawScope drawScope, String date) {
        float fraction = ChronoUnit.DAYS.between(firstDate, LocalDate.parse(date)) / totalSpan;
        // The width is held in the high 32 bits of the packed size.
        return Float.intBitsToFloat((int) (drawScope.size() >> 32)) * fraction;
    }

    /**
     * Flips the value because screen y grows downward: axisBottom maps to the full height and
     * axisTop to 0. With bottom 0, top 2240, height 400 and value 1120, the ratio is 0.5 and y is
     * 200.
     */
    public static final float valueToY(ChartDrawScope drawScope, double axisBottom, double axisTop, double value) {
        // The height is held in the low 32 bits of the packed size.
        return (float) ((1.0 - (value - axisBottom) / (axisTop - axisBottom))
                * Float.intBitsToFloat((int) (drawScope.size() & 0xffffffffL)));
    }

    /**
     * Shows a card with a row for the food diary and a row for weigh-ins, each built from the same
     * 30-day window and the set of completed dates. Change flags are always computed here from the
     * four data parameters rather than taken from the caller, and each derived set is cached
     * against only the slots it depends on.
     */
    public static final void LoggingHabitsCard(String endDate, List logs, Map workouts, List measurements,
            UiComposer composer, int changed) {
        composer.startRestartGroup(-708775036);
        int dirty = changed | (composer.changed(endDate) ? 4 : 2) | (composer.changed(logs) ? 32 : 16)
                | (composer.changed(workouts) ? 256 : 128) | (composer.changed(measurements) ? 2048 : 1024);
        // 0x493 keeps bit 0 and the low bit of the four slots; 1170 (2 + 16 + 128 + 1024) means
        // that none of them changed.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            int endDateChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object days = composer.rememberedValue();
            EmptyMarker empty = RememberSentinel.EMPTY;
            // The window is rebuilt only when endDate changes. Offsets run from 29 down to 0,
            // giving 30 ISO date strings with endDate minus 29 days first and endDate last.
            if (endDateChanged != 0 || days == empty) {
                LongStepProgression offsets = new LongStepProgression(29L, 0L, -1L);
                ArrayList dayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(offsets, 10));
                days = dayList;
                Iterator iterator = offsets.iterator();
                while (true) {
                    LongStepIterator offsetIterator = (LongStepIterator) iterator;
                    if (!offsetIterator.hasNext) {
                        break;
                    }
                    long nextLong = offsetIterator.nextLong();
                    dayList.add(LocalDate.parse(endDate).minusDays(nextLong).toString());
                }
                composer.updateRememberedValue(days);
            }
            List lastDays = (List) days;
            int logsBits = dirty & 0x70;
            int logsChanged = logsBits != 32 ? 0 : 1;
            Object cachedFoodDates = composer.rememberedValue();
            // Food dates are reduced to a set, so several logs on one day count once.
            if (logsChanged != 0 || cachedFoodDates == empty) {
                ArrayList dates = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(logs, 10));
                Iterator iterator = logs.iterator();
                while (iterator.hasNext()) {
                    dates.add(((FoodLog) iterator.next()).getDateString());
                }
                cachedFoodDates = ListUtils.toSet(dates);
                composer.updateRememberedValue(cachedFoodDates);
            }
            Set foodDates = (Set) cachedFoodDates;
            // Completed dates depend on both logs and workouts, so a change in either slot
            // recomputes them.
            int reviewChanged = (logsBits != 32 ? 0 : 1) | ((dirty & 0x380) != 256 ? 0 : 1);
            Object cachedCompleted = composer.rememberedValue();
            if (reviewChanged != 0 || cachedCompleted == empty) {
                cachedCompleted = NutritionReview.INSTANCE.completedDates(logs, workouts);
                composer.updateRememberedValue(cachedCompleted);
            }
            Set completedDates = (Set) cachedCompleted;
            int measurementsChanged = (dirty & 0x1c00) != 2048 ? 0 : 1;
            Object cachedMeasurementDates = composer.rememberedValue();
            // Measurement dates follow the same pattern as food dates, keyed on the measurements
            // slot alone.
            if (measurementsChanged != 0 || cachedMeasurementDates == empty) {
                ArrayList dates = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(measurements, 10));
                Iterator iterator = measurements.iterator();
                while (iterator.hasNext()) {
                    dates.add(((BodyMeasurement) iterator.next()).getDateString());
                }
                cachedMeasurementDates = ListUtils.toSet(dates);
                composer.updateRememberedValue(cachedMeasurementDates);
            }
            Set measurementDates = (Set) cachedMeasurementDates;
            // The column places 12-unit gaps between the heading and the cards.
            ColumnPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(
                    new SpacedAlignedArrangement(12.0F, true, new ArrangementAlignment(4)), Alignments.start,
                    composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues localValues = composer.currentLocalValues();
            ComposeModifier columnModifier = ListsKt.materialize(composer, EmptyModifier.INSTANCE);
            ComposeNodeFactory factory = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(NodeSetters.setMeasurePolicy, composer, columnPolicy);
            NodeUpdates.set(NodeSetters.setLocalValues, composer, localValues);
            Integer integer = keyHash;
            NodeUpdates.set(NodeSetters.setKeyHash, composer, integer);
            NodeUpdates.apply(composer, NodeSetters.applyKeyHash);
            NodeUpdates.set(NodeSetters.setModifier, composer, columnModifier);
            TextStyle2 headingStyle = ((TypographyHolder) composer.consume(LocalAppTypography.local)).headingStyle;
            ValuePair[] rows = new ValuePair[2];
            AppText.text("Logging habits", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, headingStyle,
                    composer, 6, 0, 131070);
            // A replace group wraps the loop so that the remembered slots of the cards are grouped
            // under one stable key.
            composer.startReplaceGroup(990402674);
            rows[0] = new ValuePair("Food diary", foodDates);
            rows[1] = new ValuePair("Weigh-ins", measurementDates);
            // Both rows pass the same lastDays and completedDates and differ only in label and
            // date set; the content lambda is remembered by key within each card.
            for (ValuePair row : (List<ValuePair>) ListsKt.listOf(rows)) {
                String label = (String) row.first;
                Set loggedDates = (Set) row.second;
                MetricCard.card(null, ((ChartColors) composer.consume(LocalChartColors.local)).cardShape,
                        ((AppColors) composer.consume(LocalAppColors.local)).cardBackground, 0L, 0.0F, 0.0F,
                        ComposableLambdaFactory.remember(-400985040,
                                new HistoryLambdas(lastDays, label, loggedDates, completedDates, 17), composer),
                        composer, 12582912, 121);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block carries the four data arguments and the original flags back into
            // this function.
            scope.updateBlock = new HistoryLambdas(endDate, logs, workouts, measurements, changed, 18);
        }
    }

    /**
     * Shows a header with a title and a button, followed by four cards in two rows of two
     * (calories with protein, fat with carbs), each summing that metric over the logs whose date
     * string equals endDate. Clicking the button or a card goes through remembered lambdas that
     * wrap onSelect.
     */
    public static final void DailyNutritionHistory(String endDate, List logs, Callback1 onSelect,
            UiComposer composer, int changed) {
        composer.startRestartGroup(1062668866);
        int dirty = changed | (composer.changed(endDate) ? 4 : 2) | (composer.changed(logs) ? 32 : 16)
                | (composer.changedInstance(onSelect) ? 256 : 128);
        // 0x93 keeps bit 0 and the low bits of the three slots; 146 (2 + 16 + 128) means that none
        // of them changed.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // Logs are filtered by exact string match, so endDate must use the same format as
            // FoodLog date strings; no match leaves every total at 0.
            ArrayList endLogs = new ArrayList<>();
            Iterator iterator = logs.iterator();
            while (iterator.hasNext()) {
                Object next;
                Object log = next = iterator.next();
                if (Equality.areEqual(((FoodLog) next).getDateString(), endDate)) {
                    endLogs.add(log);
                }
            }
            ColumnPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(
                    new SpacedAlignedArrangement(10.0F, true, new ArrangementAlignment(4)), Alignments.start,
                    composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues localValues = composer.currentLocalValues();
            EmptyModifier modifierBase = EmptyModifier.INSTANCE;
            ComposeModifier columnModifier = ListsKt.materialize(composer, modifierBase);
            ComposeNodeFactory factory = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater setPolicy = NodeSetters.setMeasurePolicy;
            NodeUpdates.set(setPolicy, composer, columnPolicy);
            NodeUpdater setLocals = NodeSetters.setLocalValues;
            NodeUpdates.set(setLocals, composer, localValues);
            Integer integer = keyHash;
            NodeUpdater setHash = NodeSetters.setKeyHash;
            NodeUpdates.set(setHash, composer, integer);
            AnimationSpecs applyHash = NodeSetters.applyKeyHash;
            NodeUpdates.apply(composer, applyHash);
            NodeUpdater setModifier = NodeSetters.setModifier;
            NodeUpdates.set(setModifier, composer, columnModifier);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowPolicy rowPolicy = ToolbarStyles.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues rowLocals = composer.currentLocalValues();
            ComposeModifier rowModifier = ListsKt.materialize(composer, modifierBase);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setPolicy, composer, rowPolicy);
            NodeUpdates.set(setLocals, composer, rowLocals);
            HashUtils.updateKeyHash(rowKeyHash, composer, setHash, composer, applyHash);
            // The title takes the row's remaining width through a weight of 1, which pushes the
            // button to the end of the row.
            AppText.text("Nutrition history",
                    SpacerHelper.weightedModifier(composer, rowModifier, setModifier, 1.0F, true), 0L, 0L, null, null,
                    0L, null, 0L, 0, false, 0, 0,
                    ((TypographyHolder) composer.consume(LocalAppTypography.local)).headingStyle, composer, 6, 0,
                    131068);
            int onSelectBits = dirty & 0x380;
            int onSelectChanged = onSelectBits == 256 ? 1 : 0;
            Object buttonAction = composer.rememberedValue();
            EmptyMarker empty = RememberSentinel.EMPTY;
            // The button action depends only on onSelect and is rebuilt only when that slot
            // reports a change.
            if (onSelectChanged != 0 || buttonAction == empty) {
                buttonAction = new HistoryButtonAction(14, onSelect);
                composer.updateRememberedValue(buttonAction);
            }
            Anims.button((Callback0) buttonAction, null, false, null, null, null, MacroColors.buttonContent,
                    composer, 805306368, 510);
            composer.end(true);
            composer.startReplaceGroup(643943998);
            // chunked(2) splits the four metrics into two rows, so each row holds exactly two
            // cards sharing the width through equal weights.
            Iterator rowIterator = ListUtils.chunked(ListsKt.listOf(new HistoryMetric[]{HistoryMetric.CALORIES,
                    HistoryMetric.PROTEIN, HistoryMetric.FAT, HistoryMetric.CARBS}), 2).iterator();
            while (rowIterator.hasNext()) {
                Iterable row = (List) rowIterator.next();
                RowPolicy cardsPolicy = ToolbarStyles.rowMeasurePolicy(
                        new SpacedAlignedArrangement(10.0F, true, new ArrangementAlignment(4)), Alignments.top,
                        composer, 6);
                int cardsKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalValues cardsLocals = composer.currentLocalValues();
                ComposeModifier cardsModifier = ListsKt.materialize(composer, modifierBase);
                ComposeNodeFactory cardsFactory = NodeSetters.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(cardsFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(NodeSetters.setMeasurePolicy, composer, cardsPolicy);
                NodeUpdates.set(NodeSetters.setLocalValues, composer, cardsLocals);
                Integer cardsHash = cardsKeyHash;
                NodeUpdates.set(NodeSetters.setKeyHash, composer, cardsHash);
                NodeUpdates.apply(composer, NodeSetters.applyKeyHash);
                NodeUpdates.set(NodeSetters.setModifier, composer, cardsModifier);
                composer.startReplaceGroup(-1304603343);
                // Totals are recomputed on every pass through the body rather than cached; for two
                // logs of 300 and 450 calories, the calories card shows 750.
                for (HistoryMetric metric : (Iterable<HistoryMetric>) row) {
                    int total = 0;
                    for (FoodLog log : (ArrayList<FoodLog>) endLogs) {
                        int amount;
                        switch (metric) {
                            case CALORIES:
                                amount = log.getCalories();
                                break;
                            case PROTEIN:
                                amount = log.getProteinG();
                                break;
                            case FAT:
                                amount = log.getFatsG();
                                break;
                            // Any metric other than the first three is summed as carbohydrate
                            // grams; only CARBS reaches this branch from the list above.
                            default:
                                amount = log.getCarbsG();
                                break;
                        }
                        total += amount;
                    }
                    MetricStyle style = MetricStyles.forMetric(metric.name(), composer);
                    // Each card's select action captures both onSelect and its metric, so it is
                    // rebuilt when either one changes.
                    boolean selectChanged = onSelectBits == 256 | composer.changedInt(metric.ordinal());
                    Object selectAction = composer.rememberedValue();
                    if (selectChanged || selectAction == empty) {
                        selectAction = new SelectMetricLambda(16, onSelect, metric);
                        composer.updateRememberedValue(selectAction);
                    }
                    MetricCard.clickableCard((Callback0) selectAction, new WeightModifier(1.0F, true), false,
                            ((ChartColors) composer.consume(LocalChartColors.local)).cardShape, style.background, 0L,
                            0.0F, 0.0F, null, null,
                            ComposableLambdaFactory.remember(1207656601,
                                    new HistoryScreenContent(metric, total, style, 10), composer),
                            composer, 0, 996);
                }
                // The first end closes the inner replace group of the row's cards and the second
                // closes the row node.
                composer.end(false);
                composer.end(true);
            }
            // The first end closes the outer replace group around the rows and the second closes
            // the column node.
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RemoveKeyLambda(changed, onSelect, endDate, logs);
        }
    }

    /**
     * Hosts the detail screen for one metric. It keeps the shown metric, range and selected date
     * in saveable state, recomputes the series when its inputs change, and picks the point to
     * display. The states are passed into the scaffold content so that the content can change
     * them.
     */
    public static final void MetricChart(HistoryMetric selectedMetric, String endDate, List logs, Map workouts,
            List measurements, Callback2 onSelect, Callback1 onDate, Callback0 onBack, UiComposer composer,
            int changed) {
        composer.startRestartGroup(1068241777);
        int dirty = changed | (composer.changedInt(selectedMetric.ordinal()) ? 4 : 2)
                | (composer.changed(endDate) ? 32 : 16) | (composer.changed(logs) ? 256 : 128)
                | (composer.changed(workouts) ? 2048 : 1024) | (composer.changed(measurements) ? 16384 : 8192)
                | (composer.changedInstance(onSelect) ? 131072 : 65536)
                | (composer.changedInstance(onDate) ? 1048576 : 524288);
        // 0x492493 keeps bit 0 and the low bits of seven slots; 4793490 is the pattern in which
        // every one of them reports unchanged.
        if (composer.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            // Keying the metric state on selectedMetric resets it whenever the caller passes a
            // different metric; the initializer lambda is also rebuilt only on that change.
            Object[] metricKeys = {selectedMetric};
            int metricChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object initialMetric = composer.rememberedValue();
            EmptyMarker empty = RememberSentinel.EMPTY;
            if (metricChanged != 0 || initialMetric == empty) {
                initialMetric = new MetricNameLambda(10, selectedMetric);
                composer.updateRememberedValue(initialMetric);
            }
            StateHolder metricState = (StateHolder) ClassFinder.rememberSaveable(metricKeys, (Callback0) initialMetric,
                    composer, 0);
            // Range and date states have no keys, so after the first composition they keep their
            // saved values across recompositions and their initializers are created once.
            Object[] rangeKeys = new Object[0];
            Object initialRange = composer.rememberedValue();
            if (initialRange == empty) {
                initialRange = new InitialValueLambda(6);
                composer.updateRememberedValue(initialRange);
            }
            StateHolder rangeState = (StateHolder) ClassFinder.rememberSaveable(rangeKeys, (Callback0) initialRange,
                    composer, 48);
            Object[] dateKeys = new Object[0];
            Object initialDate = composer.rememberedValue();
            if (initialDate == empty) {
                initialDate = new InitialValueLambda(7);
                composer.updateRememberedValue(initialDate);
            }
            StateHolder dateState = (StateHolder) ClassFinder.rememberSaveable(dateKeys, (Callback0) initialDate,
                    composer, 48);
            // The states hold enum names as strings; valueOf throws IllegalArgumentException if a
            // stored name matches no constant.
            HistoryMetric metric = HistoryMetric.valueOf((String) metricState.getValue());
            HistoryRange range = HistoryRange.valueOf((String) rangeState.getValue());
            boolean metricValueChanged = composer.changedInt(metric.ordinal());
            // The series depends on the chosen metric and range plus endDate, logs, workouts and
            // measurements, and it is recomputed when any of these changes.
            boolean seriesChanged = (dirty & 0x1c00) == 2048 | (composer.changedInt(range.ordinal())
                    | metricValueChanged | (dirty & 0x70) == 32 | (dirty & 0x380) == 256)
                    | (dirty & 0xe000) == 16384;
            Object cachedSeries = composer.rememberedValue();
            if (seriesChanged || cachedSeries == empty) {
                cachedSeries = NutritionHistory.INSTANCE.series(metric, range, endDate, logs, workouts, measurements);
                composer.updateRememberedValue(cachedSeries);
            }
            NutritionHistory.Series series = (NutritionHistory.Series) cachedSeries;
            // Scans for the first point whose date equals the selected date string; the do-while
            // leaves match null when the scan ends without a hit.
            Iterator<NutritionHistory.Point> iterator = series.getPoints().iterator();
            Object match;
            do {
                if (!iterator.hasNext()) {
                    match = null;
                    break;
                }
                match = iterator.next();
            } while (!Equality.areEqual(((NutritionHistory.Point) match).getDate(), (String) dateState.getValue()));
            NutritionHistory.Point point = (NutritionHistory.Point) match;
            // Without a matching date, the last point is shown instead; an empty series gives
            // null.
            NutritionHistory.Point shownPoint = point == null
                    ? (NutritionHistory.Point) ListUtils.lastOrNull(series.getPoints())
                    : point;
            // The accent color comes from the metric's style and is passed into the content.
            long accent = MetricStyles.forMetric(metric.name(), composer).accent;
            // The title follows the state's metric rather than selectedMetric, so it changes when
            // the user switches metrics inside the screen.
            TitledScaffold.scaffold(metric.getTitle(), onBack, null,
                    ComposableLambdaFactory.remember(-1907126656, new MetricDetailLambda(accent, onDate, onSelect,
                            metricState, dateState, rangeState, metric, range, shownPoint, series), composer),
                    composer, 3120, 4);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block includes onBack alongside the compared arguments, so a
            // re-invocation keeps the same back action.
            scope.updateBlock = new ScreenRestartLambda(selectedMetric, endDate, logs, workouts, measurements,
                    onSelect, onDate, onBack, changed, 5);
        }
    }

    /**
     * Weight uses one decimal and every other metric uses none, following the default locale. For
     * example, 72.34 becomes 72.3 for weight and 1999.6 becomes 2000 otherwise, and some locales
     * use a comma as the decimal separator.
     */
    public static final String formatMetricValue(double value, HistoryMetric metric) {
        if (metric == HistoryMetric.WEIGHT) {
            return String.format(Locale.getDefault(), "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(value)}, 1));
        }
        return String.format(Locale.getDefault(), "%.0f", Arrays.copyOf(new Object[]{Double.valueOf(value)}, 1));
    }
}

/*
 * Renders one of nine composable bodies, chosen by switchId, each time invoke is called with a
 * composer and a changed-flags integer. The constructors store up to eight captured values in the
 * value0 to value7 slots, and invoke casts each slot back to the type its branch expects. Cases 1,
 * 4, 5 and 7 forward the slots to screen-level composables; cases 0 and 6 emit layout nodes inline
 * for a metric header and a weekly nutrition review card. Cases 2 and 3 and the default branch
 * draw a single button whose click action is kept in the composer's remembered slot. Every
 * startReusableNode and startReplaceGroup opened on the composer is closed by a matching end call
 * in reverse order, and the skip path calls skipToGroupEnd instead.
 */
package unnamed;

import android.net.Uri;

import com.telritec.fitbuddy.data.model.HistoryMetric;
import com.telritec.fitbuddy.data.model.MealDraft;
import com.telritec.fitbuddy.data.model.NutritionReview;
import com.telritec.fitbuddy.data.model.ScannedProduct;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Composable content lambda shared by several screens; {@code switchId} selects which body runs.
 */
public final class ComposeLambda implements BinaryFunction {
    /**
     * Picks the branch in invoke. The typed constructors fix it at 0, 6, 7 or 8, and the generic
     * constructors take it from their last int argument. Any value without its own case, including
     * 8, runs the default branch.
     */
    public final int switchId;
    /**
     * The slots hold untyped captures whose meaning depends on switchId. A constructor that fills
     * a slot with the wrong type shows up only as a ClassCastException when invoke casts it.
     */
    public final Object value0;
    public final Object value1;
    public final Object value2;
    public final Object value3;
    public final Object value4;
    public final Object value5;
    public final Object value6;
    public final Object value7;

    /**
     * Fills the slots for case 0, and not in argument order: the unit label str3 goes to value3
     * and the note colour to value4, because case 0 reads them from those slots.
     */
    public ComposeLambda(HeaderItem headerItem, String str, String str2, ColorValue colorValue, Double d, TrendDirection trendDirection, String str3, ActionHandler actionHandler) {
        this.switchId = 0;
        this.value0 = headerItem;
        this.value1 = str;
        this.value2 = str2;
        this.value4 = colorValue;
        this.value5 = d;
        this.value6 = trendDirection;
        this.value3 = str3;
        this.value7 = actionHandler;
    }

    /**
     * Fills the slots for case 7: the second list goes to value3 and the two strings to value1 and
     * value2, the slots case 7 casts them from. The extra argument is not stored.
     */
    public ComposeLambda(List list, List list2, String str, String str2, Function1 function1, Action action, Action action2, Action action3, int extra) {
        this.switchId = 7;
        this.value0 = list;
        this.value3 = list2;
        this.value1 = str;
        this.value2 = str2;
        this.value4 = function1;
        this.value5 = action;
        this.value6 = action2;
        this.value7 = action3;
    }

    /**
     * Fills the slots for case 6, where the weight change goes to value5, the date formatter to
     * value2 and the expand toggle state to value7. The slot order differs from the argument
     * order.
     */
    public ComposeLambda(NutritionReview.Week week, Trend trend, Double d, DateTimeFormatter dateTimeFormatter, Function1 function1, Action action, Action action2, FieldState fieldState) {
        this.switchId = 6;
        this.value0 = week;
        this.value1 = trend;
        this.value5 = d;
        this.value2 = dateTimeFormatter;
        this.value3 = function1;
        this.value4 = action;
        this.value6 = action2;
        this.value7 = fieldState;
    }

    /**
     * Sets switchId 8, which has no case of its own, so invoke runs the default branch. That
     * branch reads the scanned product from value2 and the button label from value1.
     */
    public ComposeLambda(FieldState fieldState, ScannedProduct scannedProduct, FieldState fieldState2, FieldState fieldState3, FieldState fieldState4, FieldState fieldState5, Function1 function1, String str) {
        this.switchId = 8;
        this.value0 = fieldState;
        this.value2 = scannedProduct;
        this.value3 = fieldState2;
        this.value4 = fieldState3;
        this.value5 = fieldState4;
        this.value6 = fieldState5;
        this.value7 = function1;
        this.value1 = str;
    }

    /**
     * Stores the eight arguments in slot order, with switchId taken from source. The extra
     * argument is not stored.
     */
    public ComposeLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, int extra, int source) {
        this.switchId = source;
        this.value0 = obj;
        this.value1 = obj2;
        this.value2 = obj3;
        this.value3 = obj4;
        this.value4 = obj5;
        this.value5 = obj6;
        this.value6 = obj7;
        this.value7 = obj8;
    }

    /**
     * Stores two leading values followed by six FieldStates in value2 to value7, which matches the
     * slot layout that cases 2 and 3 read.
     */
    public ComposeLambda(Object obj, Object obj2, FieldState fieldState, FieldState fieldState2, FieldState fieldState3, FieldState fieldState4, FieldState fieldState5, FieldState fieldState6, int i) {
        this.switchId = i;
        this.value0 = obj;
        this.value1 = obj2;
        this.value2 = fieldState;
        this.value3 = fieldState2;
        this.value4 = fieldState3;
        this.value5 = fieldState4;
        this.value6 = fieldState5;
        this.value7 = fieldState6;
    }

    /**
     * first must be the UiComposer and second a boxed int of changed flags. It returns Unit, or
     * null when case 0 meets a TrendDirection ordinal other than 0 or 1.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        EmptyMarker empty = ComposerDefaults.EMPTY;
        Unit unit = Unit.INSTANCE;
        switch (this.switchId) {
            case 0: {
                HeaderItem header = (HeaderItem) value0;
                String subtitle = (String) value1;
                String note = (String) value2;
                ColorValue noteColor = (ColorValue) value4;
                Double change = (Double) value5;
                TrendDirection direction = (TrendDirection) value6;
                String unitLabel = (String) value3;
                ActionHandler readings = (ActionHandler) value7;
                UiComposer composer = (UiComposer) first;
                int changed = (Integer) second;
                // The composer gets bit 0 of changed and whether the low two bits differ from 2.
                // For example, changed = 2 passes 0 and false, and changed = 3 passes 1 and true.
                // When it answers false the body is not emitted and skipToGroupEnd runs instead.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    UiModifier columnModifier = ListsKt.paddingSymmetric(modifier, 12.0F, 8.0F);
                    // Lays out a column of title, subtitle and one status line with 2 units of
                    // spacing, inside 12 by 8 padding.
                    ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(2.0F, true, new SpacedAlignedArrangement(4)), AppHelper.TopBias, composer, 6);
                    // The key hash and composition locals are read before startReusableNode, so
                    // the new or reused node gets the values of the enclosing scope.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    Scope localMap = composer.currentCompositionLocalMap();
                    UiModifier materialized = ListsKt.materializeModifier(composer, columnModifier);
                    ComposeNodeFactory constructor = ComposeNode.constructor;
                    composer.startReusableNode();
                    // The composer creates a fresh node while it is inserting and otherwise reuses
                    // the existing one. The updates below then apply the measure policy, locals,
                    // key hash and modifier in that fixed order.
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater setMeasurePolicy = ComposeNode.setMeasurePolicy;
                    ComposeNodeUpdate.update(setMeasurePolicy, composer, columnPolicy);
                    NodeUpdater setLocalMap = ComposeNode.setCompositionLocalMap;
                    ComposeNodeUpdate.update(setLocalMap, composer, localMap);
                    Integer keyHashValue = keyHash;
                    NodeUpdater setKeyHash = ComposeNode.setCompositeKeyHash;
                    ComposeNodeUpdate.update(setKeyHash, composer, keyHashValue);
                    NodeSetter applyKeyHash = ComposeNode.applyCompositeKeyHash;
                    ComposeNodeUpdate.updateKeyHash(composer, applyKeyHash);
                    NodeUpdater setModifier = ComposeNode.setModifier;
                    ComposeNodeUpdate.update(setModifier, composer, materialized);
                    String title = (String) header.title;
                    LocalKey typography = TypographyLocals.local;
                    TextStyle2 labelLarge = ((TypographyHolder) composer.consume(typography)).labelLarge;
                    TextComposables.text(title, null, 0L, 0L, FontWeights.bold, null, 0L, null, 0L, 0, false, 0, 0, labelLarge, composer, 1572864, 0, 131006);
                    TextStyle2 bodyMedium = ((TypographyHolder) composer.consume(typography)).bodyMedium;
                    LocalKey colors = ThemeColorLocals.local;
                    TextComposables.text(subtitle, null, ((ThemeColors) composer.consume(colors)).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyMedium,
                            composer, 0, 0, 131066);
                    // At most one status line follows the subtitle. A note that has a colour wins,
                    // then a change that has a direction, then the first-reading text when
                    // readings.count() is 0, and otherwise an empty group. Each branch has its own
                    // group key, so switching branches replaces the old line.
                    if (note != null && noteColor != null) {
                        composer.startReplaceGroup(1165368510);
                        TextStyle2 labelMedium = ((TypographyHolder) composer.consume(typography)).labelMedium;
                        TextComposables.text(note, null, noteColor.value, 0L, FontWeights.semiBold, null, 0L, null, 0L, 0, false, 0, 0, labelMedium, composer, 1572864, 0,
                                131002);
                        composer.end(false);
                    } else if (change != null && direction != null) {
                        composer.startReplaceGroup(1165728203);
                        // Only a strictly positive change counts as an increase and gets a "+"
                        // sign. A change of 0.0 reads "Decreased" with no sign. Negative values
                        // get no sign here, so any minus must come from formatChange.
                        boolean increased = change > 0.0;
                        String changeLabel = increased ? "Increased" : "Decreased";
                        String sign = change.doubleValue() > 0.0 ? "+" : "";
                        VerticalAlignment centerVertically = AppHelper.CenterHorizontalBias;
                        // The arrow and the change text sit in a row with 2 units of spacing,
                        // centred vertically.
                        RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(2.0F, true, new SpacedAlignedArrangement(4)), centerVertically, composer, 54);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        Scope rowLocalMap = composer.currentCompositionLocalMap();
                        UiModifier rowModifier = ListsKt.materializeModifier(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeUpdate.update(setMeasurePolicy, composer, rowPolicy);
                        ComposeNodeUpdate.update(setLocalMap, composer, rowLocalMap);
                        // applyKeyHash combines the set-key-hash and apply-key-hash steps that the
                        // column block performs separately.
                        ComposeUtils.applyKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        ComposeNodeUpdate.update(setModifier, composer, rowModifier);
                        VectorIcon icon;
                        // Each arrow is built once on first use and cached in a static field, and
                        // later compositions reuse that cached icon. The up path runs from (7,14)
                        // to (12,9) to (17,14) in the 24-unit viewport and then closes.
                        if (increased) {
                            icon = ListsKt.arrowDropUp;
                            if (icon == null) {
                                VectorIconBuilder builder = new VectorIconBuilder("Filled.ArrowDropUp", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                int fillType = VectorDefaults.defaultFillType;
                                SolidBrush brush = new SolidBrush(ColorValue.BLACK);
                                ArrayList list = new ArrayList<>(32);
                                list.add(new PathMoveTo(7.0F, 14.0F));
                                list.add(new PathRelativeLineTo(5.0F, -5.0F));
                                list.add(new PathRelativeLineTo(5.0F, 5.0F));
                                list.add(PathCloseNode.INSTANCE);
                                VectorIconBuilder.addPath(builder, list, 0, brush);
                                icon = builder.build();
                                ListsKt.arrowDropUp = icon;
                            }
                        } else {
                            // The down arrow uses the same lazy cache. Its triangle runs from
                            // (7,10) to (12,15) to (17,10) and closes.
                            icon = PaymentIcons.arrowDropDown;
                            if (icon == null) {
                                VectorIconBuilder builder = new VectorIconBuilder("Filled.ArrowDropDown", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                                        96);
                                int fillType = VectorDefaults.defaultFillType;
                                SolidBrush brush = new SolidBrush(ColorValue.BLACK);
                                ArrayList list = new ArrayList<>(32);
                                list.add(new PathMoveTo(7.0F, 10.0F));
                                list.add(new PathRelativeLineTo(5.0F, 5.0F));
                                list.add(new PathRelativeLineTo(5.0F, -5.0F));
                                list.add(PathCloseNode.INSTANCE);
                                VectorIconBuilder.addPath(builder, list, 0, brush);
                                icon = PaymentIcons.arrowDropDown = builder.build();
                            }
                        }
                        // The arrow colour follows direction, not the sign of change: ordinal 0
                        // uses the positive colour and ordinal 1 the negative one. Any other
                        // ordinal makes invoke return null.
                        int ordinal = direction.ordinal();
                        long arrowColor;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                SpacedAlignedArrangement.noWhenBranchMatched();
                                return null;
                            }
                            arrowColor = ChartColors.negative;
                        } else {
                            arrowColor = ChartColors.positive;
                        }
                        IconComposables.icon(icon, null, androidx.compose.foundation.layout.b.n(modifier, 20.0F), arrowColor, composer, 432, 0);
                        // Joins five parts. For example, a change of 1.5 gives "Increased · +"
                        // followed by formatChange(1.5) and unitLabel, with unitLabel appended
                        // exactly as given.
                        String changeText = ComposeUtils.concat5(changeLabel, " \u00b7 ", sign, ChartColors.formatChange(change), unitLabel);
                        TextStyle2 labelMedium = ((TypographyHolder) composer.consume(typography)).labelMedium;
                        // The text colour repeats the ordinal mapping used for the arrow, so the
                        // arrow and the text always share a colour.
                        int textOrdinal = direction.ordinal();
                        long textColor;
                        if (textOrdinal != 0) {
                            if (textOrdinal != 1) {
                                SpacedAlignedArrangement.noWhenBranchMatched();
                                return null;
                            }
                            textColor = ChartColors.negative;
                        } else {
                            textColor = ChartColors.positive;
                        }
                        TextComposables.text(changeText, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelMedium, composer, 0, 0, 131066);
                        // The first end closes the row node and the second closes the replace
                        // group opened for the change branch.
                        composer.end(true);
                        composer.end(false);
                    } else if (readings.count() == 0) {
                        composer.startReplaceGroup(1167049113);
                        TextStyle2 labelMedium = ((TypographyHolder) composer.consume(typography)).labelMedium;
                        TextComposables.text("First reading in range", null, ((ThemeColors) composer.consume(colors)).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, labelMedium, composer, 6, 0, 131066);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1167300616);
                        composer.end(false);
                    }
                    // Closes the column node opened at the top of case 0.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Long id = (Long) value0;
                Function1 function1 = (Function1) value1;
                EntryState state = (EntryState) value2;
                EntryController controller = (EntryController) value3;
                EntryConfig config = (EntryConfig) value4;
                EntryListener listener = (EntryListener) value5;
                EntryActions actions = (EntryActions) value6;
                EntryCallback callback = (EntryCallback) value7;
                UiComposer composer = (UiComposer) first;
                // Forwards all eight slots with a fixed flag value from changedFlags(1). The
                // incoming second argument is not read.
                EntryScreens.EntryContent(id, function1, state, controller, config, listener, actions, callback, composer, ComposableFactory.changedFlags(1));
                return unit;
            }
            case 7: {
                List list = (List) value0;
                List list2 = (List) value3;
                String str = (String) value1;
                String str2 = (String) value2;
                Function1 function1 = (Function1) value4;
                Action action = (Action) value5;
                Action action2 = (Action) value6;
                Action action3 = (Action) value7;
                UiComposer composer = (UiComposer) first;
                // Forwards the slots as filled by the case 7 constructor, with value3 as the
                // second list and value1 and value2 as the strings. The incoming flags are not
                // read.
                SearchResultsKt.SearchResults(list, list2, str, str2, function1, action, action2, action3, composer, ComposableFactory.changedFlags(1));
                return unit;
            }
            case 6: {
                NutritionReview.Week week = (NutritionReview.Week) value0;
                Trend trend = (Trend) value1;
                // A null weightChange means no weight line is drawn further down.
                Number weightChange = (Double) value5;
                DateTimeFormatter formatter = (DateTimeFormatter) value2;
                Function1 dailyTarget = (Function1) value3;
                Action onPrimaryClick = (Action) value4;
                Action onSecondaryClick = (Action) value6;
                FieldState infoExpanded = (FieldState) value7;
                UiComposer composer = (UiComposer) first;
                int changed = (Integer) second;
                // This top alignment is reused for the averages row and the buttons row.
                VerticalAlignment top = AppHelper.StartBias;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    UiModifier cardModifier = ListsKt.paddingAll(androidx.compose.foundation.layout.b.e(modifier, 1.0F), 20.0F);
                    // The card is a column with 14 units between children and 20 units of padding
                    // on all sides.
                    SpacedArrangement columnSpacing = new SpacedArrangement(14.0F, true, new SpacedAlignedArrangement(4));
                    HorizontalAlignment start = AppHelper.TopBias;
                    ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(columnSpacing, start, composer, 6);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    Scope localMap = composer.currentCompositionLocalMap();
                    UiModifier materialized = ListsKt.materializeModifier(composer, cardModifier);
                    ComposeNodeFactory constructor = ComposeNode.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater setMeasurePolicy = ComposeNode.setMeasurePolicy;
                    ComposeNodeUpdate.update(setMeasurePolicy, composer, columnPolicy);
                    NodeUpdater setLocalMap = ComposeNode.setCompositionLocalMap;
                    ComposeNodeUpdate.update(setLocalMap, composer, localMap);
                    Integer keyHashValue = keyHash;
                    NodeUpdater setKeyHash = ComposeNode.setCompositeKeyHash;
                    ComposeNodeUpdate.update(setKeyHash, composer, keyHashValue);
                    NodeSetter applyKeyHash = ComposeNode.applyCompositeKeyHash;
                    ComposeNodeUpdate.updateKeyHash(composer, applyKeyHash);
                    NodeUpdater setModifier = ComposeNode.setModifier;
                    ComposeNodeUpdate.update(setModifier, composer, materialized);
                    VerticalAlignment centerVertically = AppHelper.CenterHorizontalBias;
                    // In the header row the title takes weight 1, so it fills the width left over
                    // after the date range.
                    RowMeasurePolicy headerPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
                    int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
                    Scope headerLocalMap = composer.currentCompositionLocalMap();
                    UiModifier headerModifier = ListsKt.materializeModifier(composer, modifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeUpdate.update(setMeasurePolicy, composer, headerPolicy);
                    ComposeNodeUpdate.update(setLocalMap, composer, headerLocalMap);
                    ComposeUtils.applyKeyHash(headerKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    ComposeNodeUpdate.update(setModifier, composer, headerModifier);
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    TextComposables.text("Weekly review", rowScope.weight(modifier, 1.0F), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            ExerciseComposables.typography(composer).titleLarge, composer, 6, 0, 131068);
                    // The first and last entries of getDates() are parsed as ISO local dates
                    // (yyyy-MM-dd) and formatted with the supplied formatter, then joined by an en
                    // dash. A string in any other form makes LocalDate.parse throw a
                    // DateTimeParseException.
                    String dateRange = LocalDate.parse((CharSequence) CollectionHelpers.first(week.getDates())).format(formatter)
                            + " \u2013 " + LocalDate.parse((CharSequence) CollectionHelpers.last(week.getDates())).format(formatter);
                    TextStyle2 dateStyle = ExerciseComposables.typography(composer).labelMedium;
                    TextComposables.text(dateRange, null, ExerciseComposables.colors(composer).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, dateStyle, composer, 0, 0, 131066);
                    composer.end(true);
                    // Assumes a seven-day week. Five completed days give "5 days finished · 2
                    // unfinished", and more than seven completed days would give a negative
                    // unfinished count.
                    String progress = week.getCompleted().size() + " days finished \u00b7 "
                            + (7 - week.getCompleted().size()) + " unfinished";
                    TextStyle2 progressStyle = ExerciseComposables.typography(composer).labelLarge;
                    TextComposables.text(progress, null, trend.color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, progressStyle, composer, 0, 0, 131066);
                    // averagesShown doubles as a flag. It stays null when no average calories
                    // exist, and that later selects the hint text instead of the averages block.
                    Number averageCalories = week.getAverageCalories();
                    Unit averagesShown;
                    if (averageCalories == null) {
                        composer.startReplaceGroup(-40861734);
                        composer.end(false);
                        averagesShown = null;
                    } else {
                        composer.startReplaceGroup(-40861733);
                        // intValue truncates, so an average of 1849.7 is shown as "1849".
                        String caloriesText = String.valueOf(averageCalories.intValue());
                        TextStyle2 caloriesStyle = ExerciseComposables.typography(composer).displaySmall;
                        TextComposables.text(caloriesText, null, trend.color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, caloriesStyle, composer, 0, 0, 131066);
                        TextStyle2 captionStyle = ExerciseComposables.typography(composer).bodySmall;
                        TextComposables.text("Average kcal per finished day", null, ExerciseComposables.colors(composer).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, captionStyle, composer, 6, 0, 131066);
                        CommonComposables.divider(null, 0.0F, ExerciseComposables.colors(composer).outlineVariant, composer, 0, 3);
                        UiModifier averagesRowModifier = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
                        // The averages row holds two columns of weight 1 each, so protein and
                        // target split the width evenly with 16 units between them.
                        RowMeasurePolicy averagesPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(16.0F, true, new SpacedAlignedArrangement(4)), top, composer, 6);
                        int averagesKeyHash = Long.hashCode(composer.compoundKeyHash);
                        Scope averagesLocalMap = composer.currentCompositionLocalMap();
                        UiModifier averagesModifier = ListsKt.materializeModifier(composer, averagesRowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeUpdate.update(setMeasurePolicy, composer, averagesPolicy);
                        ComposeNodeUpdate.update(setLocalMap, composer, averagesLocalMap);
                        ComposeUtils.applyKeyHash(averagesKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        ComposeNodeUpdate.update(setModifier, composer, averagesModifier);
                        UiModifier proteinColumnModifier = rowScope.weight(modifier, 1.0F);
                        VerticalArrangement topArrangement = Arrangements.top;
                        ColumnMeasurePolicy proteinPolicy = ColumnPolicies.columnMeasurePolicy(topArrangement, start, composer, 0);
                        int proteinKeyHash = Long.hashCode(composer.compoundKeyHash);
                        Scope proteinLocalMap = composer.currentCompositionLocalMap();
                        UiModifier proteinModifier = ListsKt.materializeModifier(composer, proteinColumnModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeUpdate.update(setMeasurePolicy, composer, proteinPolicy);
                        ComposeNodeUpdate.update(setLocalMap, composer, proteinLocalMap);
                        ComposeUtils.applyKeyHash(proteinKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        ComposeNodeUpdate.update(setModifier, composer, proteinModifier);
                        // The protein value is joined to " g" as is, with no rounding.
                        TextComposables.text(week.getAverageProtein() + " g", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                                0, ExerciseComposables.typography(composer).titleLarge, composer, 0, 0, 131070);
                        TextStyle2 proteinLabelStyle = ExerciseComposables.typography(composer).labelMedium;
                        TextComposables.text("Average protein", null, ExerciseComposables.colors(composer).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                proteinLabelStyle, composer, 6, 0, 131066);
                        composer.end(true);
                        UiModifier targetColumnModifier = rowScope.weight(modifier, 1.0F);
                        ColumnMeasurePolicy targetPolicy = ColumnPolicies.columnMeasurePolicy(topArrangement, start, composer, 0);
                        int targetKeyHash = Long.hashCode(composer.compoundKeyHash);
                        Scope targetLocalMap = composer.currentCompositionLocalMap();
                        UiModifier targetModifier = ListsKt.materializeModifier(composer, targetColumnModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeUpdate.update(setMeasurePolicy, composer, targetPolicy);
                        ComposeNodeUpdate.update(setLocalMap, composer, targetLocalMap);
                        ComposeUtils.applyKeyHash(targetKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        ComposeNodeUpdate.update(setModifier, composer, targetModifier);
                        // Applies dailyTarget to each completed day, averages those targets,
                        // rounds the result and appends " kcal". For example, targets of 2000 and
                        // 2200 average to 2100.0 before rounding.
                        Iterable completed = week.getCompleted();
                        ArrayList targets = new ArrayList<>(IterableHelpers.collectionSizeOrDefault(completed, 10));
                        for (Object day : completed) {
                            targets.add(dailyTarget.invoke(day));
                        }
                        TextComposables.text(StringHelpers.concat(ComposableLambdaFactory.formatRounded(CollectionHelpers.average(targets)), " kcal"), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, ExerciseComposables.typography(composer).titleLarge, composer, 0, 0, 131070);
                        TextStyle2 targetLabelStyle = ExerciseComposables.typography(composer).labelMedium;
                        TextComposables.text("Average daily target", null, ExerciseComposables.colors(composer).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0,
                                0, targetLabelStyle, composer, 6, 0, 131066);
                        // Closes, in order, the target column node, the averages row node and the
                        // replace group opened for the non-null branch.
                        GroupHelpers.endGroups(composer, true, true, false);
                        averagesShown = unit;
                    }
                    // Both branches open a group that the shared end(false) below closes. Only the
                    // no-averages branch draws the hint.
                    if (averagesShown == null) {
                        composer.startReplaceGroup(-555471039);
                        TextComposables.text("Finish a day in Diary to start your weekly averages.", null, 0L, 0L, null, null, 0L,
                                null, 0L, 0, false, 0, 0, ExerciseComposables.typography(composer).bodyMedium, composer, 6, 0, 131070);
                    } else {
                        composer.startReplaceGroup(-555508022);
                    }
                    composer.end(false);
                    if (weightChange == null) {
                        composer.startReplaceGroup(-39598019);
                        composer.end(false);
                    } else {
                        // The weight line is drawn only when a change exists, with a "+" sign for
                        // positive values. For example, 0.4 becomes "Weight trend  +" followed by
                        // formatWeight(0.4) and " kg", coloured from the "weight" metric palette.
                        composer.startReplaceGroup(-39598018);
                        double changeValue = weightChange.doubleValue();
                        String weightText = ComposeUtils.concat4("Weight trend  ", changeValue > 0.0 ? "+" : "", FoodLoggingScreensKt.formatWeight(changeValue), " kg");
                        TextStyle2 weightStyle = ExerciseComposables.typography(composer).titleSmall;
                        TextComposables.text(weightText, null, ChartStyles.metricColors("weight", composer).primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, weightStyle, composer,
                                0, 0, 131066);
                        composer.end(false);
                    }
                    // Two buttons of weight 1 share the width equally, 10 units apart: an outlined
                    // primary action and a text secondary action.
                    RowMeasurePolicy buttonsPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(10.0F, true, new SpacedAlignedArrangement(4)), top, composer, 6);
                    int buttonsKeyHash = Long.hashCode(composer.compoundKeyHash);
                    Scope buttonsLocalMap = composer.currentCompositionLocalMap();
                    UiModifier buttonsModifier = ListsKt.materializeModifier(composer, modifier);
                    ComposeNodeFactory buttonsConstructor = ComposeNode.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(buttonsConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeUpdate.update(ComposeNode.setMeasurePolicy, composer, buttonsPolicy);
                    ComposeNodeUpdate.update(ComposeNode.setCompositionLocalMap, composer, buttonsLocalMap);
                    Integer buttonsKeyHashValue = buttonsKeyHash;
                    ComposeNodeUpdate.update(ComposeNode.setCompositeKeyHash, composer, buttonsKeyHashValue);
                    ComposeNodeUpdate.updateKeyHash(composer, ComposeNode.applyCompositeKeyHash);
                    ComposeNodeUpdate.update(ComposeNode.setModifier, composer, buttonsModifier);
                    Anims.outlinedButton(onPrimaryClick, rowScope.weight(modifier, 1.0F), false, null, null, null, null, ComposableLambdaFactory.primaryButtonLabel, composer, 805306368, 508);
                    Anims.textButton(onSecondaryClick, rowScope.weight(modifier, 1.0F), false, null, null, null, ComposableLambdaFactory.secondaryButtonLabel, composer, 805306368, 508);
                    composer.end(true);
                    // Remembered toggle for the explanation text below.
                    Object toggle = composer.rememberedValue();
                    // The toggle action is created only when the remembered slot is still empty.
                    // It keeps the infoExpanded instance seen on first composition.
                    if (toggle == empty) {
                        toggle = new BindingAction(22, infoExpanded);
                        composer.updateRememberedValue(toggle);
                    }
                    // A text button with zero content padding whose label lambda is remembered
                    // under a fixed key and reads infoExpanded.
                    Anims.textButton((Action) toggle, null, false, null, null, new Padding(0.0F, 0.0F, 0.0F, 0.0F),
                            ComposableLambdaFactory.rememberLambda(-54196139, new ScreenSectionRenderer(21, infoExpanded), composer), composer, 817889286, 382);
                    // The explanation shows while infoExpanded holds true. The collapsed branch
                    // still opens and closes its own group, so toggling replaces content cleanly.
                    if ((Boolean) infoExpanded.getValue()) {
                        composer.startReplaceGroup(-38840378);
                        TextStyle2 infoStyle = ExerciseComposables.typography(composer).bodySmall;
                        TextComposables.text("Averages use finished days only and exclude today. Weight change compares the last two weekly means, with at least three recorded days in each week. Targets stay unchanged.",
                                null, ExerciseComposables.colors(composer).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, infoStyle, composer, 6, 0,
                                131066);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-38559766);
                        composer.end(false);
                    }
                    // Closes the card's outer column node.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                HistoryMetric metric = (HistoryMetric) value0;
                String title = (String) value1;
                List points = (List) value2;
                Map sections = (Map) value3;
                List ranges = (List) value4;
                BinaryFunction content = (BinaryFunction) value5;
                Function1 function1 = (Function1) value6;
                Action action = (Action) value7;
                UiComposer composer = (UiComposer) first;
                // Forwards the chart data and callbacks with the fixed flag value
                // changedFlags(12582913), ignoring the incoming flags.
                NutritionChartsKt.MetricChart(metric, title, points, sections, ranges, content, function1, action, composer, ComposableFactory.changedFlags(12582913));
                return unit;
            }
            case 4: {
                MealDraft item = (MealDraft) value0;
                FormScrollState scrollState = (FormScrollState) value1;
                Function1 onValueChange = (Function1) value2;
                Action onSearchClicked = (Action) value3;
                Function1 onRemoveItem = (Function1) value4;
                Action onScanClicked = (Action) value5;
                Action onSaveMealClicked = (Action) value6;
                Action onCancelClicked = (Action) value7;
                UiComposer composer = (UiComposer) first;
                // Forwards the meal draft form, also with a fixed flag value from changedFlags
                // instead of second.
                MealDraftForm.Content(item, scrollState, onValueChange, onSearchClicked, onRemoveItem, onScanClicked, onSaveMealClicked, onCancelClicked, composer, ComposableFactory.changedFlags(1769521));
                return unit;
            }
            case 3: {
                Uri uri = (Uri) value0;
                ImportViewModel viewModel = (ImportViewModel) value1;
                FieldState fieldState2 = (FieldState) value2;
                FieldState fieldState3 = (FieldState) value3;
                FieldState fieldState4 = (FieldState) value4;
                FieldState fieldState5 = (FieldState) value5;
                FieldState fieldState6 = (FieldState) value6;
                FieldState fieldState7 = (FieldState) value7;
                UiComposer composer = (UiComposer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Only the uri and viewModel instances are compared, so the remembered click
                    // action is rebuilt only when one of them changes or the slot is still empty.
                    // The six FieldStates are captured at build time.
                    boolean inputsChanged = composer.changedInstance(uri) | composer.changedInstance(viewModel);
                    Object onClick = composer.rememberedValue();
                    if (inputsChanged || onClick == empty) {
                        IngredientFormSubmitAction action = new IngredientFormSubmitAction(uri, viewModel, fieldState2, fieldState3, fieldState4, fieldState5, fieldState6, fieldState7);
                        composer.updateRememberedValue(action);
                        onClick = action;
                    }
                    // Draws the import button with the remembered action and the shared import
                    // label.
                    ComposableFactory.button((Action) onClick, null, false, null, null, null, ImportComposables.importLabel, composer, 100663296, 254);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Function1 onSubmit = (Function1) value0;
                FieldState nameState = (FieldState) value1;
                FieldState firstAmountState = (FieldState) value2;
                FieldState secondAmountState = (FieldState) value3;
                FieldState fieldState4 = (FieldState) value4;
                FieldState fieldState5 = (FieldState) value5;
                FieldState fieldState6 = (FieldState) value6;
                FieldState fieldState7 = (FieldState) value7;
                UiComposer composer = (UiComposer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Enabled only with a name and two positive amounts.
                    boolean valid;
                    // The button enables only when the name is not blank and both amounts parse as
                    // integers above 0. A missing or unparsable amount counts as 0. For example,
                    // "40" and "abc" leave it disabled, and so does "0".
                    if (!StringChecks.isBlank((String) nameState.getValue())) {
                        Integer firstAmount = StringParsing.toIntOrNull((String) firstAmountState.getValue());
                        if ((firstAmount != null ? firstAmount.intValue() : 0) > 0) {
                            Integer secondAmount = StringParsing.toIntOrNull((String) secondAmountState.getValue());
                            valid = (secondAmount != null ? secondAmount.intValue() : 0) > 0;
                        } else {
                            valid = false;
                        }
                    } else {
                        valid = false;
                    }
                    // Only onSubmit is compared for rebuilding, and the FieldStates are captured
                    // when the action is built. The action receives the amount and name states in
                    // the reverse of their slot order.
                    boolean handlerChanged = composer.changed(onSubmit);
                    Object onClick = composer.rememberedValue();
                    if (handlerChanged || onClick == empty) {
                        IngredientFormSubmitAction action = new IngredientFormSubmitAction(onSubmit, secondAmountState, firstAmountState, nameState, fieldState4, fieldState5, fieldState6, fieldState7);
                        composer.updateRememberedValue(action);
                        onClick = action;
                    }
                    // The validity result from above is passed as the button's enabled argument.
                    ComposableFactory.button((Action) onClick, null, valid, null, null, null, CommonComposables.submitLabel, composer, 100663296, 250);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Default branch, reached through the switchId 8 constructor: the product is in
                // value2 and the label string in value1.
                FieldState nameState = (FieldState) value0;
                ScannedProduct product = (ScannedProduct) value2;
                FieldState fieldState2 = (FieldState) value3;
                FieldState fieldState3 = (FieldState) value4;
                FieldState fieldState4 = (FieldState) value5;
                FieldState fieldState5 = (FieldState) value6;
                Function1 onSave = (Function1) value7;
                String label = (String) value1;
                UiComposer composer = (UiComposer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The button enables only when buildProduct can build a product from the scan
                    // and the five states, meaning a non-null result.
                    boolean enabled = CreditCardIcon.buildProduct(product, nameState, fieldState2, fieldState3, fieldState4, fieldState5) != null;
                    // The save action is rebuilt when any of the seven captured inputs reports a
                    // change, or when the slot is still empty. All seven checks use a
                    // non-short-circuit |, so every one is recorded.
                    boolean inputsChanged = composer.changed(nameState) | composer.changed(product) | composer.changed(fieldState2) | composer.changed(fieldState3) | composer.changed(fieldState4) | composer.changed(fieldState5) | composer.changed(onSave);
                    Object onClick = composer.rememberedValue();
                    if (inputsChanged || onClick == empty) {
                        onClick = new SaveProductAction(onSave, product, nameState, fieldState2, fieldState3, fieldState4, fieldState5, 0);
                        composer.updateRememberedValue(onClick);
                    }
                    // The button label is a lambda remembered under a fixed key that wraps the
                    // label string from value1.
                    ComposableFactory.button((Action) onClick, null, enabled, null, null, null, ComposableLambdaFactory.rememberLambda(534879978, new TextStep(label, 13), composer), composer, 100663296,
                            250);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}

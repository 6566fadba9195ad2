/*
 * Packs nineteen small pieces of UI into one two-argument function, chosen by kind; most branches
 * forward the stored values to another view with recomputed flags, while kinds 10 and 13 lay out
 * their own content. Constructors fill the shared first, second and count fields, and count is an
 * int that some branches treat as a flags value, others as an item index or a number to display.
 * invoke takes the composer and a boxed int; branches that check that int run their body only when
 * shouldExecute allows, and otherwise skip to the group end. Every branch returns the UnitResult
 * singleton.
 */
package unnamed;

import com.telritec.fitbuddy.data.database.BodyMeasurement;
import com.telritec.fitbuddy.data.model.HistoryMetric;
import com.telritec.fitbuddy.data.model.NutritionWorkspace;

import java.util.List;
import java.util.Locale;

public final class HistoryScreenContent implements TwoArgFunction {
    /**
     * Selects the invoke branch; 13 is set by the two-Action constructor, the other values come
     * from the caller's kind argument, and any value above 17 reaches the default branch.
     */
    public final int kind;
    /**
     * Meaning depends on kind: a flags value ORed with 1 before updateChangedFlags in most
     * forwarding branches, the item index in kinds 7, 8, 9 and 12, the displayed value in kind 10
     * and the saved-food total in kind 13.
     */
    public final int count;
    public final Object first;
    public final Object second;

    /**
     * General form: first and second hold the two stored objects, and i goes to count.
     */
    public HistoryScreenContent(Object obj, int i, Object obj2, int kind) {
        this.kind = kind;
        this.first = obj;
        this.count = i;
        this.second = obj2;
    }

    /**
     * Saved-foods row: i is the number of saved foods, and the two actions drive the row's two
     * buttons.
     */
    public HistoryScreenContent(int i, Action action, Action action2) {
        this.kind = 13;
        this.count = i;
        this.first = action;
        this.second = action2;
    }

    /**
     * Item-provider form: stores the provider as first, the index as count and the item value as
     * second; kind picks the branch.
     */
    public HistoryScreenContent(KeyedItemProvider provider, int i, Object obj, int marker, int kind) {
        this.kind = kind;
        this.first = provider;
        this.count = i;
        this.second = obj;
    }

    /**
     * Same fields as the general form, with the arguments in the order first, second, count.
     */
    public HistoryScreenContent(Object obj, Object obj2, int i, int kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.count = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeModifier modifier = ModifierCompanion.INSTANCE;
        UnitResult result = UnitResult.INSTANCE;
        Object obj3 = this.second;
        Object obj4 = this.first;
        switch (this.kind) {
            case 0: {
                ComposeModifier sectionModifier = (ComposeModifier) obj4;
                OneArgCallback callback = (OneArgCallback) obj3;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).intValue();
                // Forwards the modifier and callback to the section view with count | 1 passed
                // through updateChangedFlags, so count 0 becomes 1 before the call.
                CallbackSections.section(ComposableFactory.updateChangedFlags(this.count | 1), callback, composer, sectionModifier);
                return result;
            }
            case 1: {
                ComposeBuilderContent content = (ComposeBuilderContent) obj4;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                // Unlike the other forwarding branches, 1 is ORed after updateChangedFlags rather
                // than before, and second is passed as the content's first argument.
                content.invoke(obj3, composer, ComposableFactory.updateChangedFlags(this.count) | 1);
                return result;
            }
            case 2: {
                ProvidedLocal providedLocal = (ProvidedLocal) obj4;
                TwoArgFunction content = (TwoArgFunction) obj3;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).intValue();
                // Provides one local value around the stored content.
                ProviderViews.provide(providedLocal, content, composer, ComposableFactory.updateChangedFlags(this.count | 1));
                return result;
            }
            case 3: {
                ProvidedLocal[] providedLocals = (ProvidedLocal[]) obj4;
                TwoArgFunction content = (TwoArgFunction) obj3;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                // Array form of the same, providing every local in the array around the content.
                ProviderViews.provideAll(providedLocals, content, composer, ComposableFactory.updateChangedFlags(this.count | 1));
                return result;
            }
            case 4: {
                PanelState panelState = (PanelState) obj4;
                PanelContent panelContent = (PanelContent) obj3;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).intValue();
                PanelViews.panel(panelState, panelContent, composer, ComposableFactory.updateChangedFlags(this.count | 1));
                return result;
            }
            case 5: {
                NutritionWorkspace nutritionWorkspace = (NutritionWorkspace) obj4;
                AssistantViewModel assistantViewModel = (AssistantViewModel) obj3;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                NutritionScreens3.workspaceSection(nutritionWorkspace, assistantViewModel, composer, ComposableFactory.updateChangedFlags(this.count | 1));
                return result;
            }
            case 6: {
                IconVector iconVector = (IconVector) obj4;
                String str = (String) obj3;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                IconViews.labeledIcon(iconVector, str, composer, ComposableFactory.updateChangedFlags(this.count | 1));
                return result;
            }
            case 7: {
                IndexedItemProvider provider = (IndexedItemProvider) obj4;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                // count is the item index here; the flags are always updateChangedFlags(1),
                // whatever count holds.
                provider.item(this.count, obj3, composer, ComposableFactory.updateChangedFlags(1));
                return result;
            }
            case 8: {
                KeyedItemProvider provider = (KeyedItemProvider) obj4;
                UiComposer composer = (UiComposer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Bit 1 and whether the low two bits differ from 2 go to shouldExecute, which
                // decides between emitting the item with flags 0 and skipping the group.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    provider.item(this.count, obj3, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 9: {
                PagedItemProvider provider = (PagedItemProvider) obj4;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                provider.item(this.count, obj3, composer, ComposableFactory.updateChangedFlags(1));
                return result;
            }
            case 10: {
                HistoryMetric historyMetric = (HistoryMetric) obj4;
                MetricColors metricColors = (MetricColors) obj3;
                UiComposer composer = (UiComposer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Layout: a column padded by 16 with 8.0 spacing, holding the title, a Today
                    // label and a row with the value and an arrow icon.
                    ComposeModifier padded = ModifierUtils.padding(modifier, 16.0f);
                    ColumnLayoutPolicy columnPolicy = ColumnLayouts.columnPolicy(new SpacedAlignedArrangement(8.0f, true, new ArrangementAlignment(4)), AppHelper.TopBias, composer, 6);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap locals = composer.currentLocalMap();
                    ComposeModifier columnModifier = ModifierUtils.materialize(composer, padded);
                    ComposeNodeHelper.INSTANCE.getClass();
                    ComposeNodeFactory composeNodeFactory = ComposeNode.FACTORY;
                    // First node group, for the column; it is closed by the second endGroup(true)
                    // below.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(composeNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Setter constants are kept in locals so the nested row node below reuses the
                    // same ones.
                    NodeSetter setMeasurePolicy = ComposeNode.SET_MEASURE_POLICY;
                    ComposeNodeUpdate.set(setMeasurePolicy, composer, columnPolicy);
                    NodeSetter setLocals = ComposeNode.SET_LOCALS;
                    ComposeNodeUpdate.set(setLocals, composer, locals);
                    NodeSetter setKeyHash = ComposeNode.SET_KEY_HASH;
                    ComposeNodeUpdate.set(setKeyHash, composer, Integer.valueOf(keyHash));
                    NodeUpdater nodeUpdate = ComposeNode.NODE_UPDATE;
                    ComposeNodeUpdate.apply(composer, nodeUpdate);
                    NodeSetter setModifier = ComposeNode.SET_MODIFIER;
                    ComposeNodeUpdate.set(setModifier, composer, columnModifier);
                    String title = historyMetric.getTitle();
                    LocalKey typographyLocal = TypographyLocals.LOCAL;
                    TextViews.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypographyHolder) composer.consume(typographyLocal)).titleSmall, composer, 0, 0, 131070);
                    TextStyleSpec todayStyle = ((TypographyHolder) composer.consume(typographyLocal)).labelSmall;
                    TextViews.text("Today", null, ((ColorPalette) composer.consume(ColorLocals.LOCAL)).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, todayStyle, composer, 6, 0, 131066);
                    VerticalAlignment centerAlignment = AppHelper.CenterHorizontalBias;
                    RowLayoutPolicy rowPolicy = RowLayouts.rowPolicy(Arrangements.START, centerAlignment, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap rowLocals = composer.currentLocalMap();
                    ComposeModifier rowModifier = ModifierUtils.materialize(composer, modifier);
                    // Second node group, nested inside the column, for the row; it is closed by
                    // the first endGroup(true).
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(composeNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeUpdate.set(setMeasurePolicy, composer, rowPolicy);
                    ComposeNodeUpdate.set(setLocals, composer, rowLocals);
                    // Sets the row's key hash and applies the node update in one helper call, the
                    // same pair of steps the column did separately.
                    NodeUpdateHelper.setKeyAndApply(rowKeyHash, composer, setKeyHash, composer, nodeUpdate);
                    ComposeNodeUpdate.set(setModifier, composer, rowModifier);
                    // count is the shown value; for example count 72 with unit kg gives "72 kg".
                    String valueText = this.count + " " + historyMetric.getUnit();
                    // Weight 1.0 lets the value text take the row's free width, which leaves the
                    // icon at the row's end.
                    WeightModifier weight = new WeightModifier(1.0f, true);
                    TextStyleSpec valueStyle = ((TypographyHolder) composer.consume(typographyLocal)).titleMedium;
                    TextViews.text(valueText, weight, metricColors.accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, valueStyle, composer, 0, 0, 131064);
                    IconVector arrow = NavigationIcons.forwardArrow();
                    // Locale.ROOT keeps lower-casing independent of the device locale; a title of
                    // Weight gives the icon description "Open weight history".
                    String lowerCase = historyMetric.getTitle().toLowerCase(Locale.ROOT);
                    lowerCase.getClass();
                    VectorIcons.icon(arrow, "Open " + lowerCase + " history", androidx.compose.foundation.layout.b.n(modifier, 18.0f), 0L, composer, 384, 8);
                    // Closes the row, then the column, in the reverse of the order they were
                    // opened.
                    composer.endGroup(true);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 11: {
                AppSettings appSettings = (AppSettings) obj4;
                OneArgCallback callback = (OneArgCallback) obj3;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).intValue();
                // Forwards the settings and callback to the settings section view with count | 1
                // as flags.
                SettingsViews.settingsSection(appSettings, callback, composer, ComposableFactory.updateChangedFlags(this.count | 1));
                return result;
            }
            case 12: {
                GroupedItemProvider provider = (GroupedItemProvider) obj4;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                // count is the item index, as in kinds 7 and 9, with flags fixed at
                // updateChangedFlags(1).
                provider.item(this.count, obj3, composer, ComposableFactory.updateChangedFlags(1));
                return result;
            }
            case 13: {
                Action action = (Action) obj4;
                Action action2 = (Action) obj3;
                UiComposer composer = (UiComposer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    int savedCount = this.count;
                    String message;
                    // Message examples: 0 gives the empty-state hint, 1 gives "1 saved food for
                    // meal building." and 5 gives "5 saved foods for meal building."
                    if (savedCount == 0) {
                        message = "No saved foods yet \u2014 scan barcodes from Log or bookmark foods after AI review.";
                    } else {
                        message = savedCount + " saved food" + (savedCount == 1 ? "" : "s") + " for meal building.";
                    }
                    TextStyleSpec messageStyle = ((TypographyHolder) composer.consume(TypographyLocals.LOCAL)).bodyMedium;
                    TextViews.text(message, null, ((ColorPalette) composer.consume(ColorLocals.LOCAL)).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, messageStyle, composer, 0, 0, 131066);
                    // Full-width row with 8.0 spacing that holds the two buttons.
                    ComposeModifier fillWidth = androidx.compose.foundation.layout.b.e(modifier, 1.0f);
                    RowLayoutPolicy rowPolicy = RowLayouts.rowPolicy(new SpacedAlignedArrangement(8.0f, true, new ArrangementAlignment(4)), AppHelper.StartBias, composer, 6);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap locals = composer.currentLocalMap();
                    ComposeModifier rowModifier = ModifierUtils.materialize(composer, fillWidth);
                    ComposeNodeHelper.INSTANCE.getClass();
                    ComposeNodeFactory composeNodeFactory = ComposeNode.FACTORY;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(composeNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeUpdate.set(ComposeNode.SET_MEASURE_POLICY, composer, rowPolicy);
                    ComposeNodeUpdate.set(ComposeNode.SET_LOCALS, composer, locals);
                    ComposeNodeUpdate.set(ComposeNode.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
                    ComposeNodeUpdate.apply(composer, ComposeNode.NODE_UPDATE);
                    ComposeNodeUpdate.set(ComposeNode.SET_MODIFIER, composer, rowModifier);
                    if (!(1.0f > 0.0d)) {
                        ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // Both buttons get weight 1.0, so they split the row's width equally; this one
                    // runs the first action with the first label, the next one the second.
                    ComposableFactory.outlinedButton(action, new WeightModifier(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), false, null, null, null, ProviderViews.FIRST_BUTTON_LABEL, composer, 100663296, 252);
                    if (!(1.0f > 0.0d)) {
                        ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    ComposableFactory.outlinedButton(action2, new WeightModifier(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), false, null, null, null, ProviderViews.SECOND_BUTTON_LABEL, composer, 100663296, 252);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 14: {
                BodyMeasurement bodyMeasurement = (BodyMeasurement) obj4;
                Action action = (Action) obj3;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).intValue();
                // Forwards one measurement and its action to the row view.
                BodyMeasurementView.measurementRow(bodyMeasurement, action, composer, ComposableFactory.updateChangedFlags(this.count | 1));
                return result;
            }
            case 15: {
                List list = (List) obj4;
                OneArgCallback callback = (OneArgCallback) obj3;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).intValue();
                // Forwards the whole measurement list and its callback to the list view.
                BodyMeasurementView.measurementList(list, callback, composer, ComposableFactory.updateChangedFlags(this.count | 1));
                return result;
            }
            case 16: {
                String str = (String) obj4;
                ComposeBuilderContent content = (ComposeBuilderContent) obj3;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                // Wraps the content under the title string, with count | 1 as flags.
                AnimationToggle.titled(str, content, composer, ComposableFactory.updateChangedFlags(this.count | 1));
                return result;
            }
            case 17: {
                TextStyleSpec textStyle = (TextStyleSpec) obj4;
                TwoArgFunction content = (TwoArgFunction) obj3;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                // Makes textStyle the provided text style for the stored content.
                TextViews.provideTextStyle(textStyle, content, composer, ComposableFactory.updateChangedFlags(this.count | 1));
                return result;
            }
            // Catches kind 18 and any kind above 17; second is handed to alignmentSpec.content
            // together with count | 1 as flags.
            default: {
                AlignmentSpec alignmentSpec = (AlignmentSpec) obj4;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).intValue();
                alignmentSpec.content(obj3, composer, ComposableFactory.updateChangedFlags(this.count | 1));
                return result;
            }
        }
    }
}

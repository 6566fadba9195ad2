/*
 * Renders one nutrition settings card body, chosen by variant, into a UiComposer. Cases 0–4, 6 and
 * 7 each emit a row node holding a weighted label and a switch bound to one workspace boolean.
 * Case 5 emits a title, an hour-range text, a range slider and a button. Case 8 emits one chip per
 * PortionUnit, and any other variant emits a column of three dashboard-view radio rows. Values are
 * read from the workspace on every pass. Callbacks carrying the view model are kept in the
 * composer's remembered slots and rebuilt only when their keys change.
 */
package unnamed;

import com.telritec.fitbuddy.data.model.NutritionWorkspace;
import com.telritec.fitbuddy.data.model.PortionUnit;

import java.util.List;

/**
 * Called as a three-argument composable lambda; the card a given instance draws is fixed at
 * construction by variant.
 */
public final class NutritionSettingsContent implements ComposableFunction {
   // Selects which settings card body this instance renders
   public final int variant;
   /**
    * Receiver passed into every toggle, selection and clear callback built in invoke; a different
    * instance on a later pass makes each remembered callback rebuild.
    */
   public final AssistantViewModel viewModel;
   /**
    * Source of every displayed setting; its getters are called afresh on each pass rather than
    * remembered.
    */
   public final NutritionWorkspace workspace;

   /**
    * Argument order is workspace, view model, variant, which differs from the field order, so
    * callers must pass variant last.
    */
   public NutritionSettingsContent(NutritionWorkspace nutritionWorkspace, AssistantViewModel viewModel, int variant) {
      this.variant = variant;
      this.workspace = nutritionWorkspace;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2, Object arg3) {
      int variant = this.variant;
      ContentScope scope = (ContentScope)arg1;
      UiComposer composer = (UiComposer)arg2;
      int flags = (Integer)arg3;
      AssistantViewModel viewModel = this.viewModel;
      NutritionWorkspace workspace = this.workspace;
      // Every branch has the same frame: check the scope, ask shouldRender, then either emit
      // content or call skipToGroupEnd so the composer's position stays consistent with the
      // previous pass.
      switch(variant) {
      case 0:
         // Serves only as a null check: a null scope throws NullPointerException here before
         // anything is emitted, and the scope is not used otherwise.
         scope.getClass();
         // The second argument is false only when bit 16 is set and bit 1 is clear. For example,
         // flags 16 gives 16 & 17 = 16 (false), flags 17 gives 17 (true), and flags 0 gives 0
         // (true).
         if (composer.shouldRender(flags & 1, (flags & 17) != 16)) {
            // Row measure policy with start arrangement and centre bias; every switch row in this
            // switch builds its row with this same call.
            RowLayoutPolicy rememberAppBarStyle = ToolbarStyles.rememberAppBarStyle(Arrangements.start, AppHelper.CenterHorizontalBias, composer, 48);
            // The composer's current group key hash is folded to an int and later stored on the
            // node through setKeyHash.
            int hashCode = Long.hashCode(composer.groupKeyHash);
            Composer2 locals = composer.currentLocals();
            ComposeModifier modifier = ListsKt.materialize(composer, ModifierCompanion.instance);
            ComposeNodeHelper.companion.getClass();
            ComposeNodeFactory factory = ComposeNode.constructor;
            // startNode has to come before createNode or reuseNode. While the composer is
            // inserting, a new node is built from the factory; otherwise the node from the
            // previous pass is reused.
            composer.startNode();
            if (composer.inserting) {
               composer.createNode(factory);
            } else {
               composer.reuseNode();
            }

            // These setters configure the node just opened, so they must stay between node
            // creation or reuse and the matching endGroup(true).
            ComposeNodeUpdate.set(ComposeNode.setMeasurePolicy, composer, rememberAppBarStyle);
            ComposeNodeUpdate.set(ComposeNode.setLocals, composer, locals);
            Integer keyHash = hashCode;
            ComposeNodeUpdate.set(ComposeNode.setKeyHash, composer, keyHash);
            ComposeNodeUpdate.update(composer, ComposeNode.reuse);
            // The row's materialized modifier and the setModifier setter go to BuilderKt.weight
            // with weight 1.0 and true. Its result becomes the label's modifier, weighting the
            // label within the row.
            Labels.text("Show empty hours", BuilderKt.weight(composer, modifier, ComposeNode.setModifier, 1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262140);
            // Read fresh on each pass and not remembered, so the switch reflects the workspace's
            // current value.
            boolean showEmptyHours = workspace.getShowEmptyHours();
            boolean changed = composer.changedInstance(viewModel);
            Object next = composer.rememberedValue();
            // The callback is rebuilt only when viewModel is a different instance or the slot
            // still holds the ComposerDefaults.empty marker, as on first composition; otherwise
            // the stored callback is reused.
            if (changed || next == ComposerDefaults.empty) {
               // Tag 4 travels with the view model. Across the seven switch cases, tags 0 to 6 are
               // each used exactly once.
               next = new ToggleCallback(viewModel, 4);
               composer.updateRememberedValue(next);
            }

            // The remembered slot value is cast to ChangeHandler, so this slot must only ever hold
            // the ToggleCallback stored above.
            SwitchRow.render(showEmptyHours, (ChangeHandler) next, null, false, null, composer, 0, 124);
            // endGroup(true) closes the row node opened by startNode.
            composer.endGroup(true);
         } else {
            composer.skipToGroupEnd();
         }
         break;
      case 1:
         scope.getClass();
         if (!composer.shouldRender(flags & 1, (flags & 17) != 16)) {
            composer.skipToGroupEnd();
         } else {
            RowLayoutPolicy rememberAppBarStyle = ToolbarStyles.rememberAppBarStyle(Arrangements.start, AppHelper.CenterHorizontalBias, composer, 48);
            int hashCode = Long.hashCode(composer.groupKeyHash);
            Composer2 locals = composer.currentLocals();
            ComposeModifier modifier = ListsKt.materialize(composer, ModifierCompanion.instance);
            ComposeNodeHelper.companion.getClass();
            ComposeNodeFactory factory = ComposeNode.constructor;
            composer.startNode();
            if (composer.inserting) {
               composer.createNode(factory);
            } else {
               composer.reuseNode();
            }

            ComposeNodeUpdate.set(ComposeNode.setMeasurePolicy, composer, rememberAppBarStyle);
            ComposeNodeUpdate.set(ComposeNode.setLocals, composer, locals);
            Integer keyHash = hashCode;
            ComposeNodeUpdate.set(ComposeNode.setKeyHash, composer, keyHash);
            ComposeNodeUpdate.update(composer, ComposeNode.reuse);
            Labels.text("Collapsed food groups", BuilderKt.weight(composer, modifier, ComposeNode.setModifier, 1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262140);
            // This row's switch is bound to getCompactTimeline, and its callback below carries tag
            // 6.
            boolean compactTimeline = workspace.getCompactTimeline();
            boolean changed = composer.changedInstance(viewModel);
            Object next = composer.rememberedValue();
            if (changed || next == ComposerDefaults.empty) {
               next = new ToggleCallback(viewModel, 6);
               composer.updateRememberedValue(next);
            }

            // This is the only switch row that gets a modifier: the companion modifier tagged
            // "compact-timeline-toggle". Its trailing int arguments therefore differ from the
            // other switch rows.
            SwitchRow.render(compactTimeline, (ChangeHandler) next, CloseUtils.tagged(ModifierCompanion.instance, "compact-timeline-toggle"), false, null, composer, 384, 120);
            composer.endGroup(true);
         }
         break;
      case 2:
         scope.getClass();
         if (!composer.shouldRender(flags & 1, (flags & 17) != 16)) {
            composer.skipToGroupEnd();
         } else {
            RowLayoutPolicy rememberAppBarStyle = ToolbarStyles.rememberAppBarStyle(Arrangements.start, AppHelper.CenterHorizontalBias, composer, 48);
            int hashCode = Long.hashCode(composer.groupKeyHash);
            Composer2 locals = composer.currentLocals();
            ComposeModifier modifier = ListsKt.materialize(composer, ModifierCompanion.instance);
            ComposeNodeHelper.companion.getClass();
            ComposeNodeFactory factory = ComposeNode.constructor;
            composer.startNode();
            if (composer.inserting) {
               composer.createNode(factory);
            } else {
               composer.reuseNode();
            }

            ComposeNodeUpdate.set(ComposeNode.setMeasurePolicy, composer, rememberAppBarStyle);
            ComposeNodeUpdate.set(ComposeNode.setLocals, composer, locals);
            Integer keyHash = hashCode;
            ComposeNodeUpdate.set(ComposeNode.setKeyHash, composer, keyHash);
            ComposeNodeUpdate.update(composer, ComposeNode.reuse);
            Labels.text("Time rail on right", BuilderKt.weight(composer, modifier, ComposeNode.setModifier, 1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262140);
            // Bound to getTimelineOnRight; the callback below carries tag 0.
            boolean timelineOnRight = workspace.getTimelineOnRight();
            boolean changed = composer.changedInstance(viewModel);
            Object next = composer.rememberedValue();
            if (changed || next == ComposerDefaults.empty) {
               next = new ToggleCallback(viewModel, 0);
               composer.updateRememberedValue(next);
            }

            SwitchRow.render(timelineOnRight, (ChangeHandler) next, null, false, null, composer, 0, 124);
            composer.endGroup(true);
         }
         break;
      case 3:
         scope.getClass();
         if (!composer.shouldRender(flags & 1, (flags & 17) != 16)) {
            composer.skipToGroupEnd();
         } else {
            RowLayoutPolicy rememberAppBarStyle = ToolbarStyles.rememberAppBarStyle(Arrangements.start, AppHelper.CenterHorizontalBias, composer, 48);
            int hashCode = Long.hashCode(composer.groupKeyHash);
            Composer2 locals = composer.currentLocals();
            ComposeModifier modifier = ListsKt.materialize(composer, ModifierCompanion.instance);
            ComposeNodeHelper.companion.getClass();
            ComposeNodeFactory factory = ComposeNode.constructor;
            composer.startNode();
            if (composer.inserting) {
               composer.createNode(factory);
            } else {
               composer.reuseNode();
            }

            ComposeNodeUpdate.set(ComposeNode.setMeasurePolicy, composer, rememberAppBarStyle);
            ComposeNodeUpdate.set(ComposeNode.setLocals, composer, locals);
            Integer keyHash = hashCode;
            ComposeNodeUpdate.set(ComposeNode.setKeyHash, composer, keyHash);
            ComposeNodeUpdate.update(composer, ComposeNode.reuse);
            Labels.text("Show exact timestamps", BuilderKt.weight(composer, modifier, ComposeNode.setModifier, 1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262140);
            // Bound to getShowTimestamps; the callback below carries tag 2.
            boolean showTimestamps = workspace.getShowTimestamps();
            boolean changed = composer.changedInstance(viewModel);
            Object next = composer.rememberedValue();
            if (changed || next == ComposerDefaults.empty) {
               next = new ToggleCallback(viewModel, 2);
               composer.updateRememberedValue(next);
            }

            SwitchRow.render(showTimestamps, (ChangeHandler) next, null, false, null, composer, 0, 124);
            composer.endGroup(true);
         }
         break;
      case 4:
         scope.getClass();
         if (!composer.shouldRender(flags & 1, (flags & 17) != 16)) {
            composer.skipToGroupEnd();
         } else {
            RowLayoutPolicy rememberAppBarStyle = ToolbarStyles.rememberAppBarStyle(Arrangements.start, AppHelper.CenterHorizontalBias, composer, 48);
            int hashCode = Long.hashCode(composer.groupKeyHash);
            Composer2 locals = composer.currentLocals();
            ComposeModifier modifier = ListsKt.materialize(composer, ModifierCompanion.instance);
            ComposeNodeHelper.companion.getClass();
            ComposeNodeFactory factory = ComposeNode.constructor;
            composer.startNode();
            if (composer.inserting) {
               composer.createNode(factory);
            } else {
               composer.reuseNode();
            }

            ComposeNodeUpdate.set(ComposeNode.setMeasurePolicy, composer, rememberAppBarStyle);
            ComposeNodeUpdate.set(ComposeNode.setLocals, composer, locals);
            Integer keyHash = hashCode;
            ComposeNodeUpdate.set(ComposeNode.setKeyHash, composer, keyHash);
            ComposeNodeUpdate.update(composer, ComposeNode.reuse);
            Labels.text("Show edit shortcuts", BuilderKt.weight(composer, modifier, ComposeNode.setModifier, 1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262140);
            // Bound to getShowEditShortcuts; the callback below carries tag 1.
            boolean showEditShortcuts = workspace.getShowEditShortcuts();
            boolean changed = composer.changedInstance(viewModel);
            Object next = composer.rememberedValue();
            if (changed || next == ComposerDefaults.empty) {
               next = new ToggleCallback(viewModel, 1);
               composer.updateRememberedValue(next);
            }

            SwitchRow.render(showEditShortcuts, (ChangeHandler) next, null, false, null, composer, 0, 124);
            composer.endGroup(true);
         }
         break;
      case 5:
         scope.getClass();
         if (composer.shouldRender(flags & 1, (flags & 17) != 16)) {
            // No row node is opened here; the title, text, slider and button are emitted directly
            // into the enclosing scope.
            NutritionScreensKt.ScreenTitle("Empty-hour range", "Foods outside this range always stay visible.", composer, 54, 0);
            // Hours are printed without padding. For example, start 6 and end 22 give "6:00 –
            // 22:00".
            String rangeLabel = new StringBuilder()
               .append(workspace.getTimelineStartHour())
               .append(":00 – ")
               .append(workspace.getTimelineEndHour())
               .append(":00")
               .toString();
            Labels.text(rangeLabel, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypographyHolder)composer.consume(TypographyLocal.key)).labelStyle, composer, 0, 0, 131070);
            int startHour = workspace.getTimelineStartHour();
            int endHour = workspace.getTimelineEndHour();
            // Bitwise | is used rather than || so both changedInt calls always run. Each
            // comparison occupies its own slot, and short-circuiting would skip one and shift the
            // later reads.
            boolean hoursChanged = composer.changedInt(startHour) | composer.changedInt(endHour);
            Object rememberedRange = composer.rememberedValue();
            // When either workspace hour differs from the last pass, a new state seeded from the
            // workspace replaces the old one, dropping any range held in it.
            if (hoursChanged || rememberedRange == ComposerDefaults.empty) {
               HourRange initialRange = new HourRange((float)startHour, (float)endHour);
               rememberedRange = ResultUtils2.stateOf(initialRange);
               composer.updateRememberedValue(rememberedRange);
            }

            FieldState rangeState = (FieldState)rememberedRange;
            HourRange currentRange = (HourRange)rangeState.getValue();
            // rangeState is a new object after any hour change above, which in turn forces this
            // change handler to be rebuilt.
            boolean stateChanged = composer.changed(rangeState);
            Object rememberedChange = composer.rememberedValue();
            if (stateChanged || rememberedChange == ComposerDefaults.empty) {
               rememberedChange = new StateCallback(16, rangeState);
               composer.updateRememberedValue(rememberedChange);
            }

            ChangeHandler onRangeChange = (ChangeHandler)rememberedChange;
            // Slider bounds are 0 to 23 with 22 passed next; 22 inner stops plus the two ends give
            // 24 positions, one per whole hour.
            HourRange fullRange = new HourRange(0.0F, 23.0F);
            boolean viewModelChanged = composer.changedInstance(viewModel);
            boolean rangeChanged = composer.changed(rangeState);
            Object rememberedFinish = composer.rememberedValue();
            // RangeCallback holds both the view model and rangeState, so a change in either
            // rebuilds it.
            if (viewModelChanged || rangeChanged || rememberedFinish == ComposerDefaults.empty) {
               rememberedFinish = new RangeCallback(0, viewModel, rangeState);
               composer.updateRememberedValue(rememberedFinish);
            }

            // The slider's shown range is read from rangeState on each pass, not from the
            // workspace directly.
            FloatRanges.rangeSlider(currentRange, onRangeChange, null, false, fullRange, 22, (Action)rememberedFinish, null, composer, 196608);
            boolean clearChanged = composer.changedInstance(viewModel);
            Object rememberedClear = composer.rememberedValue();
            if (clearChanged || rememberedClear == ComposerDefaults.empty) {
               // Clear callback tagged 0, rebuilt only when the view model instance changes.
               rememberedClear = new ClearCallback(viewModel, 0);
               composer.updateRememberedValue(rememberedClear);
            }

            Anims.button((Action)rememberedClear, null, false, null, null, null, ButtonContents.content, composer, 805306368, 510);
         } else {
            composer.skipToGroupEnd();
         }
         break;
      case 6:
         scope.getClass();
         if (!composer.shouldRender(flags & 1, (flags & 17) != 16)) {
            composer.skipToGroupEnd();
         } else {
            RowLayoutPolicy rememberAppBarStyle = ToolbarStyles.rememberAppBarStyle(Arrangements.start, AppHelper.CenterHorizontalBias, composer, 48);
            int hashCode = Long.hashCode(composer.groupKeyHash);
            Composer2 locals = composer.currentLocals();
            ComposeModifier modifier = ListsKt.materialize(composer, ModifierCompanion.instance);
            ComposeNodeHelper.companion.getClass();
            ComposeNodeFactory factory = ComposeNode.constructor;
            composer.startNode();
            if (composer.inserting) {
               composer.createNode(factory);
            } else {
               composer.reuseNode();
            }

            ComposeNodeUpdate.set(ComposeNode.setMeasurePolicy, composer, rememberAppBarStyle);
            ComposeNodeUpdate.set(ComposeNode.setLocals, composer, locals);
            Integer keyHash = hashCode;
            ComposeNodeUpdate.set(ComposeNode.setKeyHash, composer, keyHash);
            ComposeNodeUpdate.update(composer, ComposeNode.reuse);
            Labels.text("Show food details", BuilderKt.weight(composer, modifier, ComposeNode.setModifier, 1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262140);
            // Bound to getShowFoodDetails; the callback below carries tag 5.
            boolean showFoodDetails = workspace.getShowFoodDetails();
            boolean changed = composer.changedInstance(viewModel);
            Object next = composer.rememberedValue();
            if (changed || next == ComposerDefaults.empty) {
               next = new ToggleCallback(viewModel, 5);
               composer.updateRememberedValue(next);
            }

            SwitchRow.render(showFoodDetails, (ChangeHandler) next, null, false, null, composer, 0, 124);
            composer.endGroup(true);
         }
         break;
      case 7:
         scope.getClass();
         // Same test as the other cases, with the render branch written first; the behaviour is
         // identical.
         if (composer.shouldRender(flags & 1, (flags & 17) != 16)) {
            RowLayoutPolicy rememberAppBarStyle = ToolbarStyles.rememberAppBarStyle(Arrangements.start, AppHelper.CenterHorizontalBias, composer, 48);
            int hashCode = Long.hashCode(composer.groupKeyHash);
            Composer2 locals = composer.currentLocals();
            ComposeModifier modifier = ListsKt.materialize(composer, ModifierCompanion.instance);
            ComposeNodeHelper.companion.getClass();
            ComposeNodeFactory factory = ComposeNode.constructor;
            composer.startNode();
            if (composer.inserting) {
               composer.createNode(factory);
            } else {
               composer.reuseNode();
            }

            ComposeNodeUpdate.set(ComposeNode.setMeasurePolicy, composer, rememberAppBarStyle);
            ComposeNodeUpdate.set(ComposeNode.setLocals, composer, locals);
            Integer keyHash = hashCode;
            ComposeNodeUpdate.set(ComposeNode.setKeyHash, composer, keyHash);
            ComposeNodeUpdate.update(composer, ComposeNode.reuse);
            Labels.text("Show overages", BuilderKt.weight(composer, modifier, ComposeNode.setModifier, 1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262140);
            // Bound to getShowOverages; the callback below carries tag 3.
            boolean showOverages = workspace.getShowOverages();
            boolean changed = composer.changedInstance(viewModel);
            Object next = composer.rememberedValue();
            if (changed || next == ComposerDefaults.empty) {
               next = new ToggleCallback(viewModel, 3);
               composer.updateRememberedValue(next);
            }

            SwitchRow.render(showOverages, (ChangeHandler) next, null, false, null, composer, 0, 124);
            composer.endGroup(true);
         } else {
            composer.skipToGroupEnd();
         }
         break;
      case 8:
         scope.getClass();
         if (composer.shouldRender(flags & 1, (flags & 17) != 16)) {
            // Chips are spaced 8.0 apart, and this row uses StartBias rather than the centre bias
            // of the switch rows.
            SpacedAlignedArrangement arrangement = new SpacedAlignedArrangement(8.0F, true, new SpacingAlignment(4));
            RowLayoutPolicy rememberAppBarStyle = ToolbarStyles.rememberAppBarStyle(arrangement, AppHelper.StartBias, composer, 6);
            int hashCode = Long.hashCode(composer.groupKeyHash);
            Composer2 locals = composer.currentLocals();
            ComposeModifier modifier = ListsKt.materialize(composer, ModifierCompanion.instance);
            ComposeNodeHelper.companion.getClass();
            ComposeNodeFactory factory = ComposeNode.constructor;
            composer.startNode();
            if (composer.inserting) {
               composer.createNode(factory);
            } else {
               composer.reuseNode();
            }

            ComposeNodeUpdate.set(ComposeNode.setMeasurePolicy, composer, rememberAppBarStyle);
            ComposeNodeUpdate.set(ComposeNode.setLocals, composer, locals);
            Integer keyHash = hashCode;
            ComposeNodeUpdate.set(ComposeNode.setKeyHash, composer, keyHash);
            ComposeNodeUpdate.update(composer, ComposeNode.reuse);
            // Unlike the switch rows, the materialized modifier is set directly on this row node.
            ComposeNodeUpdate.set(ComposeNode.setModifier, composer, modifier);
            // The loop gets its own group so the number of chips can vary; endGroup(false) closes
            // that group before endGroup(true) closes the node.
            composer.startGroup(-1140973693);

            // One chip per PortionUnit entry, in entry order.
            for (PortionUnit unit : PortionUnit.getEntries()) {
               // Compared by identity, so a chip is selected only when its unit is the very object
               // that getPreferredUnit returns.
               boolean selected = workspace.getPreferredUnit() == unit;
               // Keyed on the unit's ordinal as well as the view model, so each chip keeps its own
               // callback; using | keeps both comparisons running.
               boolean changed = composer.changedInstance(viewModel) | composer.changedInt(unit.ordinal());
               Object onSelect = composer.rememberedValue();
               if (changed || onSelect == ComposerDefaults.empty) {
                  // Tag 22, carrying the unit that this chip selects.
                  onSelect = new ViewModelCallback(22, viewModel, unit);
                  composer.updateRememberedValue(onSelect);
               }

               // The chip label is a composable lambda created under a fixed key around this
               // unit's UnitLabel.
               SwitchHelper.chip(selected, (Action)onSelect, ComposableLambdaFactory.create(1367853664, new UnitLabel(unit, 0), composer), null, false, null, null, null, null, composer, 384, 4088);
            }

            composer.endGroup(false);
            composer.endGroup(true);
         } else {
            composer.skipToGroupEnd();
         }
         break;
      default:
         scope.getClass();
         if (!composer.shouldRender(flags & 1, (flags & 17) != 16)) {
            composer.skipToGroupEnd();
         } else {
            // Any variant outside 0–8, including negative values, lands here: a column with top
            // arrangement and top bias.
            ColumnLayoutPolicy columnPolicy = AlignmentFactory.create(Arrangements.top, AppHelper.TopBias, composer, 0);
            int hashCode = Long.hashCode(composer.groupKeyHash);
            Composer2 locals = composer.currentLocals();
            ComposeModifier modifier = ListsKt.materialize(composer, ModifierCompanion.instance);
            ComposeNodeHelper.companion.getClass();
            ComposeNodeFactory factory = ComposeNode.constructor;
            composer.startNode();
            if (composer.inserting) {
               composer.createNode(factory);
            } else {
               composer.reuseNode();
            }

            ComposeNodeUpdate.set(ComposeNode.setMeasurePolicy, composer, columnPolicy);
            ComposeNodeUpdate.set(ComposeNode.setLocals, composer, locals);
            Integer keyHash = hashCode;
            ComposeNodeUpdate.set(ComposeNode.setKeyHash, composer, keyHash);
            ComposeNodeUpdate.update(composer, ComposeNode.reuse);
            ComposeNodeUpdate.set(ComposeNode.setModifier, composer, modifier);
            // This group wraps the option loop and is closed with endGroup(false) before the
            // column node is closed.
            composer.startGroup(-1598981356);

            // The three key/title pairs are rebuilt on each pass. The key is what gets compared
            // with getDashboardView and passed to the view model.
            for (MetadataPair option : (List<MetadataPair>) ListsKt.listOf(
               new MetadataPair[]{new MetadataPair("NUTRITION", "Nutrition & targets"), new MetadataPair("BALANCE", "Energy balance"), new MetadataPair("FOOD", "Food log focus")}
            )) {
               String viewKey = (String) option.first;
               String title = (String) option.second;
               ComposeModifier fullWidth = androidx.compose.foundation.layout.b.e(ModifierCompanion.instance, 1.0F);
               // Selection uses Equality.equal between the workspace's dashboard view and this
               // key; the radio indicator below repeats the same test.
               boolean selected = Equality.equal(workspace.getDashboardView(), viewKey);
               SemanticRole role = new SemanticRole(3);
               // Keyed on both the view model instance and viewKey; | makes both comparisons run
               // so the slot reads stay aligned.
               boolean changed = composer.changedInstance(viewModel) | composer.changed(viewKey);
               Object onSelect = composer.rememberedValue();
               if (changed || onSelect == ComposerDefaults.empty) {
                  // Tag 21, carrying the key this row selects.
                  onSelect = new ViewModelCallback(21, viewModel, viewKey);
                  composer.updateRememberedValue(onSelect);
               }

               // The selectable modifier, built from the full-width modifier, the selection state,
               // the role and the action, becomes this nested row's materialized modifier.
               ComposeModifier selectableModifier = NutritionScreens3.selectable(fullWidth, selected, role, (Action)onSelect);
               RowLayoutPolicy rowPolicy = ToolbarStyles.rememberAppBarStyle(Arrangements.start, AppHelper.CenterHorizontalBias, composer, 48);
               int rowHashCode = Long.hashCode(composer.groupKeyHash);
               Composer2 rowLocals = composer.currentLocals();
               ComposeModifier rowModifier = ListsKt.materialize(composer, selectableModifier);
               ComposeNodeHelper.companion.getClass();
               ComposeNodeFactory rowFactory = ComposeNode.constructor;
               // A nested row node inside the column. Each iteration closes it with endGroup(true)
               // before the loop group and the column are closed.
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(rowFactory);
               } else {
                  composer.reuseNode();
               }

               ComposeNodeUpdate.set(ComposeNode.setMeasurePolicy, composer, rowPolicy);
               ComposeNodeUpdate.set(ComposeNode.setLocals, composer, rowLocals);
               Integer rowKeyHash = rowHashCode;
               ComposeNodeUpdate.set(ComposeNode.setKeyHash, composer, rowKeyHash);
               ComposeNodeUpdate.update(composer, ComposeNode.reuse);
               ComposeNodeUpdate.set(ComposeNode.setModifier, composer, rowModifier);
               RadioIndicator.render(Equality.equal(workspace.getDashboardView(), viewKey), null, null, false, null, composer, 48);
               Labels.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
               composer.endGroup(true);
            }

            composer.endGroup(false);
            composer.endGroup(true);
         }
         break;
      }

      // Every variant, whether rendered or skipped, ends here.
      return UnitResult.instance;
   }
}

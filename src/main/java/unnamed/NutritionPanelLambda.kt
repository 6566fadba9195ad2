/*
 * Draws one of five pieces of nutrition UI, picked by `kind`: a nutrient goal section, a portion
 * entry form, a plate impact preview, a previous-meals screen with search and a list, or a banner
 * with a title and a rotating tip over a canvas. The constructors put each kind's values into the
 * same slot fields `first` to `fifth` and `state`. `invoke` casts those slots back to the types
 * its branch expects. Each branch runs only when `shouldExecute` allows it and otherwise calls
 * `skipToGroupEnd`. Layout nodes are opened with `startNode`, created or reused, given policy,
 * locals, key and modifier in that order, then closed with `endGroup(true)`. Callbacks are cached
 * through `rememberedValue`/`updateRememberedValue` and rebuilt when their inputs report a change.
 */
package unnamed

import androidx.compose.foundation.layout.b
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import com.telritec.fitbuddy.data.model.NutrientDefinition
import com.telritec.fitbuddy.data.model.NutrientGoal
import com.telritec.fitbuddy.data.model.Nutrients
import com.telritec.fitbuddy.data.model.NutritionEntry
import com.telritec.fitbuddy.data.model.NutritionLibraryItem
import com.telritec.fitbuddy.data.model.NutritionWorkspace
import com.telritec.fitbuddy.data.model.PortionUnit
import java.time.LocalDate

/** Composable content for the nutrition screens; [kind] selects which content is drawn. */
class NutritionPanelLambda : ComposableFunction {

    /**
     * Selects the branch in `invoke`: 0, 1, 2 and 3 each have their own branch, and any other
     * value, such as 4, draws the banner.
     */
    @JvmField val kind: Int
    /**
     * Slot whose type depends on `kind`: a NutrientDefinition (0), a label-weight state (1), the
     * plate totals map (2), the meals list (3) or a GestureTarget (banner); `invoke` casts it back
     * per branch.
     */
    @JvmField val first: Any?
    @JvmField val state: MutableStateValue
    /**
     * Slot whose type depends on `kind`: the day's Nutrients (0), the amount state (1), a second
     * totals map (2), the meal select callback (3) or the canvas draw state (banner).
     */
    @JvmField val second: Any?
    @JvmField val fifth: Any?
    @JvmField val third: Any?
    @JvmField val fourth: Any?

    // kind = 1
    constructor(
        servingText: MutableStateValue,
        labelWeight: MutableStateValue,
        amount: MutableStateValue,
        useReference: MutableStateValue,
        unitName: MutableStateValue,
        labelQuantity: MutableStateValue,
    ) {
        // Slot layout for the portion form: serving text in `state`, then label weight, amount,
        // reference toggle, unit name and label quantity in `first` to `fifth`; branch 1 reads
        // them back in exactly this pairing.
        this.kind = 1
        this.state = servingText
        this.first = labelWeight
        this.second = amount
        this.third = useReference
        this.fourth = unitName
        this.fifth = labelQuantity
    }

    // kind = 0
    constructor(
        definition: NutrientDefinition,
        day: Nutrients.Day,
        goal: NutrientGoal,
        date: String,
        savedGoal: NutrientGoal?,
        goalState: MutableStateValue,
    ) {
        // Here `fifth` takes the date and `fourth` takes the saved goal, not the parameter order;
        // branch 0 relies on this pairing when it casts.
        this.kind = 0
        this.first = definition
        this.second = day
        this.third = goal
        this.fifth = date
        this.fourth = savedGoal
        this.state = goalState
    }

    // kind = 3 or 4
    constructor(
        first: Any?,
        state: MutableStateValue,
        second: Any?,
        text: String?,
        third: Any?,
        fourth: Any?,
        kind: Int,
    ) {
        // `kind` is taken from the caller, so the same slots serve branch 3 and the banner branch;
        // `text` lands in `fifth`, read as the day's date by branch 3 and as the banner title
        // otherwise.
        this.kind = kind
        this.first = first
        this.state = state
        this.second = second
        this.fifth = text
        this.third = third
        this.fourth = fourth
    }

    // kind = 2
    constructor(
        map: Map<String, Int>,
        map2: Map<String, Int>,
        map3: Map<String, Int>,
        nutritionWorkspace: NutritionWorkspace,
        plateName: MutableStateValue,
        includeLogged: MutableStateValue,
    ) {
        // Slot layout for the impact preview: three maps in `first` to `third`, the workspace in
        // `fourth`, the plate name state in `state` and the include-logged toggle in `fifth`.
        this.kind = 2
        this.first = map
        this.second = map2
        this.third = map3
        this.fourth = nutritionWorkspace
        this.state = plateName
        this.fifth = includeLogged
    }

    /**
     * `scope` is used only by branch 3, as its content padding. `changedValue` carries the
     * composer's change bits as an Int. Every branch returns `unit`.
     */
    override fun invoke(scope: Any?, composerValue: Any?, changedValue: Any?): Any? {
        val root = ModifierRoot.INSTANCE
        // Sentinel compared by identity with `rememberedValue()` to tell that a slot has never
        // been filled in this composition.
        val empty = ComposerConstants.EMPTY
        val unit = UnitValue.INSTANCE
        when (this.kind) {
            0 -> {
                var isFuture = false
                val definition = this.first as NutrientDefinition
                val day = this.second as Nutrients.Day
                val goal = this.third as NutrientGoal
                val date = this.fifth as String
                val savedGoal = this.fourth as NutrientGoal?
                val composer = composerValue as UiComposer
                val flags = changedValue as Int
                // Passes the force bit (bit 0) and whether the masked bits differ from 16; if
                // `shouldExecute` says no, the body is skipped and the else branch jumps to the
                // group end.
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    // Uses the ISO form of today's date, so the string comparison below orders
                    // dates correctly only if `date` uses the same year-month-day form.
                    val today = LocalDate.now().toString()
                    // A positive `compareTo` means the date sorts after today, which marks the
                    // goal view as a future day.
                    if (date.compareTo(today) > 0) {
                        isFuture = true
                    }
                    // Explains where the target came from: a non-null saved goal means the user's
                    // own value, and null falls back to the reference text.
                    val from =
                        if (savedGoal != null) "Uses your saved personal goal for this date."
                        else "UK adult reference for your profile. You can set your own target."
                    // Remembered once with no change key, so the callback keeps the goal state
                    // captured on first composition even if a later instance carries another state
                    // object.
                    var onEdit = composer.rememberedValue()
                    if (onEdit === empty) {
                        onEdit = StateCallback(5, this.state)
                        composer.updateRememberedValue(onEdit)
                    }
                    // The last argument merges the 0x30000 flag with the stability bits of the
                    // three model types, shifted into their parameter positions 0, 3 and 6.
                    NutrientGoalViews.goalSection(
                        definition,
                        day,
                        goal,
                        isFuture,
                        from,
                        onEdit as NoArgCallback,
                        composer,
                        0x30000 or NutrientDefinition.`$stable` or (Nutrients.Day.`$stable` shl 3) or
                            (NutrientGoal.`$stable` shl 6),
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            1 -> {
                // Reads the six states back from the slots assigned by the kind-1 constructor; a
                // mismatch in kind would fail at these casts.
                val servingText = this.state
                val labelWeight = this.first as MutableStateValue
                val amount = this.second as MutableStateValue
                val useReference: StateValue = this.third as MutableStateValue
                val unitName: StateValue = this.fourth as MutableStateValue
                val labelQuantity = this.fifth as MutableStateValue
                val composer = composerValue as UiComposer
                val flags = changedValue as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    // Outer column with 8-unit spacing that holds the whole portion form.
                    val columnPolicy = VerticalLayouts.measurePolicy(
                        SpacedArrangement(8.0f, true, SpacingAlignment(4)),
                        Alignments.columnStart,
                        composer,
                        6,
                    )
                    // Key hash, locals and modifier are captured before `startNode`, because the
                    // setters below apply them to the node just opened.
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentLocals()
                    val modifier = SharedHelpers.materialize(composer, root)
                    val createNode = NodeApplier.createLayoutNode
                    composer.startNode()
                    // A new node is created only while the composer is inserting; on recomposition
                    // the existing node is reused and only changed values are pushed.
                    if (composer.inserting) {
                        composer.createNode(createNode)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = NodeApplier.setMeasurePolicy
                    NodeUpdater.set(setPolicy, composer, columnPolicy)
                    val setLocals = NodeApplier.setLocals
                    NodeUpdater.set(setLocals, composer, locals)
                    val setKey = NodeApplier.setCompositeKey
                    NodeUpdater.set(setKey, composer, keyHash)
                    val setKeyHash = NodeApplier.setKeyHash
                    NodeUpdater.applyKeyHash(composer, setKeyHash)
                    val setModifier = NodeApplier.setModifier
                    NodeUpdater.set(setModifier, composer, modifier)
                    // With the reference toggle on, the form shows unit chips, a two-sided
                    // quantity row and optional weight fields; with it off, it shows a single
                    // amount field in the chosen unit.
                    if (useReference.value as Boolean) {
                        // Each branch opens a replace group with its own key, so the composer can
                        // tell the two layouts apart and does not reuse slots across them.
                        composer.startReplaceGroup(-1520240535)
                        TextViews.text(
                            "Reference unit", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            (composer.consume(TypographyLocals.LOCAL) as TypographySet).titleStyle,
                            composer, 6, 0, 131070,
                        )
                        val rowPolicy = HorizontalLayouts.measurePolicy(
                            SpacedArrangement(8.0f, true, SpacingAlignment(4)),
                            Alignments.rowCenter,
                            composer,
                            6,
                        )
                        val rowKeyHash = composer.compoundKeyHash.hashCode()
                        val rowLocals = composer.currentLocals()
                        val rowModifier = SharedHelpers.materialize(composer, root)
                        composer.startNode()
                        if (composer.inserting) {
                            composer.createNode(createNode)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.set(setPolicy, composer, rowPolicy)
                        NodeUpdater.set(setLocals, composer, rowLocals)
                        CompositeKeys.update(rowKeyHash, composer, setKey, composer, setKeyHash)
                        NodeUpdater.set(setModifier, composer, rowModifier)
                        composer.startReplaceGroup(1370275624)
                        // One chip per PortionUnit entry, in declaration order; a chip is selected
                        // when its `name` equals the stored unit name string.
                        for (next in PortionUnit.entries) {
                            val selected = Equality.areEqual(unitName.value as String, next.name)
                            // The select callback is rebuilt when either the unit state or this
                            // entry's ordinal changes, so each chip keeps a callback bound to its
                            // own unit.
                            val changed = composer.changed(unitName) or composer.changedInt(next.ordinal)
                            var onSelect = composer.rememberedValue()
                            if (changed || onSelect === empty) {
                                onSelect = UnitSelectCallback(18, next, unitName)
                                composer.updateRememberedValue(onSelect)
                            }
                            SelectableChips.chip(
                                selected,
                                onSelect as NoArgCallback,
                                ComposableLambdas.remember(-1718139797, PortionUnitLabel(next, 1), composer),
                                null,
                                false,
                                null,
                                null,
                                null,
                                null,
                                composer,
                                384,
                                4088,
                            )
                        }
                        // Closes the chip loop's replace group first and then the row node
                        // (`true`), in the reverse order of opening.
                        composer.endGroup(false)
                        composer.endGroup(true)
                        // The quantity row's content holds the label quantity and the amount, and
                        // is cached under a fixed key.
                        PortionFields.quantityRow(
                            ComposableLambdas.remember(
                                -570835178,
                                QuantityRowContent(labelQuantity, amount, 0),
                                composer,
                            ),
                            composer,
                            6,
                        )
                        // `PortionUnit.valueOf` throws IllegalArgumentException if the stored name
                        // matches no entry, so `unitName` must always hold a valid entry name.
                        val sb2 = TextJoin.join(
                            "Both quantities use ",
                            PortionUnit.valueOf(unitName.value as String).label,
                            ". For a per-100 g label, enter 100 on the left and your weighed portion on the right.",
                        )
                        val hintStyle = (composer.consume(TypographyLocals.LOCAL) as TypographySet).hintStyle
                        TextViews.text(
                            sb2, null, (composer.consume(ColorLocals.LOCAL) as ColorSet).mutedTextColor, 0L, null,
                            null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 131066,
                        )
                        // The serving-description field appears only when the unit is "SERVING".
                        if (Equality.areEqual(unitName.value as String, "SERVING")) {
                            composer.startReplaceGroup(-1519249403)
                            val value = servingText.value as String
                            val fieldModifier = b.e(root, 1.0f)
                            val changed = composer.changed(servingText)
                            var onChange = composer.rememberedValue()
                            if (changed || onChange === empty) {
                                onChange = TextChangeCallback(11, servingText)
                                composer.updateRememberedValue(onChange)
                            }
                            TextInputs.outlinedField(
                                value, onChange as SingleArgCallback, fieldModifier, false, false, null,
                                ComposableLambdas.servingLabel, null, null, null, null, false, null, null, null,
                                false, 0, 0, null, null, composer, 1573248, 0, 8388536,
                            )
                            composer.endGroup(false)
                        } else {
                            // The empty group in the else path keeps the group structure the same
                            // shape whichever path runs.
                            composer.startReplaceGroup(-1519053359)
                            composer.endGroup(false)
                        }
                        // Every unit except "G" gets an optional field for the gram weight of the
                        // label quantity, since grams need no conversion.
                        if (!Equality.areEqual(unitName.value as String, "G")) {
                            composer.startReplaceGroup(-1850115088)
                            val value = labelWeight.value as String
                            val changed = composer.changed(labelWeight)
                            var onChange = composer.rememberedValue()
                            if (changed || onChange === empty) {
                                onChange = TextChangeCallback(12, labelWeight)
                                composer.updateRememberedValue(onChange)
                            }
                            PortionFields.numberField(
                                "Weight of label quantity (g, optional)",
                                value,
                                onChange as SingleArgCallback,
                                b.e(root, 1.0f),
                                true,
                                composer,
                                27654,
                                0,
                            )
                        } else {
                            // This empty group and the field's group above are both closed by the
                            // shared `endGroup(false)` below.
                            composer.startReplaceGroup(-1518870831)
                        }
                        composer.endGroup(false)
                        // Closes the reference-unit replace group opened at the start of this
                        // path.
                        composer.endGroup(false)
                    } else {
                        // Plain mode: one amount field labelled with the unit, e.g. "Amount eaten
                        // (" + label + ")".
                        composer.startReplaceGroup(-1518837785)
                        val label = TextJoin.join(
                            "Amount eaten (",
                            PortionUnit.valueOf(unitName.value as String).label,
                            ")",
                        )
                        val value = amount.value as String
                        val changed = composer.changed(amount)
                        var onChange = composer.rememberedValue()
                        if (changed || onChange === empty) {
                            onChange = TextChangeCallback(13, amount)
                            composer.updateRememberedValue(onChange)
                        }
                        PortionFields.numberField(
                            label,
                            value,
                            onChange as SingleArgCallback,
                            b.e(root, 1.0f),
                            false,
                            composer,
                            3072,
                            16,
                        )
                        composer.endGroup(false)
                    }
                    // Closes the outer column node opened at the start of branch 1.
                    composer.endGroup(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            2 -> {
                // Reads the slots from the kind-2 constructor; `map` is a `var` because it may be
                // replaced by a summed copy below.
                val plateName: StateValue = this.state
                var map = this.first as Map<String, Int>
                val map2 = this.second as Map<String, Int>
                val map3 = this.third as Map<String, Int>
                val nutritionWorkspace = this.fourth as NutritionWorkspace
                val includeLogged = this.fifth as MutableStateValue
                val composer = composerValue as UiComposer
                val flags = changedValue as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    // The header names the plate and says that the preview is not counted until
                    // the plate is logged.
                    SectionHeaders.header(
                        "Nutrition impact",
                        TextJoin.join(
                            "Preview for ",
                            plateName.value as String,
                            ". The plate is only counted in your diary after you log it.",
                        ),
                        composer,
                        6,
                        0,
                    )
                    // Row holding the two chips that switch the preview between excluding and
                    // including logged food.
                    val rowPolicy = HorizontalLayouts.measurePolicy(
                        SpacedArrangement(8.0f, true, SpacingAlignment(4)),
                        Alignments.rowCenter,
                        composer,
                        6,
                    )
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentLocals()
                    val modifier = SharedHelpers.materialize(composer, root)
                    val createNode = NodeApplier.createLayoutNode
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(createNode)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(NodeApplier.setMeasurePolicy, composer, rowPolicy)
                    NodeUpdater.set(NodeApplier.setLocals, composer, locals)
                    NodeUpdater.set(NodeApplier.setCompositeKey, composer, keyHash)
                    NodeUpdater.applyKeyHash(composer, NodeApplier.setKeyHash)
                    NodeUpdater.set(NodeApplier.setModifier, composer, modifier)
                    // The first chip is selected when logged food is excluded. The second chip
                    // reads the same flag unnegated, so exactly one chip is selected.
                    val excluded = !(includeLogged.value as Boolean)
                    val changedOff = composer.changed(includeLogged)
                    // Each `rememberedValue` call reads the next slot in order, so the two toggle
                    // callbacks occupy separate slots and must keep this call order.
                    var onExclude = composer.rememberedValue()
                    if (changedOff || onExclude === empty) {
                        onExclude = ToggleCallback(21, includeLogged)
                        composer.updateRememberedValue(onExclude)
                    }
                    SelectableChips.chip(
                        excluded, onExclude as NoArgCallback, UiHelpers.toggleOffLabel, null, false, null, null,
                        null, null, composer, 384, 4088,
                    )
                    val included = includeLogged.value as Boolean
                    val changedOn = composer.changed(includeLogged)
                    var onInclude = composer.rememberedValue()
                    if (changedOn || onInclude === empty) {
                        onInclude = ToggleCallback(23, includeLogged)
                        composer.updateRememberedValue(onInclude)
                    }
                    SelectableChips.chip(
                        included, onInclude as NoArgCallback, UiHelpers.toggleOnLabel, null, false, null, null,
                        null, null, composer, 384, 4088,
                    )
                    // Closes the chip row node.
                    composer.endGroup(true)
                    // With logged food included, each key of `map` gets its value plus the same
                    // key from `map3`, or plus 0 if that key is missing. For example, map
                    // {protein=20} and map3 {protein=30, fiber=5} give {protein=50}. Keys found
                    // only in `map3` are not added.
                    if (includeLogged.value as Boolean) {
                        // The map is sized from `map.size` because the result has exactly the keys
                        // of `map`.
                        val mutableMap = LinkedHashMap<String, Int>(CollectionSizing.mapCapacity(map.size))
                        for (entry in map.entries) {
                            val key = entry.key
                            val value = entry.value
                            val getOrDefault = map3[key]
                            val sum = value + (getOrDefault ?: 0)
                            mutableMap.put(key, sum)
                        }
                        map = mutableMap
                    }
                    // The third argument is the logged map only when included, and an empty holder
                    // otherwise, so the table never shows logged values in excluded mode.
                    NutritionImpactViews.impactTable(
                        map,
                        map2,
                        if (!(includeLogged.value as Boolean)) EmptyMapHolder.INSTANCE else map3,
                        composer,
                        0,
                    )
                    // A preview card appears only when the plate has entries; an empty plate gets
                    // an empty group so the slot structure stays the same.
                    if (!nutritionWorkspace.plate.isEmpty()) {
                        composer.startReplaceGroup(-169167906)
                        // Wraps the plate entries in a library item named "This plate", and
                        // `portion()` turns it into a single NutritionEntry for the card.
                        val entry: NutritionEntry =
                            NutritionLibraryItem(
                                name = "This plate",
                                entries = nutritionWorkspace.plate,
                            ).portion()
                        val plate = nutritionWorkspace.plate
                        // Collects each plate entry's `source`, presized to the plate size, with
                        // 10 as the fallback size.
                        val arrayList = ArrayList<Any?>(IterableSizing.sizeOrDefault(plate, 10))
                        for (item in plate) {
                            arrayList.add(item.source)
                        }
                        // The card shows the combined entry with its source replaced by the
                        // collected sources, passed through `toValueSet` and `toValueList` and
                        // joined with " · ".
                        NutritionEntryCards.entryCard(
                            entry.copy(
                                source = IterableOps.joinToText(
                                    IterableOps.toValueList(IterableOps.toValueSet(arrayList)),
                                    " · ",
                                    null,
                                    null,
                                    null,
                                    62,
                                ),
                            ),
                            false,
                            composer,
                            NutritionEntry.`$stable` or 0x30,
                            0,
                        )
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(-948994655)
                        composer.endGroup(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            3 -> {
                // Reads the previous-meals slots: the meal list, a select callback, the date text,
                // two button callbacks and the search query state.
                val meals = this.first as List<*>
                val onSelect = this.second as SingleArgCallback
                val date = this.fifth as String
                val onPrimary = this.third as NoArgCallback
                val onSecondary = this.fourth as NoArgCallback
                val query = this.state
                val padding = scope as ContentPadding
                val composer = composerValue as UiComposer
                var flags = changedValue as Int
                // When neither bit 1 nor bit 2 says whether the padding changed, it asks the
                // composer and records 4 for changed or 2 for unchanged.
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.changed(padding)) 4 else 2)
                }
                // Uses mask 0x13 against 18 because this branch also tracks the padding's change
                // bits.
                if (composer.shouldExecute(flags and 1, (flags and 0x13) != 18)) {
                    // The screen's outer column is padded by the scope's content padding.
                    val screenModifier = SharedHelpers.paddingOf(b.c, padding)
                    val start = Alignments.columnStart
                    val columnPolicy = VerticalLayouts.measurePolicy(Arrangements.top, start, composer, 0)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentLocals()
                    val modifier = SharedHelpers.materialize(composer, screenModifier)
                    val createNode = NodeApplier.createLayoutNode
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(createNode)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = NodeApplier.setMeasurePolicy
                    NodeUpdater.set(setPolicy, composer, columnPolicy)
                    val setLocals = NodeApplier.setLocals
                    NodeUpdater.set(setLocals, composer, locals)
                    val setKey = NodeApplier.setCompositeKey
                    NodeUpdater.set(setKey, composer, keyHash)
                    val setKeyHash = NodeApplier.setKeyHash
                    NodeUpdater.applyKeyHash(composer, setKeyHash)
                    val setModifier = NodeApplier.setModifier
                    NodeUpdater.set(setModifier, composer, modifier)
                    // Header column with padding values 20 and 8 and 10-unit spacing between its
                    // texts, field and buttons.
                    val headerPadding = SharedHelpers.symmetricPadding(root, 20.0f, 8.0f)
                    val headerPolicy = VerticalLayouts.measurePolicy(
                        SpacedArrangement(10.0f, true, SpacingAlignment(4)),
                        start,
                        composer,
                        6,
                    )
                    val headerKeyHash = composer.compoundKeyHash.hashCode()
                    val headerLocals = composer.currentLocals()
                    val headerModifier = SharedHelpers.materialize(composer, headerPadding)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(createNode)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(setPolicy, composer, headerPolicy)
                    NodeUpdater.set(setLocals, composer, headerLocals)
                    CompositeKeys.update(headerKeyHash, composer, setKey, composer, setKeyHash)
                    NodeUpdater.set(setModifier, composer, headerModifier)
                    val typography = TypographyLocals.LOCAL
                    TextViews.text(
                        "Everything you've logged is available here automatically. Tap + to review and log it again.",
                        null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.consume(typography) as TypographySet).bodyStyle, composer, 6, 0, 131070,
                    )
                    // The caption names the target day through `dayLabel(date)`.
                    val sb = TextJoin.join(
                        "Adding to ",
                        Alignments.dayLabel(date),
                        " · you can change the time and portion",
                    )
                    val captionStyle = (composer.consume(typography) as TypographySet).captionStyle
                    TextViews.text(
                        sb, null, (composer.consume(ColorLocals.LOCAL) as ColorSet).mutedTextColor, 0L, null, null,
                        0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066,
                    )
                    val value = query.value as String
                    val fieldModifier = b.e(root, 1.0f)
                    // The query callback is rebuilt only when the query state object changes.
                    val changedQuery = composer.changed(query)
                    var onQueryChange = composer.rememberedValue()
                    if (changedQuery || onQueryChange === empty) {
                        onQueryChange = QueryChangeCallback(9, query)
                        composer.updateRememberedValue(onQueryChange)
                    }
                    TextInputs.outlinedField(
                        value, onQueryChange as SingleArgCallback, fieldModifier, false, false, null,
                        PreviousMealsContent.mealSearchLabel, null, PreviousMealsContent.mealSearchIcon, null, null,
                        false, null, null, null, true, 0, 0, null, null, composer, 102236544, 12582912, 8257208,
                    )
                    // Row holding the two action buttons, each wired to its callback from the
                    // slots.
                    val rowPolicy = HorizontalLayouts.measurePolicy(
                        SpacedArrangement(8.0f, true, SpacingAlignment(4)),
                        Alignments.rowCenter,
                        composer,
                        6,
                    )
                    val rowKeyHash = composer.compoundKeyHash.hashCode()
                    val rowLocals = composer.currentLocals()
                    val rowModifier = SharedHelpers.materialize(composer, root)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(createNode)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(setPolicy, composer, rowPolicy)
                    NodeUpdater.set(setLocals, composer, rowLocals)
                    CompositeKeys.update(rowKeyHash, composer, setKey, composer, setKeyHash)
                    NodeUpdater.set(setModifier, composer, rowModifier)
                    Buttons.button(
                        onPrimary, null, false, null, null, null, PreviousMealsContent.primaryActionContent,
                        composer, 805306368, 510,
                    )
                    Buttons.button(
                        onSecondary, null, false, null, null, null, PreviousMealsContent.secondaryActionContent,
                        composer, 805306368, 510,
                    )
                    // Closes the button row and then the header column, so the list below becomes
                    // a sibling of the header inside the outer column.
                    composer.endGroup(true)
                    composer.endGroup(true)
                    // The list takes weight 1 in the column and is tagged "previous-meals-list".
                    val listModifier = UiHelpers.testTag(WeightModifier(1.0f, true), "previous-meals-list")
                    val listPadding = PaddingSpec(20.0f, 12.0f, 20.0f, 12.0f)
                    val listSpacing = SpacedArrangement(10.0f, true, SpacingAlignment(4))
                    // The item builder is rebuilt when the meals list instance, the query state or
                    // the select callback changes.
                    val changedItems =
                        composer.changedInstance(meals) or composer.changed(query) or composer.changed(onSelect)
                    var items = composer.rememberedValue()
                    if (changedItems || items === empty) {
                        items = PreviousMealsItems(meals, query, onSelect)
                        composer.updateRememberedValue(items)
                    }
                    // The lazy column draws the items from the cached builder with 20/12 content
                    // padding and 10-unit spacing.
                    LazyLists.lazyColumn(
                        listModifier,
                        null,
                        listPadding,
                        listSpacing,
                        null,
                        null,
                        false,
                        null,
                        items as SingleArgCallback,
                        composer,
                        24960,
                        490,
                    )
                    // Closes the outer screen column.
                    composer.endGroup(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            else -> {
                // Banner slots: a gesture target, a draw state, the title, the tip list and the
                // tip index state.
                val target = this.first as GestureTarget
                val drawState = this.second as MutableStateValue
                val title = this.fifth as String
                val tips = this.third as List<*>
                val tipIndex: StateValue = this.fourth as MutableStateValue
                val composer = composerValue as UiComposer
                val flags = changedValue as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    // Box container; the canvas and the text column are layered inside it.
                    val boxPolicy = StackLayouts.measurePolicy(Alignments.boxTopStart, false)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentLocals()
                    val modifier = SharedHelpers.materialize(composer, root)
                    val createNode = NodeApplier.createLayoutNode
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(createNode)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = NodeApplier.setMeasurePolicy
                    NodeUpdater.set(setPolicy, composer, boxPolicy)
                    val setLocals = NodeApplier.setLocals
                    NodeUpdater.set(setLocals, composer, locals)
                    val setKey = NodeApplier.setCompositeKey
                    NodeUpdater.set(setKey, composer, keyHash)
                    val setKeyHash = NodeApplier.setKeyHash
                    NodeUpdater.applyKeyHash(composer, setKeyHash)
                    val setModifier = NodeApplier.setModifier
                    NodeUpdater.set(setModifier, composer, modifier)
                    val bannerModifier = b.g(b.e(root, 1.0f), 82.0f)
                    // Created once and bound to the gesture target from first composition, with no
                    // change key.
                    var pointerHandler = composer.rememberedValue()
                    if (pointerHandler === empty) {
                        pointerHandler = PointerHandlerLambda(6, target)
                        composer.updateRememberedValue(pointerHandler)
                    }
                    val pointerModifier = PointerModifiers.pointerInput(
                        bannerModifier,
                        unit,
                        pointerHandler as PointerInputEventHandler,
                    )
                    // Also remembered only once, so the canvas callback keeps the first `state`
                    // and `drawState` objects it captured.
                    var onDraw = composer.rememberedValue()
                    if (onDraw === empty) {
                        onDraw = CanvasDrawCallback(this.state, drawState, 5)
                        composer.updateRememberedValue(onDraw)
                    }
                    UiHelpers.canvas(48, onDraw as SingleArgCallback, composer, pointerModifier)
                    // The text column is aligned within the box by `textAnchor` and padded by the
                    // values 14, 0, 56 and 0.
                    val textModifier = b.e(
                        SharedHelpers.paddingWithMask(
                            AlignModifiers.align(root, Alignments.textAnchor),
                            14.0f,
                            0.0f,
                            56.0f,
                            0.0f,
                            10,
                        ),
                        1.0f,
                    )
                    val textPolicy = VerticalLayouts.measurePolicy(
                        SpacedArrangement(2.0f, true, SpacingAlignment(4)),
                        Alignments.columnStart,
                        composer,
                        6,
                    )
                    val textKeyHash = composer.compoundKeyHash.hashCode()
                    val textLocals = composer.currentLocals()
                    val textNodeModifier = SharedHelpers.materialize(composer, textModifier)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(createNode)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(setPolicy, composer, textPolicy)
                    NodeUpdater.set(setLocals, composer, textLocals)
                    CompositeKeys.update(textKeyHash, composer, setKey, composer, setKeyHash)
                    NodeUpdater.set(setModifier, composer, textNodeModifier)
                    val typography = TypographyLocals.LOCAL
                    val bannerStyle = (composer.consume(typography) as TypographySet).bannerStyle
                    val spacing = TextUnits.fromInt(2)
                    val weight = FontWeightSpec.STRONG
                    val family = FontFamilies.bannerFamily
                    // The title style is derived from the banner style with a strong weight, the
                    // banner font family and a letter spacing of 2.
                    val titleStyle = TextStyleSpec.copy(bannerStyle, 0L, 0L, weight, family, spacing, 0L, null, 16777051)
                    val textColor = ColorValues.bannerText
                    TextViews.text(
                        title, null, textColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer,
                        0, 24960, 110586,
                    )
                    // The empty check avoids a modulo by zero; with no tips, only the title is
                    // drawn.
                    if (!tips.isEmpty()) {
                        composer.startReplaceGroup(-1264771063)
                        // Rotates through the tips by index modulo size. For example, an index of
                        // 7 with 3 tips picks tip 1. The index must be non-negative, because `%`
                        // keeps the sign of the left operand.
                        val tip = tips[(tipIndex.value as Number).toInt() % tips.size] as String
                        val tipStyle = TextStyleSpec.copy(
                            (composer.consume(typography) as TypographySet).hintStyle,
                            0L,
                            0L,
                            null,
                            family,
                            TextUnits.fromDouble(0.5),
                            0L,
                            null,
                            16777055,
                        )
                        // The tip uses the title color at 62% alpha and a hint style with 0.5
                        // letter spacing.
                        TextViews.text(
                            tip, null, ColorOps.withAlpha(0.62f, textColor), 0L, null, null, 0L, null, 0L, 0, false,
                            1, 0, tipStyle, composer, 0, 24576, 114682,
                        )
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(-1264349587)
                        composer.endGroup(false)
                    }
                    // Closes the text column and then the box.
                    composer.endGroup(true)
                    composer.endGroup(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
        }
    }
}

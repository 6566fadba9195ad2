/*
 * Renders one of several screen fragments, picked by inlineClassN, using the three values captured
 * at construction plus the call arguments. Every branch except 2 treats p2 as the UiComposer and
 * p3 as an Int of change flags, and p1 is read only by branches 12 and 14. Rendering branches
 * share one pattern. They test the flags with shouldRender and call skipGroup when it returns
 * false. Callbacks are cached through rememberedValue and updateRememberedValue, and layout nodes
 * are opened with startNode, configured through NodeUpdates, and closed with endGroup(true).
 * Branch 2 instead passes a channel element to an undelivered-element handler.
 */
package unnamed

import com.telritec.fitbuddy.data.database.UserProfile
import com.telritec.fitbuddy.data.model.CoachGoalProposal
import com.telritec.fitbuddy.data.model.DiaryTimeline
import com.telritec.fitbuddy.data.model.ExerciseDraft
import com.telritec.fitbuddy.data.model.HistoryMetric
import com.telritec.fitbuddy.data.model.HistoryRange
import com.telritec.fitbuddy.data.model.NutritionEntry
import com.telritec.fitbuddy.data.model.NutritionLibraryItem
import com.telritec.fitbuddy.data.model.NutritionWorkspace

/**
 * Shared composable content lambda; [inlineClassN] selects which body runs
 * with the three captured values.
 */
@Suppress("UNCHECKED_CAST")
class ScreenContentLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val inlineClassN: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Maps its arguments onto the primary constructor in a different order: the leading argument
     * becomes second and the third becomes first. flag is accepted but never stored or read.
     */
    constructor(second: Any?, flag: Boolean, first: Any?, third: Any?, inlineClassN: Int) :
            this(first, second, third, inlineClassN)

    /**
     * Stores list as second, so the branches that cast second to a list receive it. first and
     * third keep their own roles even though they appear in swapped positions here.
     */
    constructor(list: List<*>?, third: Any?, first: Any?, inlineClassN: Int) :
            this(first, list, third, inlineClassN)

    /**
     * Every branch ends with Unit, so the result is always Unit. Each branch casts the captured
     * values without checking them first. If a type does not match the chosen branch, for example
     * a non-String first in branch 0, the call throws ClassCastException before anything is drawn.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val noSuffix = ""
        // These shared values are read before the branch is chosen, so they are fetched on every
        // call, even in branches that never use them. empty is the sentinel that the
        // rememberedValue checks below compare against by identity.
        val top = Arrangements.top
        val start = Arrangements.start
        val empty = ComposerDefaults.empty
        val root = ModifierCompanion.instance
        // Values from 0 through 16 each pick a dedicated branch. Any other value, including a
        // negative one, falls through to the exercise-draft row at the end.
        return when (inlineClassN) {
            0 -> {
                val query = first as String
                val entries = second as List<*>
                val onSelectHour = third as (Any?) -> Unit
                val composer = p2 as UiComposer
                val changed = p3 as Int
                // changed and 1 passes bit 0 on its own. The second argument is false only when
                // bits 0 and 4 equal exactly 16. Worked example: p3 = 16 gives 16 and 0x11 = 16,
                // so the second argument is false; p3 = 17 gives 17, so it is true. When
                // shouldRender returns false, the else branch calls skipGroup.
                if (composer.shouldRender(changed and 1, (changed and 0x11) != 16)) {
                    OptionComposables.optionList(query, entries, onSelectHour, composer, 0)
                    // The click lambda is rebuilt only when onSelectHour differs from the last
                    // composition or nothing is stored yet. Otherwise the same instance is reused,
                    // so outlinedButton keeps receiving an identical callback. The reads and
                    // writes of remembered values must stay in this fixed order on every pass.
                    val invalid = composer.changed(onSelectHour)
                    var next = composer.rememberedValue()
                    if (invalid || next === empty) {
                        next = ClickLambda(0, onSelectHour)
                        composer.updateRememberedValue(next)
                    }
                    // Receives the remembered ClickLambda, which captures onSelectHour, and the
                    // shared buttonContent slot. It is drawn after optionList, below the list.
                    ComposableFactory.outlinedButton(
                        next as () -> Unit, null, false, null, null, null,
                        SharedSingletons.buttonContent, composer, 100663296, 254
                    )
                } else {
                    composer.skipGroup()
                }
                Unit
            }
            1 -> {
                val entries = second as List<*>
                val totalCalories = third as Double?
                val targetCalories = first as String
                val composer = p2 as UiComposer
                val changed = p3 as Int
                if (composer.shouldRender(changed and 1, (changed and 0x11) != 16)) {
                    // Only a single child is drawn here, and no callbacks need remembering.
                    SummaryComposables.summary(entries, totalCalories, targetCalories, composer, 0)
                } else {
                    composer.skipGroup()
                }
                Unit
            }
            2 -> {
                val channel = second as ChannelCore
                val contextHolder = third as ContextHolder
                // Here first holds a channel element, and noValue is a sentinel compared by
                // identity. When first is the sentinel, nothing is delivered to the handler. p1,
                // p2 and p3 are ignored in this branch.
                if (first !== ChannelMarkers.noValue) {
                    // Passes the element, the channel's onUndelivered callback and the context
                    // taken from contextHolder. The handler receives whatever onUndelivered
                    // currently holds.
                    UndeliveredElements.handle(channel.onUndelivered, first, contextHolder.context)
                }
                Unit
            }
            3 -> {
                val questionDeck = second as List<*>?
                val goal = first as UserProfile?
                val viewModel = third as AssistantViewModel
                val composer = p2 as UiComposer
                val changed = p3 as Int
                if (composer.shouldRender(changed and 1, (changed and 0x11) != 16)) {
                    // The confirm button is enabled only when both questionDeck and goal are
                    // non-null. A null in either one leaves the button drawn but disabled.
                    val isReadyToSave = questionDeck != null && goal != null
                    val modifier = androidx.compose.foundation.layout.b.e(root, 1.0f)
                    // Uses changedInstance, so the remembered ListActionLambda is replaced when
                    // either captured object changes identity. The two results are combined with
                    // or, so both checks always run and both slots stay in step.
                    val invalid = composer.changedInstance(questionDeck) or composer.changedInstance(viewModel)
                    var next = composer.rememberedValue()
                    if (invalid || next === empty) {
                        next = ListActionLambda(20, questionDeck, viewModel)
                        composer.updateRememberedValue(next)
                    }
                    // The button receives the remembered action, the full-width modifier, the
                    // enabled flag computed above and confirmLabel as its label.
                    Anims.button(
                        next as () -> Unit,
                        modifier,
                        isReadyToSave,
                        null, null, null, null, null,
                        ScrollKit.confirmLabel,
                        composer,
                        805306416,
                        504
                    )
                } else {
                    composer.skipGroup()
                }
                Unit
            }
            4 -> {
                val muscles = second as List<*>
                val joints = first as List<*>
                val ligaments = third as List<*>
                val composer = p2 as UiComposer
                val changed = p3 as Int
                if (composer.shouldRender(changed and 1, (changed and 0x11) != 16)) {
                    // Shows "All exercises" only when muscles, joints and ligaments are all empty.
                    // If any one list has an element, for example one muscle, the title becomes
                    // "Browse all".
                    Headers.sectionTitle(
                        if (muscles.isEmpty() && joints.isEmpty() && ligaments.isEmpty()) "All exercises" else "Browse all",
                        composer, 0
                    )
                } else {
                    composer.skipGroup()
                }
                Unit
            }
            5 -> {
                val hourEntry = first as DiaryTimeline.Hour
                val hourState = second as FormState
                val workspace = third as NutritionWorkspace
                val composer = p2 as UiComposer
                val changed = p3 as Int
                if (composer.shouldRender(changed and 1, (changed and 0x11) != 16)) {
                    // The per-hour click handler is keyed only on hourState. A new hourEntry or
                    // workspace reuses the cached HourLambda, because that lambda captures only
                    // hourState.
                    val invalid = composer.changed(hourState)
                    var next = composer.rememberedValue()
                    if (invalid || next === empty) {
                        next = HourLambda(9, hourState)
                        composer.updateRememberedValue(next)
                    }
                    // timelineOnRight is read from the workspace on every recomposition, and the
                    // stable marker of DiaryTimeline.Hour is passed as the flags argument.
                    DiaryComposables.HourFoodList(
                        hourEntry,
                        next as (Any?) -> Unit,
                        workspace.timelineOnRight,
                        composer,
                        DiaryTimeline.Hour.`$stable`
                    )
                } else {
                    composer.skipGroup()
                }
                Unit
            }
            6 -> {
                val selectedDate = first as String
                val today = second as String
                val onSelectDate = third as (Any?) -> Unit
                val composer = p2 as UiComposer
                val changed = p3 as Int
                if (composer.shouldRender(changed and 1, (changed and 0x11) != 16)) {
                    // The divider gets 12 units of vertical padding, and the text and button below
                    // follow it.
                    Dividers.divider(ListsKt.paddingSymmetric(root, 0.0f, 12.0f, 1), 0.0f, 0L, composer, 6, 6)
                    // This is a plain string comparison, so the note shows only when selectedDate
                    // sorts after today. That matches calendar order only when both strings share
                    // one fixed-width, most-significant-first format.
                    if (selectedDate.compareTo(today) > 0) {
                        // Each branch of the date comparison opens a group with its own key, and
                        // one endGroup closes whichever was opened. This keeps the group tree
                        // balanced, so toggling the note does not shift the slots read after it.
                        composer.startGroup(-47229792)
                        TextComposables.text(
                            "Planned entries are kept outside past-intake averages.",
                            null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            (composer.readLocal(TypographyLocal.key) as TypographyHolder).captionStyle, composer, 6, 0, 131070
                        )
                    } else {
                        // This empty group stands in for the note when the selected date is not
                        // after today. The divider and button keep the same group positions either
                        // way.
                        composer.startGroup(-1464021684)
                    }
                    composer.endGroup(false)
                    // ClickLambda(11, onSelectDate) is rebuilt only when onSelectDate changes. The
                    // caption note above has no effect on it.
                    val invalid = composer.changed(onSelectDate)
                    var next = composer.rememberedValue()
                    if (invalid || next === empty) {
                        next = ClickLambda(11, onSelectDate)
                        composer.updateRememberedValue(next)
                    }
                    Anims.textButton(
                        next as () -> Unit, null, false, null, null, null,
                        UiSingletons.buttonLabel, composer, 805306368, 510
                    )
                } else {
                    composer.skipGroup()
                }
                Unit
            }
            7 -> {
                val metric = first as HistoryMetric
                val selectionState = second as FormState
                val menuState = third as FormState
                val composer = p2 as UiComposer
                val changed = p3 as Int
                if (composer.shouldRender(changed and 1, (changed and 0x11) != 16)) {
                    // The chip row scrolls horizontally, using scroll state remembered in this
                    // composer.
                    val modifier = ScrollKit.horizontalScroll(root, ScrollKit.rememberScroll(composer), false)
                    // The chips are spaced 8 apart and aligned to the top. Branch 8 uses the same
                    // construction with 6.
                    val rowPolicy = RowPolicies.rowPolicy(
                        SpacedArrangement(8.0f, true, SpacingAlignment(4)), Alignments.top, composer, 6
                    )
                    // The compound key hash, the current locals and the materialized modifier are
                    // captured before startNode. They are then written into the node through the
                    // NodeUpdates setters.
                    val hash = java.lang.Long.hashCode(composer.compoundKeyHash)
                    val locals = composer.currentLocals()
                    val newModifier = ListsKt.materialize(composer, modifier)
                    val factory = NodeSetters.factory
                    composer.startNode()
                    // Creates the node from the factory on the first insertion. On later passes
                    // the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Policy, locals and hash are set first. The reuse hook runs next, and the
                    // modifier is applied last.
                    NodeUpdates.set(NodeSetters.setPolicy, composer, rowPolicy)
                    NodeUpdates.set(NodeSetters.setLocals, composer, locals)
                    NodeUpdates.set(NodeSetters.setHash, composer, hash)
                    NodeUpdates.reuse(composer, NodeSetters.onReuse)
                    NodeUpdates.set(NodeSetters.setModifier, composer, newModifier)
                    composer.startGroup(-273423233)
                    // Adds one chip for each HistoryMetric entry, in declaration order. A chip is
                    // selected only when its entry equals the captured metric, so at most one chip
                    // shows as selected.
                    for (entry in HistoryMetric.entries) {
                        val isSelected = metric == entry
                        // Each chip's click lambda is keyed on both states and the entry's
                        // ordinal. Adding or reordering entries therefore rebuilds the affected
                        // lambdas. The loop reads one remembered slot per entry, so the number of
                        // slots follows the number of entries.
                        val invalid = composer.changed(selectionState) or composer.changedInt(entry.ordinal) or
                                composer.changed(menuState)
                        var next = composer.rememberedValue()
                        if (invalid || next === empty) {
                            next = MetricLambda(entry, selectionState, menuState, 24)
                            composer.updateRememberedValue(next)
                        }
                        // The label is a remembered composable lambda that captures the entry. The
                        // fixed key keeps the label's identity stable across passes.
                        Chips.filterChip(
                            isSelected,
                            next as () -> Unit,
                            ComposableLambdaFactory.rememberLambda(1713346553, ChartSeriesLambda(entry, 1), composer),
                            null, false, null, null, null, null,
                            composer, 384, 4088
                        )
                    }
                    // endGroup(false) closes the group opened around the loop. The following
                    // endGroup(true) closes the row node opened by startNode.
                    composer.endGroup(false)
                    composer.endGroup(true)
                } else {
                    composer.skipGroup()
                }
                Unit
            }
            8 -> {
                val range = first as HistoryRange
                val selectionState = second as FormState
                val menuState = third as FormState
                val composer = p2 as UiComposer
                val changed = p3 as Int
                if (composer.shouldRender(changed and 1, (changed and 0x11) != 16)) {
                    val modifier = ScrollKit.horizontalScroll(root, ScrollKit.rememberScroll(composer), false)
                    val rowPolicy = RowPolicies.rowPolicy(
                        SpacedArrangement(6.0f, true, SpacingAlignment(4)), Alignments.top, composer, 6
                    )
                    val hash = java.lang.Long.hashCode(composer.compoundKeyHash)
                    val locals = composer.currentLocals()
                    val newModifier = ListsKt.materialize(composer, modifier)
                    val factory = NodeSetters.factory
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.set(NodeSetters.setPolicy, composer, rowPolicy)
                    NodeUpdates.set(NodeSetters.setLocals, composer, locals)
                    NodeUpdates.set(NodeSetters.setHash, composer, hash)
                    NodeUpdates.reuse(composer, NodeSetters.onReuse)
                    NodeUpdates.set(NodeSetters.setModifier, composer, newModifier)
                    composer.startGroup(1013380866)
                    // Mirrors the metric branch for HistoryRange. There is one chip per range,
                    // with spacing 6, and each chip gets a MetricLambda with code 25 in place of
                    // 24.
                    for (entry in HistoryRange.entries) {
                        val isSelected = range == entry
                        val invalid = composer.changed(selectionState) or composer.changedInt(entry.ordinal) or
                                composer.changed(menuState)
                        var next = composer.rememberedValue()
                        if (invalid || next === empty) {
                            next = MetricLambda(entry, selectionState, menuState, 25)
                            composer.updateRememberedValue(next)
                        }
                        Chips.filterChip(
                            isSelected,
                            next as () -> Unit,
                            ComposableLambdaFactory.rememberLambda(-676836057, RangeLabelAction(entry, 1), composer),
                            null, false, null, null, null, null,
                            composer, 384, 4088
                        )
                    }
                    composer.endGroup(false)
                    composer.endGroup(true)
                } else {
                    composer.skipGroup()
                }
                Unit
            }
            9 -> {
                val saveState = second as SaveState
                val entryType = first as String
                val provisional = third as NutritionEntry?
                val composer = p2 as UiComposer
                val changed = p3 as Int
                if (composer.shouldRender(changed and 1, (changed and 0x11) != 16)) {
                    val caloriesText: String
                    // While saving, the text shows "Saving…" and the entry type is hidden.
                    if (saveState.isSaving) {
                        caloriesText = "Saving\u2026"
                    } else {
                        // The suffix exists only when a provisional entry is present. Its calories
                        // are scaled by the entry itself and then rounded. Worked example: if
                        // roundCalories returns 413, the suffix becomes " · 413 kcal".
                        val suffix = if (provisional != null) {
                            Strings.concatInt(
                                " \u00b7 ",
                                ComposableLambdaFactory.roundCalories(provisional.scaled(provisional.calories)),
                                " kcal"
                            )
                        } else {
                            null
                        }
                        // With entryType "Lunch" and the suffix above, the text is "Lunch · 413
                        // kcal". With no provisional entry, noSuffix is appended in its place.
                        caloriesText = entryType + (suffix ?: noSuffix)
                    }
                    TextComposables.text(caloriesText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                } else {
                    composer.skipGroup()
                }
                Unit
            }
            10 -> {
                val shape = first as CornerShape
                val border = second as BorderSpec
                val palette = third as ColorPalette
                // The accent color is read once and reused for the overline tint and the pill
                // background below. The "Open" label and the icons read palette.accent again.
                val accent = palette.accent
                val composer = p2 as UiComposer
                val changed = p3 as Int
                if (composer.shouldRender(changed and 1, (changed and 0x11) != 16)) {
                    // Outer card box
                    val cardModifier = ListsKt.paddingAll(
                        Decorations.border(
                            UiSingletons.clip(androidx.compose.foundation.layout.b.e(root, 1.0f), shape),
                            border
                        ),
                        16.0f
                    )
                    // The outer card is a box aligned top-start, and it clips its content to the
                    // given shape. Inside it, the row, the icon tile, the column and the pill are
                    // each opened as nodes in this same order.
                    val container = BoxPolicies.boxPolicy(Alignments.topStart, false)
                    val hash = java.lang.Long.hashCode(composer.compoundKeyHash)
                    val locals = composer.currentLocals()
                    val finalModifier = ListsKt.materialize(composer, cardModifier)
                    val factory = NodeSetters.factory
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = NodeSetters.setPolicy
                    NodeUpdates.set(setPolicy, composer, container)
                    val setLocals = NodeSetters.setLocals
                    NodeUpdates.set(setLocals, composer, locals)
                    val setHash = NodeSetters.setHash
                    NodeUpdates.set(setHash, composer, hash)
                    val onReuse = NodeSetters.onReuse
                    NodeUpdates.reuse(composer, onReuse)
                    val setModifier = NodeSetters.setModifier
                    NodeUpdates.set(setModifier, composer, finalModifier)

                    // Row holding icon, texts and the "Open" pill
                    val inner = androidx.compose.foundation.layout.b.e(root, 1.0f)
                    val centerVertically = Alignments.centerVertically
                    // The inner row uses the shared start arrangement and centers its children
                    // vertically. Its children are the icon tile, the text column and the pill.
                    val innerContainer = RowPolicies.rowPolicy(start, centerVertically, composer, 48)
                    val innerHash = java.lang.Long.hashCode(composer.compoundKeyHash)
                    val innerLocals = composer.currentLocals()
                    val innerMod = ListsKt.materialize(composer, inner)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.set(setPolicy, composer, innerContainer)
                    NodeUpdates.set(setLocals, composer, innerLocals)
                    // Sets the hash and runs the reuse hook in one call. The outer box does the
                    // same work with two separate calls.
                    ComposeHelpers.updateHashAndReuse(innerHash, composer, setHash, composer, onReuse)
                    NodeUpdates.set(setModifier, composer, innerMod)

                    // Icon tile
                    val iconTileModifier = UiSingletons.clip(
                        androidx.compose.foundation.layout.b.n(root, 48.0f),
                        ShapeFactory.rounded(14.0f)
                    )
                    // The tile background is the accent container color at 72 percent alpha, drawn
                    // over the 48-unit clipped square.
                    val surfaceColor = ColorMath.withAlpha(0.72f, palette.accentContainer)
                    val rectangle = SharedSingletons.rectangle
                    val wrapperSurface = Decorations.background(iconTileModifier, surfaceColor, rectangle)
                    val box = BoxPolicies.boxPolicy(Alignments.center, false)
                    val boxHash = java.lang.Long.hashCode(composer.compoundKeyHash)
                    val boxLocals = composer.currentLocals()
                    val boxMod = ListsKt.materialize(composer, wrapperSurface)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.set(setPolicy, composer, box)
                    NodeUpdates.set(setLocals, composer, boxLocals)
                    ComposeHelpers.updateHashAndReuse(boxHash, composer, setHash, composer, onReuse)
                    NodeUpdates.set(setModifier, composer, boxMod)

                    // Menu book icon, built once and cached
                    var menuBook = IconCache.menuBook
                    // The vector is built only while IconCache.menuBook is null. The built result
                    // is then stored there, so every later call, whatever its arguments, reuses
                    // the same instance.
                    if (menuBook == null) {
                        // The vector is named by the given string and declares a 24 by 24 size and
                        // viewport.
                        val builder = VectorBuilder("Filled.MenuBook", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val defaultFillType = VectorDefaults.fillType
                        val black = ColorMath.black
                        val brush = SolidColorBrush(black)
                        // The first path is drawn with PathSketch commands. The three paths that
                        // follow are built as explicit node lists. All four paths are filled with
                        // solid black and added to the same builder.
                        val path = PathSketch(1, 0.toByte())
                        path.moveTo(21.0f, 5.0f)
                        path.relativeCurveTo(-1.11f, -0.35f, -2.33f, -0.5f, -3.5f, -0.5f)
                        path.relativeCurveTo(-1.95f, 0.0f, -4.05f, 0.4f, -5.5f, 1.5f)
                        path.relativeCurveTo(-1.45f, -1.1f, -3.55f, -1.5f, -5.5f, -1.5f)
                        path.reflectiveCurveTo(2.45f, 4.9f, 1.0f, 6.0f)
                        path.relativeVerticalTo(14.65f)
                        path.relativeCurveTo(0.0f, 0.25f, 0.25f, 0.5f, 0.5f, 0.5f)
                        path.relativeCurveTo(0.1f, 0.0f, 0.15f, -0.05f, 0.25f, -0.05f)
                        path.curveTo(3.1f, 20.45f, 5.05f, 20.0f, 6.5f, 20.0f)
                        path.relativeCurveTo(1.95f, 0.0f, 4.05f, 0.4f, 5.5f, 1.5f)
                        path.relativeCurveTo(1.35f, -0.85f, 3.8f, -1.5f, 5.5f, -1.5f)
                        path.relativeCurveTo(1.65f, 0.0f, 3.35f, 0.3f, 4.75f, 1.05f)
                        path.relativeCurveTo(0.1f, 0.05f, 0.15f, 0.05f, 0.25f, 0.05f)
                        path.relativeCurveTo(0.25f, 0.0f, 0.5f, -0.25f, 0.5f, -0.5f)
                        path.verticalTo(6.0f)
                        path.curveTo(22.4f, 5.55f, 21.75f, 5.25f, 21.0f, 5.0f)
                        path.close()
                        path.moveTo(21.0f, 18.5f)
                        path.relativeCurveTo(-1.1f, -0.35f, -2.3f, -0.5f, -3.5f, -0.5f)
                        path.relativeCurveTo(-1.7f, 0.0f, -4.15f, 0.65f, -5.5f, 1.5f)
                        path.verticalTo(8.0f)
                        path.relativeCurveTo(1.35f, -0.85f, 3.8f, -1.5f, 5.5f, -1.5f)
                        path.relativeCurveTo(1.2f, 0.0f, 2.4f, 0.15f, 3.5f, 0.5f)
                        path.verticalTo(18.5f)
                        path.close()
                        // The path's nodes are appended to the builder. Because paths are drawn in
                        // the order they are added, this one sits beneath the next three.
                        VectorBuilder.addPath(builder, path.nodes, 0, brush)

                        val brush2 = SolidColorBrush(black)
                        val nodes2 = ArrayList<Any>(32)
                        nodes2.add(MoveNode(17.5f, 10.5f))
                        nodes2.add(RelativeCurveNode(0.88f, 0.0f, 1.73f, 0.09f, 2.5f, 0.26f))
                        nodes2.add(VerticalNode(9.24f))
                        nodes2.add(CurveNode(19.21f, 9.09f, 18.36f, 9.0f, 17.5f, 9.0f))
                        nodes2.add(RelativeCurveNode(-1.7f, 0.0f, -3.24f, 0.29f, -4.5f, 0.83f))
                        nodes2.add(RelativeVerticalNode(1.66f))
                        nodes2.add(CurveNode(14.13f, 10.85f, 15.7f, 10.5f, 17.5f, 10.5f))
                        // The shared CloseNode instance ends each of the last three node lists.
                        val close = CloseNode.instance
                        nodes2.add(close)
                        VectorBuilder.addPath(builder, nodes2, 0, brush2)

                        val brush3 = SolidColorBrush(black)
                        val nodes3 = ArrayList<Any>(32)
                        nodes3.add(MoveNode(13.0f, 12.49f))
                        nodes3.add(RelativeVerticalNode(1.66f))
                        nodes3.add(RelativeCurveNode(1.13f, -0.64f, 2.7f, -0.99f, 4.5f, -0.99f))
                        nodes3.add(RelativeCurveNode(0.88f, 0.0f, 1.73f, 0.09f, 2.5f, 0.26f))
                        nodes3.add(VerticalNode(11.9f))
                        nodes3.add(RelativeCurveNode(-0.79f, -0.15f, -1.64f, -0.24f, -2.5f, -0.24f))
                        nodes3.add(CurveNode(15.8f, 11.66f, 14.26f, 11.96f, 13.0f, 12.49f))
                        nodes3.add(close)
                        VectorBuilder.addPath(builder, nodes3, 0, brush3)

                        val brush4 = SolidColorBrush(black)
                        val nodes4 = ArrayList<Any>(32)
                        nodes4.add(MoveNode(17.5f, 14.33f))
                        nodes4.add(RelativeCurveNode(-1.7f, 0.0f, -3.24f, 0.29f, -4.5f, 0.83f))
                        nodes4.add(RelativeVerticalNode(1.66f))
                        nodes4.add(RelativeCurveNode(1.13f, -0.64f, 2.7f, -0.99f, 4.5f, -0.99f))
                        nodes4.add(RelativeCurveNode(0.88f, 0.0f, 1.73f, 0.09f, 2.5f, 0.26f))
                        nodes4.add(RelativeVerticalNode(-1.52f))
                        nodes4.add(CurveNode(19.21f, 14.41f, 18.36f, 14.33f, 17.5f, 14.33f))
                        nodes4.add(close)
                        VectorBuilder.addPath(builder, nodes4, 0, brush4)

                        // build is called only after all four paths have been added. Adding a path
                        // after this point would not change the cached icon.
                        menuBook = builder.build()
                        IconCache.menuBook = menuBook
                    }
                    // The black fill is drawn at 26 units and tinted with palette.accent.
                    IconComposables.icon(menuBook, null, androidx.compose.foundation.layout.b.n(root, 26.0f), palette.accent, composer, 432, 0)
                    // Closes the icon tile box opened above. Its spacer sibling that follows then
                    // belongs to the inner row.
                    composer.endGroup(true)
                    // Places 14 units of spacing between the icon tile and the text column.
                    ComposableFactory.spacer(composer, androidx.compose.foundation.layout.b.r(root, 14.0f))

                    // Text column
                    val weightModifier = WeightModifier(1.0f, true)
                    // The column carries a weight of 1 with fill set, so it takes the row space
                    // left after the tile, the spacers and the pill.
                    val columnPolicy = ColumnPolicies.columnPolicy(top, Alignments.start, composer, 0)
                    val columnHash = java.lang.Long.hashCode(composer.compoundKeyHash)
                    val columnLocals = composer.currentLocals()
                    val columnMod = ListsKt.materialize(composer, weightModifier)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.set(setPolicy, composer, columnPolicy)
                    NodeUpdates.set(setLocals, composer, columnLocals)
                    ComposeHelpers.updateHashAndReuse(columnHash, composer, setHash, composer, onReuse)
                    NodeUpdates.set(setModifier, composer, columnMod)

                    val typographyKey = TypographyLocal.key
                    val overlineStyle = (composer.readLocal(typographyKey) as TypographyHolder).overlineStyle
                    val heavy = Weight.heavy
                    // The overline uses the accent at 90 percent alpha, heavy weight and 0.8 sp
                    // letter spacing.
                    TextComposables.text(
                        "NEED A HAND?", null, ColorMath.withAlpha(0.9f, accent), 0L, heavy, null,
                        TextUnits.sp(0.8), null, 0L, 0, false, 0, 0,
                        overlineStyle, composer, 102236166, 0, 130746
                    )
                    ComposableFactory.spacer(composer, androidx.compose.foundation.layout.b.g(root, 2.0f))
                    val titleStyle = (composer.readLocal(typographyKey) as TypographyHolder).titleStyle
                    val bold = Weight.bold
                    TextComposables.text(
                        "Onboarding guide",
                        null, palette.onSurface, 0L,
                        bold, null, 0L, null, 0L, 0, false, 0, 0,
                        titleStyle, composer, 1572870, 0, 131002
                    )
                    val captionStyle = (composer.readLocal(typographyKey) as TypographyHolder).captionStyle
                    TextComposables.text(
                        "Walk through first-run setup in your browser",
                        null, ColorMath.withAlpha(0.78f, palette.onSurface), 0L,
                        null, null, 0L, null, 0L, 0, false, 0, 0,
                        captionStyle, composer, 6, 0, 131066
                    )
                    // Closes the text column before the second spacer and the pill are added to
                    // the inner row.
                    composer.endGroup(true)
                    ComposableFactory.spacer(composer, androidx.compose.foundation.layout.b.r(root, 10.0f))

                    // "Open" pill
                    val linkModifier = ListsKt.paddingHorizontalVertical(
                        Decorations.background(
                            UiSingletons.clip(root, ShapeFactory.rounded(999.0f)),
                            ColorMath.withAlpha(0.14f, accent),
                            rectangle
                        ),
                        10.0f,
                        6.0f
                    )
                    // The pill lays out the "Open" label and the arrow 4 apart, centered
                    // vertically, inside 10 units of horizontal and 6 of vertical padding. Its
                    // background is the accent at 14 percent alpha.
                    val linkPolicy = RowPolicies.rowPolicy(
                        SpacedArrangement(4.0f, true, SpacingAlignment(4)), centerVertically, composer, 54
                    )
                    val linkHash = java.lang.Long.hashCode(composer.compoundKeyHash)
                    val linkLocals = composer.currentLocals()
                    val linkMod = ListsKt.materialize(composer, linkModifier)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.set(setPolicy, composer, linkPolicy)
                    NodeUpdates.set(setLocals, composer, linkLocals)
                    ComposeHelpers.updateHashAndReuse(linkHash, composer, setHash, composer, onReuse)
                    NodeUpdates.set(setModifier, composer, linkMod)

                    val labelStyle = (composer.readLocal(typographyKey) as TypographyHolder).labelStyle
                    TextComposables.text(
                        "Open", null, palette.accent, 0L,
                        bold, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 1572870, 0, 131002
                    )
                    IconComposables.icon(
                        LazyComposables.arrowIcon(), null,
                        androidx.compose.foundation.layout.b.n(root, 14.0f), palette.accent, composer, 432, 0
                    )
                    // Closes the three nodes still open, in order: the pill row, the inner row and
                    // the outer card box. Adding or removing a node level means changing this
                    // count.
                    ComposerGroups.endGroups(composer, true, true, true)
                } else {
                    composer.skipGroup()
                }
                Unit
            }
            11 -> {
                val proposal = first as CoachGoalProposal
                val onAction = second as () -> Unit
                val ui = third as ChatUiState
                val composer = p2 as UiComposer
                val changed = p3 as Int
                if (composer.shouldRender(changed and 1, (changed and 0x11) != 16)) {
                    // Draws a card with 16-unit rounding, colored with the palette's surfaceTone,
                    // and fills it with SectionLambda built from the proposal, the action and the
                    // state.
                    CardComposables.card(
                        null,
                        ShapeFactory.rounded(16.0f),
                        (composer.readLocal(PaletteLocal.key) as ColorPalette).surfaceTone,
                        0L,
                        0.0f,
                        0.0f,
                        ComposableLambdaFactory.rememberLambda(
                            -2007500858,
                            SectionLambda(proposal, onAction, ui, 23),
                            composer
                        ),
                        composer,
                        12582912,
                        121
                    )
                } else {
                    composer.skipGroup()
                }
                Unit
            }
            12 -> {
                val listState = first as ListScrollState
                val uiState = second as ChatUiState
                val onAction = third as () -> Unit
                val insets = p1 as InsetValues
                val composer = p2 as UiComposer
                var changed = p3 as Int
                // When neither bit 1 nor bit 2 of the flags is set, the insets are compared here.
                // The result is recorded as 4 if they changed and 2 if they did not.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(insets)) 4 else 2
                }
                // The second argument is false only when the masked flags equal 18. Worked
                // example: p3 = 16 with unchanged insets gives 18, so the test is false; with
                // changed insets it gives 20, and 20 and 0x13 = 16, so the test is true.
                if (composer.shouldRender(changed and 1, (changed and 0x13) != 18)) {
                    // The list is padded by the insets passed in as p1, and its content gets 16
                    // units of horizontal and 12 of vertical padding.
                    val listModifier = ListsKt.paddingValues(androidx.compose.foundation.layout.b.c, insets)
                    val contentPadding = Padding(16.0f, 12.0f, 16.0f, 12.0f)
                    val arrangement = SpacedArrangement(8.0f, true, SpacingAlignment(4))
                    val invalid = composer.changed(uiState) or composer.changed(onAction)
                    var next = composer.rememberedValue()
                    if (invalid || next === empty) {
                        next = ListItemLambda(6, uiState, onAction)
                        composer.updateRememberedValue(next)
                    }
                    // The item builder is remembered and is rebuilt only when uiState or onAction
                    // changes. Scroll position comes from the captured listState.
                    LazyComposables.lazyRow(
                        listModifier, listState, contentPadding, arrangement, null, null, false, null,
                        next as (Any?) -> Unit, composer, 24960, 488
                    )
                } else {
                    composer.skipGroup()
                }
                Unit
            }
            13 -> {
                val target = first as NutritionLibraryItem
                val detailsState = second as FormState
                val onSecondary = third as () -> Unit
                val composer = p2 as UiComposer
                val changed = p3 as Int
                if (composer.shouldRender(changed and 1, (changed and 0x11) != 16)) {
                    // Every macro value is taken from target.portion() and scaled through that
                    // portion's scaled function. Worked example: if the formatted calories are
                    // "250", the first line reads "250 kcal / serving".
                    val defaultServing = target.portion()
                    val caloriesLabel = Numbers.format(defaultServing.scaled(defaultServing.calories)) + " kcal / serving"
                    val typographyKey = TypographyLocal.key
                    TextComposables.text(
                        caloriesLabel, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.readLocal(typographyKey) as TypographyHolder).calorieStyle, composer, 0, 0, 131070
                    )
                    // The values are joined in protein, fat and carbs order. Worked example:
                    // formatted values 12, 5 and 30 give "12P · 5F · 30C".
                    val detailsText =
                        Numbers.format(defaultServing.scaled(defaultServing.protein)) + "P \u00b7 " +
                                Numbers.format(defaultServing.scaled(defaultServing.fat)) + "F \u00b7 " +
                                Numbers.format(defaultServing.scaled(defaultServing.carbs)) + "C"
                    TextComposables.text(
                        detailsText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.readLocal(typographyKey) as TypographyHolder).macroStyle, composer, 0, 0, 131070
                    )
                    val servingCountText = Numbers.format(target.servings)
                    // The singular "serving" is used only when servings is exactly 1.0. Values
                    // such as 0.5 or 2.0 read "servings".
                    val servingWord = if (target.servings == 1.0) "serving" else "servings"
                    val totalWeightG = target.totalWeightG
                    // The weight suffix is added only when totalWeightG is present. Worked
                    // example: 2 servings and 480 g give "Whole recipe: 2 servings · 480 g" if
                    // Numbers.format prints those values plainly.
                    val weightSuffix = if (totalWeightG != null) {
                        Strings.concat3(" \u00b7 ", Numbers.format(totalWeightG.toDouble()), " g")
                    } else {
                        null
                    }
                    TextComposables.text(
                        ComposeHelpers.concat("Whole recipe: ", servingCountText, " ", servingWord, weightSuffix ?: ""),
                        null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.readLocal(typographyKey) as TypographyHolder).captionStyle, composer, 0, 0, 131070
                    )
                    val prepMinutes = target.prepMinutes
                    // toInt drops any fraction, so a prep time of 12.9 minutes shows as "Prep 12
                    // min".
                    val prepText = if (prepMinutes != null) Strings.concatInt("Prep ", prepMinutes.toInt(), " min") else null
                    val cookMinutes = target.cookMinutes
                    // listOfNotNull drops a missing prep or cook part, so with only a cook time of
                    // 20 the line reads "Cook 20 min". With neither time set, the text composable
                    // still runs, with nothing to join.
                    TextComposables.text(
                        ListJoin.joinToString(
                            ArrayUtils.listOfNotNull(
                                arrayOf(
                                    prepText,
                                    if (cookMinutes != null) Strings.concatInt("Cook ", cookMinutes.toInt(), " min") else null
                                )
                            ),
                            " \u00b7 ", null, null, null, 62
                        ),
                        null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.readLocal(typographyKey) as TypographyHolder).captionStyle, composer, 0, 0, 131070
                    )
                    // A plain row with the start arrangement holds the two text buttons.
                    val rowPolicy = RowPolicies.rowPolicy(start, Alignments.top, composer, 0)
                    val hash = java.lang.Long.hashCode(composer.compoundKeyHash)
                    val locals = composer.currentLocals()
                    val newModifier = ListsKt.materialize(composer, root)
                    val factory = NodeSetters.factory
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.set(NodeSetters.setPolicy, composer, rowPolicy)
                    NodeUpdates.set(NodeSetters.setLocals, composer, locals)
                    NodeUpdates.set(NodeSetters.setHash, composer, hash)
                    NodeUpdates.reuse(composer, NodeSetters.onReuse)
                    NodeUpdates.set(NodeSetters.setModifier, composer, newModifier)

                    // ClearLambda is keyed on detailsState only. The target item does not affect
                    // when it is rebuilt.
                    val invalid = composer.changed(detailsState)
                    var next = composer.rememberedValue()
                    if (invalid || next === empty) {
                        next = ClearLambda(9, detailsState)
                        composer.updateRememberedValue(next)
                    }
                    // The first button's label is a remembered lambda that reads detailsState.
                    Anims.textButton(
                        next as () -> Unit, null, false, null, null, null,
                        ComposableLambdaFactory.rememberLambda(-655811507, ItemHeaderLambda(22, detailsState), composer),
                        composer, 805306368, 510
                    )
                    // onSecondary is passed through as is, without remembering, so each new caller
                    // lambda reaches the button directly.
                    Anims.textButton(
                        onSecondary, null, false, null, null, null,
                        LabelSingletons.secondaryLabel,
                        composer, 805306368, 510
                    )
                    // Closes the button row opened above.
                    composer.endGroup(true)
                } else {
                    composer.skipGroup()
                }
                Unit
            }
            14 -> {
                val selectedLabel = first as String
                val expandedState = second as FormState
                val onSelect = third as (Any?) -> Unit
                val scope = p1 as DropdownScope
                val composer = p2 as UiComposer
                val rawChanged = p3 as Int
                // Checks the scope only when neither bit 1 nor bit 2 of the flags is set. Bit 3
                // chooses between changed and changedInstance for the comparison. The result is
                // recorded as 4 for changed or 2 for unchanged.
                val changed = if ((rawChanged and 6) == 0) {
                    val scopeChanged =
                        if ((rawChanged and 8) == 0) composer.changed(scope) else composer.changedInstance(scope)
                    rawChanged or if (scopeChanged) 4 else 2
                } else {
                    rawChanged
                }
                // Uses the same test as branch 12: the flags masked with 0x13 must not equal 18.
                if (composer.shouldRender(changed and 1, (changed and 0x13) != 18)) {
                    val modifier = androidx.compose.foundation.layout.b.e(
                        scope.menuAnchor(root, "PrimaryNotEditable"), 1.0f
                    )
                    // This remembered value has no key, so SubtitleLambda(19) is created once for
                    // this slot and never replaced, whatever the arguments later hold.
                    var next = composer.rememberedValue()
                    if (next === empty) {
                        next = SubtitleLambda(19)
                        composer.updateRememberedValue(next)
                    }
                    TextFields.outlinedField(
                        selectedLabel, next as (Any?) -> Unit, modifier, false, true, null, UiSingletons.fieldLabel,
                        null, null,
                        ComposableLambdaFactory.rememberLambda(1816333627, SwitchLabelLambda(14, expandedState), composer),
                        null, false, null, null, null, true, 0, 0, null, null,
                        composer, 806903856, 12582912, 8256936
                    )

                    // expandedState.value must hold a Boolean. Any other value throws
                    // ClassCastException here.
                    val isExpanded = expandedState.value as Boolean
                    var nextAction = composer.rememberedValue()
                    // Like the field callback, ToggleLambda is created once with no key. It keeps
                    // the expandedState it first captured.
                    if (nextAction === empty) {
                        nextAction = ToggleLambda(4, expandedState)
                        composer.updateRememberedValue(nextAction)
                    }
                    // The last flag combines 6 with bits 4 to 6 taken from changed shifted left by
                    // 3. Worked example: changed = 4 gives 6 or 32 = 38, and changed = 2 gives 6
                    // or 16 = 22. Menu content comes from ComposeSlotLambda, which captures
                    // onSelect and expandedState.
                    scope.exposedMenu(
                        isExpanded,
                        nextAction as () -> Unit,
                        null,
                        null,
                        false,
                        null,
                        0L,
                        0.0f,
                        ComposableLambdaFactory.rememberLambda(
                            -1337545854,
                            ComposeSlotLambda(16, onSelect, expandedState),
                            composer
                        ),
                        composer,
                        48,
                        6 or ((changed shl 3) and 0x70)
                    )
                } else {
                    composer.skipGroup()
                }
                Unit
            }
            15 -> {
                // Key value list iteration logic
                val selectionState = first as FormState
                val options = second as List<*>
                val onSelect = third as (Any?) -> Unit
                val composer = p2 as UiComposer
                val changed = p3 as Int
                if (composer.shouldRender(changed and 1, (changed and 0x11) != 16)) {
                    // The options are cast to List<KeyValuePair> without a check. Each pair must
                    // hold a String key first and String text second, or the casts below throw.
                    for (option in options as List<KeyValuePair>) {
                        val key = option.first as String
                        val text = option.second as String
                        val label = ComposableLambdaFactory.rememberLambda(1163674228, LabelLambda(text, 16), composer)
                        // Each item's click is keyed on onSelect and its key. One remembered slot
                        // is read per option, so a change in option count changes the number of
                        // slots read.
                        val invalid = composer.changed(onSelect) or composer.changed(key)
                        var next = composer.rememberedValue()
                        if (invalid || next === empty) {
                            // InvokeAndReset receives onSelect, the option key and selectionState,
                            // so one lambda carries all three per item.
                            next = InvokeAndReset(onSelect, key, selectionState, 5)
                            composer.updateRememberedValue(next)
                        }
                        MenuItems.item(label, next as () -> Unit, null, false, null, null, composer, 6, 508)
                    }
                } else {
                    composer.skipGroup()
                }
                Unit
            }
            16 -> {
                // Item iteration logic
                val entries = first as ArrayList<DailyStats>
                // first must be an actual ArrayList. Any other List implementation fails the cast
                // above before the loop starts.
                val weeklyStats = second as FormState
                val selectedState = third as FormState
                val composer = p2 as UiComposer
                val changed = p3 as Int
                if (composer.shouldRender(changed and 1, (changed and 0x11) != 16)) {
                    for (entry in entries) {
                        val label = ComposableLambdaFactory.rememberLambda(-575416886, RecordLambda(19, entry), composer)
                        // changedInstance compares entries by identity, so an equal but new
                        // DailyStats object still rebuilds its ItemSaver.
                        val invalid = composer.changed(weeklyStats) or composer.changedInstance(entry)
                        var next = composer.rememberedValue()
                        if (invalid || next === empty) {
                            // ItemSaver captures the entry together with both states, so each menu
                            // item works with its own entry and the shared weeklyStats and
                            // selectedState.
                            next = ItemSaver(entry, weeklyStats, selectedState, 11)
                            composer.updateRememberedValue(next)
                        }
                        MenuItems.item(label, next as () -> Unit, null, false, null, null, composer, 6, 508)
                    }
                } else {
                    composer.skipGroup()
                }
                Unit
            }
            else -> {
                // Handles inlineClassN 17 and any value outside 0 to 16.
                val iconKey = first as String
                val onEdit = second as () -> Unit
                val draft = third as ExerciseDraft
                val composer = p2 as UiComposer
                val changed = p3 as Int
                if (composer.shouldRender(changed and 1, (changed and 0x11) != 16)) {
                    // The row fills the width with 14 units of padding on every side. It holds the
                    // badge, a spacer, the text column and the edit button.
                    val rowModifier = ListsKt.paddingAll(androidx.compose.foundation.layout.b.e(root, 1.0f), 14.0f)
                    val rowPolicy = RowPolicies.rowPolicy(start, Alignments.centerVertically, composer, 48)
                    val hash = java.lang.Long.hashCode(composer.compoundKeyHash)
                    val locals = composer.currentLocals()
                    val newModifier = ListsKt.materialize(composer, rowModifier)
                    val factory = NodeSetters.factory
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = NodeSetters.setPolicy
                    NodeUpdates.set(setPolicy, composer, rowPolicy)
                    val setLocals = NodeSetters.setLocals
                    NodeUpdates.set(setLocals, composer, locals)
                    val setHash = NodeSetters.setHash
                    NodeUpdates.set(setHash, composer, hash)
                    val onReuse = NodeSetters.onReuse
                    NodeUpdates.reuse(composer, onReuse)
                    val setModifier = NodeSetters.setModifier
                    NodeUpdates.set(setModifier, composer, newModifier)
                    // The badge is 48 units, uses iconKey and is followed by 12 units of spacing.
                    Headers.badge(iconKey, false, androidx.compose.foundation.layout.b.n(root, 48.0f), composer, 432)
                    ComposableFactory.spacer(composer, androidx.compose.foundation.layout.b.r(root, 12.0f))

                    // Weight 1 with fill set lets the text column take the width that the badge,
                    // the spacer and the icon button leave.
                    val weightModifier = WeightModifier(1.0f, true)
                    val columnPolicy = ColumnPolicies.columnPolicy(top, Alignments.start, composer, 0)
                    val columnHash = java.lang.Long.hashCode(composer.compoundKeyHash)
                    val columnLocals = composer.currentLocals()
                    val columnMod = ListsKt.materialize(composer, weightModifier)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.set(setPolicy, composer, columnPolicy)
                    NodeUpdates.set(setLocals, composer, columnLocals)
                    ComposeHelpers.updateHashAndReuse(columnHash, composer, setHash, composer, onReuse)
                    NodeUpdates.set(setModifier, composer, columnMod)

                    val name = draft.name
                    val typographyKey = TypographyLocal.key
                    val nameStyle = (composer.readLocal(typographyKey) as TypographyHolder).nameStyle
                    TextComposables.text(
                        name, null, 0L, 0L, Weight.semiBold, null, 0L, null, 0L, 0, false, 0, 0,
                        nameStyle, composer, 1572864, 0, 131006
                    )
                    val summary: String
                    // Cardio drafts show duration and distance. Other drafts show sets, reps and
                    // an optional weight.
                    if (draft.isCardio) {
                        val parts = ListsKt.newListBuilder()
                        val durationMinutes = draft.durationMinutes
                        if (durationMinutes != null) {
                            // A fractional duration loses its fraction through toInt, so 30.7
                            // becomes "30 min".
                            parts.add("${durationMinutes.toInt()} min")
                        }
                        val distanceKm = draft.distanceKm
                        if (distanceKm != null) {
                            parts.add(DistanceText.format(distanceKm.toDouble()) + " km")
                        }
                        var cardioText = ListJoin.joinToString(ListsKt.buildList(parts), " \u00b7 ", null, null, null, 62)
                        // With neither duration nor distance set, the join leaves only blank text,
                        // which is replaced by "Cardio". Worked example: duration 30 and no
                        // distance gives "30 min".
                        if (TextChecks.isBlank(cardioText)) {
                            cardioText = "Cardio"
                        }
                        summary = cardioText
                    } else {
                        val weightKg = draft.weightKg
                        // The weight is printed through Double's string form. Worked example: 60
                        // becomes "60.0", so the text reads " @ 60.0kg".
                        val weightSuffix = if (weightKg != null) " @ " + weightKg.toDouble() + "kg" else noSuffix
                        // Worked example: 3 sets, 10 reps and 60 kg give "3 sets × 10 reps @
                        // 60.0kg". Without a weight, the text ends at "reps".
                        summary = "${draft.sets} sets \u00d7 ${draft.reps} reps" + weightSuffix
                    }
                    val captionStyle = (composer.readLocal(typographyKey) as TypographyHolder).captionStyle
                    val paletteKey = PaletteLocal.key
                    TextComposables.text(
                        summary, null, (composer.readLocal(paletteKey) as ColorPalette).mutedText, 0L,
                        null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066
                    )
                    val overlineStyle = (composer.readLocal(typographyKey) as TypographyHolder).overlineStyle
                    TextComposables.text(
                        "Tap to edit", null, (composer.readLocal(paletteKey) as ColorPalette).accent, 0L,
                        null, null, 0L, null, 0L, 0, false, 0, 0, overlineStyle, composer, 6, 0, 131066
                    )
                    // Closes the text column, so the icon button after it is added to the outer
                    // row.
                    composer.endGroup(true)
                    // onEdit is passed without remembering, and the icon content is a remembered
                    // lambda that captures the draft.
                    ComposableFactory.iconButton(
                        onEdit, null, false, null,
                        ComposableLambdaFactory.rememberLambda(-945929778, ExerciseIconLambda(draft, 0), composer),
                        composer, 196608, 30
                    )
                    // Closes the outer row, matching the first startNode of this branch.
                    composer.endGroup(true)
                } else {
                    composer.skipGroup()
                }
                Unit
            }
        }
    }
}

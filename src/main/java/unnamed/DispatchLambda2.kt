/*
 * Packs up to five captured objects and an integer selector into one UnaryCallback, so that many
 * unrelated screen callbacks share one class. Each constructor writes its arguments into fixed
 * slots and sets kind. invoke switches on kind, casts the slots back to the types that branch
 * expects, and interprets arg the same way. So the constructor chosen decides both the meaning of
 * first to fifth and the branch that runs. Branches update state holders and launch coroutine
 * tasks, fill a ListContentScope with items, draw on a paint scope, register an activity-result
 * callback, or feed pointer samples.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import com.telritec.fitbuddy.data.database.UserProfile
import com.telritec.fitbuddy.data.model.NutrientDefinition
import com.telritec.fitbuddy.data.model.Nutrients
import com.telritec.fitbuddy.data.model.NutritionLibraryItem
import com.telritec.fitbuddy.data.model.NutritionWorkspace

/** One callback class shared by several screens; [kind] selects the behaviour of [invoke]. */
class DispatchLambda2 : UnaryCallback {
    /**
     * Set once per instance. Kinds 0 to 11 have their own branches; every other value falls
     * through to the cursor-drawing else branch.
     */
    @JvmField val kind: Int
    /**
     * The five slots are untyped. A constructor that stores an argument in a different slot than
     * its branch reads fails with ClassCastException only when invoke runs, not at construction.
     */
    @JvmField val third: Any?
    @JvmField val first: Any?
    @JvmField val fourth: Any?
    @JvmField val second: Any?
    @JvmField val fifth: Any?

    constructor(
        queryState: MutableStateHolder?,
        workspace: NutritionWorkspace?,
        fourth: String?,
        fifth: MutableStateHolder?,
        dialogState: MutableStateHolder?
    ) {
        // Slot layout for the nutrient-list branch: the query state goes to first and the dialog
        // state to second, which is where branch 9 reads them.
        kind = 9
        first = queryState
        third = workspace
        this.fourth = fourth
        this.fifth = fifth
        second = dialogState
    }

    /**
     * The return value depends on kind: branch 1 returns a DisposeHandle, or null if no free
     * request code is found; branch 8 returns a Boolean; every other branch returns
     * UnitResult.INSTANCE.
     */
    override fun invoke(arg: Any?): Any? {
        val unit = UnitResult.INSTANCE
        when (kind) {
            0 -> {
                val codeState: ReadableState = first as MutableStateHolder
                val formState: ReadableState = second as MutableStateHolder
                val scope = fourth as LaunchScope
                val handler = fifth as RequestHandler
                val flagState = third as MutableStateHolder
                // The cast only checks that the event has the expected type; its contents are not
                // read, so the submit decision rests entirely on the captured states.
                arg as ChangeEvent
                val length = (codeState.value as String).length
                // A submit starts only when the code is 6 to 10 characters long and no request is
                // already in progress. For example, 5 or 11 characters do nothing, and 6
                // characters launch SubmitTask.
                if (6 <= length && length < 11 && !(formState.value as FormState).inProgress) {
                    CoroutineLauncher.launch(scope, null, null, SubmitTask(handler, formState, flagState, codeState, null, 1), 3)
                }
                return unit
            }
            1 -> {
                // Registers the result callback under a free request code and delivers any result kept for this key.
                val holder = second as LauncherHolder
                val registry = third as ResultRegistry
                val key = fourth as String
                val contract = fifth as ResultContract
                val callbackState = first as MutableStateHolder
                arg as EffectScope
                // currentCallback reads the state through TaggedRef's target, so the callback
                // invoked below is whatever the state holds at delivery time, not a copy taken
                // now.
                val callbackRef = TaggedRef(1, callbackState)
                val currentCallback: ReadableState = callbackRef.target as MutableStateHolder
                val pendingResults: Bundle = registry.pendingResults
                val keysByCode = registry.keysByCode
                val parsedPendingResults = registry.parsedPendingResults
                val codesByKey = registry.codesByKey
                // A request code is assigned only when the key has none yet. Registering the same
                // key again keeps its existing code and only replaces the callback entry.
                if ((codesByKey[key] as Int?) == null) {
                    // Candidate codes are drawn from the generated sequence until one is found
                    // that keysByCode does not already use. If the sequence runs out,
                    // Errors.noSuchElement is called and invoke returns null without registering
                    // anything.
                    val iterator = (SequenceBuilder.generate(NextValueFunction(2)) as GeneratedSequence).iterator()
                    var number: Number
                    while (true) {
                        if (!iterator.hasNext()) {
                            Errors.noSuchElement("Sequence contains no element matching the predicate.")
                            return null
                        }
                        number = iterator.next() as Number
                        if (!keysByCode.containsKey(number.toInt())) {
                            break
                        }
                    }
                    val code = number.toInt()
                    // Both maps are written together so that code-to-key and key-to-code lookups
                    // stay consistent.
                    keysByCode[code] = key
                    codesByKey[key] = code
                }
                // Stored under the key, this replaces any earlier entry for the same key.
                registry.callbacksByKey[key] = CallbackEntry(callbackRef, contract)
                // Results already parsed are removed before the callback runs, so each is
                // delivered only once.
                if (parsedPendingResults.containsKey(key)) {
                    val pending = parsedPendingResults[key]
                    parsedPendingResults.remove(key)
                    (currentCallback.value as UnaryCallback).invoke(pending)
                }
                var restored: Any? = null
                // From API 34 the raw result is read through BundleReader. Older versions read a
                // Parcelable and keep it only if it is a ResultPayload; anything else counts as no
                // result.
                if (Build.VERSION.SDK_INT >= 34) {
                    restored = BundleReader.readResult(key, pendingResults)
                } else {
                    val payloadClass = ResultPayload::class.java
                    val parcelable = pendingResults.getParcelable<Parcelable>(key)
                    if (payloadClass.isInstance(parcelable)) {
                        restored = parcelable
                    }
                }
                val result = restored as ResultPayload?
                if (result != null) {
                    // The raw result is removed from the bundle before parsing, so a later
                    // registration under the same key does not see it again.
                    pendingResults.remove(key)
                    val resultCode = result.resultCode
                    // The contract turns the stored data and result code into the value passed to
                    // the callback.
                    val parsed = contract.parseResult(result.data, resultCode)
                    (currentCallback.value as UnaryCallback).invoke(parsed)
                }
                // The holder receives a launcher bound to this registry, key and contract; the
                // caller launches requests through it.
                holder.launcher = RegisteredLauncher(registry, key, contract)
                // The holder is returned inside the dispose handle given back to the effect scope.
                return DisposeHandle(0, holder)
            }
            2 -> {
                val editorValue = first as EditorValue
                val nodeHolder = second as NodeHolder
                val inputService = third as InputService
                val handler = fourth as ActionHandler
                val onChange = fifth as UnaryCallback
                val session = arg as EditorSession
                val node = nodeHolder.node
                // Every field of the session is overwritten on each call. primaryInfo,
                // secondaryInfo and target become null when the holder has no node.
                session.value = editorValue
                session.inputService = inputService
                session.handler = handler
                session.onChange = onChange
                session.primaryInfo = node?.primaryInfo
                session.secondaryInfo = node?.secondaryInfo
                var target: NodeValue? = null
                if (node != null) {
                    target = NodeQueries.lookup(node, LookupKeys.TARGET) as NodeValue?
                }
                session.target = target
                return unit
            }
            3 -> {
                val scope = fourth as LaunchScope
                val expandedState = first as MutableStateHolder
                val scrollController = second as ScrollController
                val span = third as IntSpan
                val transition = fifth as TransitionSpec
                val index = arg as Int
                val dispatcher: TaskDispatcher = DispatcherProvider.DEFAULT
                // The boolean flips on each call, e.g. true becomes false, before the scroll to
                // the given index is launched.
                expandedState.value = !(expandedState.value as Boolean)
                // The scroll runs in the captured scope with the clicked index, the span and the
                // transition spec.
                CoroutineLauncher.launch(scope, null, null, ScrollToTask(scrollController, index, span, transition, null, 1), 3)
                return unit
            }
            4 -> {
                val toggleState = first as MutableStateHolder
                val entries = third as List<*>
                val selectionState = second as MutableStateHolder
                val profile = fourth as UserProfile
                val viewModel = fifth as MainViewModel
                val scope = arg as ListContentScope
                // Items are added in a fixed order: profile header, toggle header, the entries
                // list, one row per option, then the profile section. Moving a call changes the
                // on-screen order.
                ListContentScope.item(scope, null, StaticContent.PROFILE_HEADER, 3)
                val header = TaggedContent(8, toggleState)
                ListContentScope.item(scope, null, ComposableBlock(header, true, -512327399), 3)
                val listContent = ListContent(0, entries)
                ListContentScope.item(scope, null, ComposableBlock(listContent, true, -257937992), 3)
                // The option list comes from IntSpan(0, 6, 1). The number of row items equals
                // options.size, and each row shares the toggle and selection states.
                val options = CollectionOps.toList(IntSpan(0, 6, 1))
                val size = options.size
                val contentType = ListContentType(4, options)
                val row = RowContent(options, toggleState, selectionState, 0)
                scope.items(size, null, contentType, ComposableBlock(row, true, 802480018))
                val section = SectionContent(entries, false, profile, viewModel, 3)
                ListContentScope.item(scope, null, ComposableBlock(section, true, -3548585), 3)
                return unit
            }
            5 -> {
                // Draws the gem: glow, ring, ticks, hexagon, diamond, sparkles and, in some states, rays.
                val stops = arrayOfNulls<ColorValue>(3)
                val palette = first as GemPalette
                val displayState = second as DisplayState
                val rotation = third as ReadableState
                val hexRotation = fourth as ReadableState
                val pulse = fifth as ReadableState
                val scope = arg as PaintScope
                // scope.size() packs the width's float bits in the high 32 bits and the height's
                // in the low 32. For a 200 by 100 area the centre is (100, 50), and the radius is
                // half of SizeOps.minDimension of that size.
                val centerX = Float.fromBits((scope.size() shr 32).toInt()) / 2.0f
                val centerY = Float.fromBits((scope.size() and 0xffffffffL).toInt()) / 2.0f
                // The centre is repacked in the same high-x, low-y layout that the draw calls
                // expect.
                val center = (centerX.toRawBits().toLong() shl 32) or (centerY.toRawBits().toLong() and 0xffffffffL)
                val radius = SizeOps.minDimension(scope.size()) / 2.0f
                val accent = palette.accent
                val accentTone = palette.accent
                // The radial glow fades from the accent at 0.55 alpha, through the last gradient
                // colour at 0.25 alpha, to ColorValue.OUTER at the edge.
                stops[0] = ColorValue(ColorValue.withAlpha(0.55f, accent))
                val gradient = palette.gradient
                stops[1] = ColorValue(ColorValue.withAlpha(0.25f, (CollectionOps.last(gradient) as ColorValue).packed))
                stops[2] = ColorValue(ColorValue.OUTER)
                val glowColors = ListFactory.of(*stops)
                PaintScope.drawCircleBrush(scope, RadialShader(glowColors, null, center, radius), radius, center, null, 120)
                // The last gradient colour is appended once more, so the sweep ends on the same
                // colour the gradient finishes with.
                val ringColors = CollectionOps.plus(gradient, CollectionOps.last(gradient))
                PaintScope.drawCircleBrush(
                    scope, SweepShader(center, ringColors), radius * 0.92f, center,
                    StrokeStyle(radius * 0.045f, 0.0f, 0, 0, null, 30), 104
                )
                // 16 ticks spaced 22.5 degrees apart cover the full circle and turn with rotation.
                // For example, tick 4 at rotation 10 points at 100 degrees. Even ticks use 0.9
                // alpha and odd ticks 0.35, and each runs from 0.84 to 0.96 of the radius.
                for (tick in 0 until 16) {
                    val angle = Math.toRadians(tick * 22.5 + (rotation.value as Number).toFloat())
                    val innerRadius = radius * 0.84f
                    val outerRadius = 0.96f * radius
                    val tickColor = ColorValue.withAlpha(if (tick % 2 == 0) 0.9f else 0.35f, accentTone)
                    val centerXBits = (center shr 32).toInt()
                    val startX = Math.cos(angle).toFloat() * innerRadius + Float.fromBits(centerXBits)
                    val centerYBits = (center and 0xffffffffL).toInt()
                    val startY = Math.sin(angle).toFloat() * innerRadius + Float.fromBits(centerYBits)
                    val start = (startX.toRawBits().toLong() shl 32) or (startY.toRawBits().toLong() and 0xffffffffL)
                    val endX = Math.cos(angle).toFloat() * outerRadius + Float.fromBits(centerXBits)
                    val endY = Math.sin(angle).toFloat() * outerRadius + Float.fromBits(centerYBits)
                    PaintScope.drawLine(
                        scope, tickColor, start,
                        (endX.toRawBits().toLong() shl 32) or (endY.toRawBits().toLong() and 0xffffffffL),
                        radius * 0.02f, 0, null, 0, 496
                    )
                }
                val hexPath = PathFactory.create()
                val hexRadius = radius * 0.72f
                for (corner in 0 until 6) {
                    // Corners are 60 degrees apart, shifted by hexRotation plus 30. With
                    // hexRotation at 0 the first corner sits at 30 degrees.
                    val angle = Math.toRadians(corner * 60.0 + ((hexRotation.value as Number).toFloat() + 30.0))
                    val x = Math.cos(angle).toFloat() * hexRadius + Float.fromBits((center shr 32).toInt())
                    val y = Math.sin(angle).toFloat() * hexRadius + Float.fromBits((center and 0xffffffffL).toInt())
                    // The first corner starts the path and the rest extend it; close() draws the
                    // sixth edge back to the start.
                    if (corner == 0) {
                        hexPath.moveTo(x, y)
                    } else {
                        hexPath.lineTo(x, y)
                    }
                }
                hexPath.close()
                PaintScope.drawPathBrush(
                    scope, hexPath, Brushes.linear(gradient, 0L, 0L, 14), 0.0f,
                    StrokeStyle(radius * 0.055f, 0.0f, 0, 0, null, 30), 0, 52
                )
                val highlights = palette.highlights
                val cxBits = (center shr 32).toInt()
                // The highlight's centre is moved up and left by 0.15 and 0.2 of the radius, and
                // the highlight fills the same hexagon path.
                val glowX = Float.fromBits(cxBits) - radius * 0.15f
                val cyBits = (center and 0xffffffffL).toInt()
                val glowY = Float.fromBits(cyBits) - radius * 0.2f
                val glowXBits = glowX.toRawBits().toLong()
                PaintScope.drawPathBrush(
                    scope, hexPath,
                    Brushes.radial(highlights, (glowY.toRawBits().toLong() and 0xffffffffL) or (glowXBits shl 32), radius * 0.85f, 8),
                    0.0f, null, 0, 60
                )
                val diamond = PathFactory.create()
                // The diamond is 0.48r tall on each side of the centre and 0.85 of that (0.408r)
                // wide on each side.
                val diamondHalf = radius * 0.48f
                diamond.moveTo(Float.fromBits(cxBits), Float.fromBits(cyBits) - diamondHalf)
                val diamondWidth = diamondHalf * 0.85f
                diamond.lineTo(Float.fromBits(cxBits) + diamondWidth, Float.fromBits(cyBits))
                diamond.lineTo(Float.fromBits(cxBits), Float.fromBits(cyBits) + diamondHalf)
                diamond.lineTo(Float.fromBits(cxBits) - diamondWidth, Float.fromBits(cyBits))
                diamond.close()
                val shineStops = arrayOfNulls<ColorValue>(2)
                shineStops[0] = ColorValue(ColorValue.withAlpha(0.35f, ColorValue.LIGHT))
                shineStops[1] = ColorValue(ColorValue.withAlpha(0.25f, ColorValue.DARK))
                PaintScope.drawPathBrush(scope, diamond, Brushes.vertical(ListFactory.of(*shineStops), 0.0f, 0.0f, 14), 0.0f, null, 0, 60)
                PaintScope.drawPathColor(
                    scope, diamond, ColorValue.withAlpha(0.85f, accentTone),
                    StrokeStyle(radius * 0.03f, 0.0f, 0, 0, null, 30), 52
                )
                // Even sparkles turn with rotation and odd ones against it at 1.2 times the speed;
                // pulse adds pulse times 40 degrees. For example, sparkle 1 at rotation 10 and
                // pulse 0 sits at 60 minus 12, which is 48 degrees.
                for (sparkle in 0 until 6) {
                    val parity = sparkle % 2
                    // The orbit comes from MathOps.interpolate with the sparkle's parity. The size
                    // below uses the index modulo 3, so size and orbit cycle on different periods.
                    val orbit = MathOps.interpolate(parity, 0.08f, 0.78f, radius)
                    val baseAngle = sparkle * 60.0 + (rotation.value as Number).toFloat() * (if (parity == 0) 1.0 else -1.2)
                    val angle = Math.toRadians((pulse.value as Number).toFloat() * 40.0 + baseAngle)
                    val x = Math.cos(angle).toFloat() * orbit + Float.fromBits(cxBits)
                    val y = Math.sin(angle).toFloat() * orbit + Float.fromBits(cyBits)
                    val sparkleSize = MathOps.interpolate(sparkle % 3, 0.012f, 0.04f, radius)
                    val star = PathFactory.create()
                    // The eight-point star has its tips at 1.6 times the size and its waist
                    // corners at 0.35 times the size; a light dot of waist radius sits on its
                    // centre.
                    val tip = 1.6f * sparkleSize
                    star.moveTo(x, y - tip)
                    val waist = sparkleSize * 0.35f
                    val rightX = x + waist
                    val upperY = y - waist
                    star.lineTo(rightX, upperY)
                    star.lineTo(x + tip, y)
                    val lowerY = y + waist
                    star.lineTo(rightX, lowerY)
                    star.lineTo(x, y + tip)
                    val leftX = x - waist
                    star.lineTo(leftX, lowerY)
                    star.lineTo(x - tip, y)
                    star.lineTo(leftX, upperY)
                    star.close()
                    PaintScope.drawPathColor(scope, star, ColorValue.withAlpha(0.95f, accentTone), null, 60)
                    PaintScope.drawCircleColor(
                        scope, ColorValue.withAlpha(0.8f, ColorValue.LIGHT), waist,
                        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL), null, 0, 120
                    )
                }
                // Rays are drawn only in SparkleState or GlowState. There are 10 rays, 36 degrees
                // apart and turned by pulse times 20, each running from 0.55 to 1.05 of the
                // radius, past the ring.
                if (displayState is SparkleState || displayState is GlowState) {
                    for (ray in 0 until 10) {
                        val angle = Math.toRadians((pulse.value as Number).toFloat() * 20.0 + ray * 36.0)
                        val rayColor = ColorValue.withAlpha(0.22f, accentTone)
                        val startX = Math.cos(angle).toFloat() * radius * 0.55f + Float.fromBits(cxBits)
                        val startY = Math.sin(angle).toFloat() * radius * 0.55f + Float.fromBits(cyBits)
                        val start = (startX.toRawBits().toLong() shl 32) or (startY.toRawBits().toLong() and 0xffffffffL)
                        val endX = Math.cos(angle).toFloat() * radius * 1.05f + Float.fromBits(cxBits)
                        val endY = Math.sin(angle).toFloat() * radius * 1.05f + Float.fromBits(cyBits)
                        PaintScope.drawLine(
                            scope, rayColor, start,
                            (endX.toRawBits().toLong() shl 32) or (endY.toRawBits().toLong() and 0xffffffffL),
                            radius * 0.018f, 0, null, 0, 496
                        )
                    }
                }
                return unit
            }
            6 -> {
                val viewModel = fourth as MainViewModel
                val selection = fifth as SelectionState
                val loadingState = first as MutableStateHolder
                val secondState = second as MutableStateHolder
                val thirdState = third as MutableStateHolder
                val prompt = arg as String
                // The selection moves to index 0 before the request starts.
                selection.select(0)
                val onDone = ResetTask(loadingState, selection, secondState, thirdState, null)
                // AskTask runs in the view model's scope with the prompt, and the ResetTask built
                // from the captured states and selection is handed to it.
                CoroutineLauncher.launch(ViewModelScopes.of(viewModel), null, null, AskTask(viewModel, prompt, onDone, null), 3)
                return unit
            }
            7 -> {
                val viewModel = fourth as MainViewModel
                val workspaceState = fifth as ReadableState
                val scannerState = first as MutableStateHolder
                val existsState = second as MutableStateHolder
                val savedState = third as MutableStateHolder
                val scanned = arg as String
                // This is a linear search of the workspace library, and the first item whose
                // barcode matches wins. For example, a scan of "40 12-345" is compared as
                // "4012345".
                val iterator = (workspaceState.value as NutritionWorkspace).library.iterator()
                var match: NutritionLibraryItem? = null
                while (iterator.hasNext()) {
                    val candidate = iterator.next()
                    val barcode = candidate.barcode
                    // Only the digits of the scanned text are compared with the stored barcode.
                    val digits = StringBuilder()
                    for (ch in scanned) {
                        if (Character.isDigit(ch)) {
                            digits.append(ch)
                        }
                    }
                    if (Equality.areEqual(barcode, digits.toString())) {
                        match = candidate
                        break
                    }
                }
                val item = match
                // On a match the scanner state is set to false and a portion of the item is added
                // at once, with no network lookup.
                if (item != null) {
                    scannerState.value = false
                    viewModel.addEntry(item.portion())
                } else {
                    val onExists = StateToggle(scannerState, existsState, 2)
                    val onSaved = StateToggle(scannerState, savedState, 3)
                    val lookupFlag = viewModel.lookupInProgress
                    // The flag is set before launching, so scans that arrive while a lookup runs
                    // start no second one. LookupTask receives the raw scanned text, not the
                    // digit-only form.
                    if (!(lookupFlag.value as Boolean)) {
                        lookupFlag.updateState(null, true)
                        EventLog.record("barcode", "lookup")
                        CoroutineLauncher.launch(
                            ViewModelScopes.of(viewModel), null, null,
                            LookupTask(onExists, viewModel, scanned, onSaved, null, 10), 3
                        )
                    }
                }
                return unit
            }
            8 -> {
                // Feeds the latest pointer sample to the velocity trackers and reports whether the offset still moves.
                val pointerState = first as PointerState
                val lastSample = second as ObjectHolder
                val offsetHolder = third as FloatHolder
                val axis = fourth as DragAxis
                val settledHolder = fifth as BooleanHolder
                val target = arg as Float
                // Without a latest change nothing is updated, and the branch returns false.
                val sample = PointerState.latest(pointerState.changes)
                if (sample != null) {
                    val velocity = pointerState.velocity
                    val time = sample.time
                    val position = sample.position
                    (velocity.horizontal as AxisTracker).addSample(Float.fromBits((position shr 32).toInt()), time)
                    (velocity.vertical as AxisTracker).addSample(Float.fromBits((position and 0xffffffffL).toInt()), time)
                    // The new sample is combined with the previous one and stored, so the next
                    // call combines against it.
                    val merged = (lastSample.value as PointerSample).combine(sample)
                    lastSample.value = merged
                    // The offset is the axis component of the combined position after projection
                    // onto the drag axis.
                    offsetHolder.value = axis.axisValue(axis.project(merged.position))
                    // settledHolder becomes true while the offset still differs from the target by
                    // more than FloatChecks treats as negligible.
                    settledHolder.value = !FloatChecks.isNegligible(offsetHolder.value - target)
                }
                return sample != null
            }
            9 -> {
                val queryState = first as MutableStateHolder
                val workspace = third as NutritionWorkspace
                val label = fourth as String
                val workspaceState = fifth as ReadableState
                val dialogState = second as MutableStateHolder
                val scope = arg as ListContentScope
                // Items are added in order: nutrient header, search field, then one row per
                // matching nutrient.
                ListContentScope.item(scope, null, StaticContent.NUTRIENT_HEADER, 3)
                val search = TaggedContent(17, queryState)
                ListContentScope.item(scope, null, ComposableBlock(search, true, -172273131), 3)
                // The first four entries of Nutrients.all are skipped and never listed here. The
                // rest are kept when TextOps.containsText matches the query against their title.
                val candidates = CollectionOps.drop(Nutrients.all, 4) as Iterable<*>
                val matches = ArrayList<Any?>()
                for (candidate in candidates) {
                    if (TextOps.containsText((candidate as NutrientDefinition).title, queryState.value as String, true)) {
                        matches.add(candidate)
                    }
                }
                val keyFactory = KeyFactory(11)
                val size = matches.size
                // Items get keys from IndexedKeyProvider over the filtered list, so the keys
                // follow the matches rather than positions in Nutrients.all.
                val keys = IndexedKeyProvider(19, keyFactory, matches)
                val contentType = NutrientContentType(1, matches)
                val row = NutrientRowContent(matches, workspace, label, workspaceState, dialogState)
                scope.items(size, keys, contentType, ComposableBlock(row, true, 802480018))
                return unit
            }
            10 -> {
                val item = third as NutritionLibraryItem
                val editState = first as MutableStateHolder
                val onDismiss = fourth as SimpleCallback
                val expandedState = second as MutableStateHolder
                val linkHandler = fifth as LinkHandler
                val scope = arg as ListContentScope
                // Items are added in order: header, edit-state content, one row per ingredient,
                // divider, details, and a recipe link only when recipeUrl is not null.
                val header = SectionContent(item, editState, onDismiss, 13)
                ListContentScope.item(scope, null, ComposableBlock(header, true, -1712209074), 3)
                val stateContent = StateBoundContent(23, editState)
                ListContentScope.item(scope, null, ComposableBlock(stateContent, true, -24445705), 3)
                // Ingredients pass through ListFactory.sanitize and are copied to a list, and the
                // row count is taken from that list.
                val ingredients = CollectionOps.toList(ListFactory.sanitize(item.ingredients))
                val size = ingredients.size
                val contentType = ListContentType(29, ingredients)
                val row = IngredientRow(ingredients, item, expandedState, editState, 2)
                scope.items(size, null, contentType, ComposableBlock(row, true, 802480018))
                ListContentScope.item(scope, null, SharedContent.DIVIDER, 3)
                val details = ItemDetails(item, 1)
                ListContentScope.item(scope, null, ComposableBlock(details, true, -710213323), 3)
                val recipeUrl = item.recipeUrl
                if (recipeUrl != null) {
                    val link = LinkContent(14, linkHandler, recipeUrl)
                    ListContentScope.item(scope, null, ComposableBlock(link, true, -825713554), 3)
                }
                return unit
            }
            11 -> {
                val onChange = fourth as UnaryCallback
                val settings = fifth as SettingsSnapshot
                val enabledState = first as MutableStateHolder
                val fallbackState = second as MutableStateHolder
                val providerState: ReadableState = third as MutableStateHolder
                val enabled = arg as Boolean
                // The fallback state is always set to the opposite of enabled.
                enabledState.value = enabled
                if (enabled) {
                    fallbackState.value = false
                    // Enabling sets primary to true and fallback to false for the current
                    // provider; disabling does the reverse. Both are applied to the settings
                    // captured at construction, not to earlier results of onChange.
                    onChange.invoke(
                        settings.withPrimary(providerState.value as ProviderOption, true)
                            .withFallback(providerState.value as ProviderOption, false)
                    )
                } else {
                    fallbackState.value = true
                    onChange.invoke(
                        settings.withPrimary(providerState.value as ProviderOption, false)
                            .withFallback(providerState.value as ProviderOption, true)
                    )
                }
                return unit
            }
            else -> {
                // Draws the cursor line, snapped to whole pixels and kept inside the width.
                val cursorState = first as CursorState
                val offsetMapper = second as OffsetMapper
                val editorValue = third as EditorValue
                val layoutHolder = fourth as LayoutHolder
                val brush = fifth as BrushValue
                val scope = arg as ContentPaintScope
                // The content is drawn first so that the cursor is painted on top of it.
                scope.drawContent()
                val alpha = cursorState.alphaAnimation.current()
                // When the blink alpha is 0 nothing is drawn.
                if (alpha != 0.0f) {
                    val selection = editorValue.selection
                    val emptyRange = SelectionRange.EMPTY
                    // The cursor follows the selection's start, taken from the high 32 bits and
                    // mapped through offsetMapper.
                    val offset = offsetMapper.toTransformed((selection shr 32).toInt())
                    val layout = layoutHolder.layoutResult()
                    // Without a layout the rectangle is all zeros, so the line is drawn at the
                    // left edge with zero height.
                    val rect = if (layout != null) {
                        layout.content.cursorRectAt(offset)
                    } else {
                        RectValue(0.0f, 0.0f, 0.0f, 0.0f)
                    }
                    // The width is 2 converted with toPx and rounded down, but never less than 1.
                    // For example, a factor of 1.5 gives 3px, and a factor of 0.4 gives 0.8, which
                    // floors to 0 and becomes 1.
                    var width = Math.floor(scope.toPx(2.0f).toDouble()).toFloat()
                    if (width < 1.0f) {
                        width = 1.0f
                    }
                    val halfWidth = width / 2.0f
                    // x is clamped to between halfWidth and the paint width minus halfWidth. If
                    // the area is narrower than the line, the lower bound is applied last and
                    // wins.
                    var x = rect.left + halfWidth
                    val maxX = Float.fromBits((scope.paintScope.size() shr 32).toInt()) - halfWidth
                    if (x > maxX) {
                        x = maxX
                    }
                    var clampedX = halfWidth
                    if (!(x < halfWidth)) {
                        clampedX = x
                    }
                    // An odd width is centred on a half pixel and an even width on a whole pixel,
                    // so both edges fall on pixel borders. For example, width 3 at 10.7 becomes
                    // 10.5 and covers 9 to 12; width 2 at 10.7 becomes 11 and covers 10 to 12.
                    val lineX = if (width.toInt() % 2 == 1) {
                        Math.floor(clampedX.toDouble()).toFloat() + 0.5f
                    } else {
                        Math.rint(clampedX.toDouble()).toFloat()
                    }
                    val top = rect.top
                    val start = (lineX.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)
                    val bottom = rect.bottom
                    // This draws a vertical line from the rectangle's top to its bottom at lineX,
                    // using the blink alpha.
                    PaintScope.drawLineBrush(
                        scope, brush, start,
                        (lineX.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xffffffffL),
                        width, alpha, 432
                    )
                }
                return unit
            }
        }
    }

    /**
     * Builds kind 0. The parameter order differs from slot order: the handler is stored in fifth
     * and the scope in fourth, where branch 0 reads them.
     */
    constructor(
        handler: RequestHandler?,
        scope: LaunchScope?,
        codeState: MutableStateHolder?,
        formState: MutableStateHolder?,
        flagState: MutableStateHolder?
    ) {
        kind = 0
        first = codeState
        second = formState
        fourth = scope
        fifth = handler
        third = flagState
    }

    /**
     * Builds kind 3, with the scope in fourth and the transition in fifth, as branch 3 reads them.
     */
    constructor(
        scope: LaunchScope?,
        expandedState: MutableStateHolder?,
        scrollController: ScrollController?,
        span: IntSpan?,
        transition: TransitionSpec?
    ) {
        kind = 3
        fourth = scope
        first = expandedState
        second = scrollController
        third = span
        fifth = transition
    }

    /**
     * Builds kind 1. The callback state goes to first, the holder to second and the registry to
     * third.
     */
    constructor(
        holder: LauncherHolder?,
        registry: ResultRegistry?,
        fourth: String?,
        fifth: ResultContract?,
        callbackState: MutableStateHolder?
    ) {
        kind = 1
        second = holder
        third = registry
        this.fourth = fourth
        this.fifth = fifth
        first = callbackState
    }

    /**
     * Builds kind 4. The entries go to third and the selection state to second.
     */
    constructor(
        toggleState: MutableStateHolder?,
        entries: List<*>?,
        selectionState: MutableStateHolder?,
        fourth: UserProfile?,
        fifth: MainViewModel?
    ) {
        kind = 4
        first = toggleState
        third = entries
        second = selectionState
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Builds kind 10, with the library item in third and the edit state in first.
     */
    constructor(
        item: NutritionLibraryItem?,
        editState: MutableStateHolder?,
        fourth: SimpleCallback?,
        expandedState: MutableStateHolder?,
        fifth: LinkHandler?
    ) {
        kind = 10
        third = item
        first = editState
        this.fourth = fourth
        second = expandedState
        this.fifth = fifth
    }

    /**
     * The kind comes from the caller. fourth and fifth are untyped and the three state holders
     * fill first to third, which is the layout branches 6, 7 and 11 read.
     */
    constructor(
        fourth: Any?,
        fifth: Any?,
        firstState: MutableStateHolder?,
        secondState: MutableStateHolder?,
        thirdState: MutableStateHolder?,
        kind: Int
    ) {
        this.kind = kind
        this.fourth = fourth
        this.fifth = fifth
        first = firstState
        second = secondState
        third = thirdState
    }

    /**
     * Stores each argument in the slot of the same name, for any kind, including those without a
     * dedicated constructor such as 2, 5 and 8.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }
}

/*
 * Implements one callable holding four captured values, with switchId selecting one of sixteen
 * behaviours: ids 0 to 14 and a fallback. Each case casts the captures to its own types and treats
 * the call argument obj as that case's input, such as a semantics scope, a frame time, a String or
 * a Boolean. Most cases write into Compose MutableState holders and return Unit, while cases 0, 5,
 * 7 and 12 return signal objects built from their captures. Case 6 returns null when no date is
 * selected.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.telritec.fitbuddy.data.model.CatalogExercise
import com.telritec.fitbuddy.data.model.ExerciseDraft
import kotlinx.coroutines.CoroutineScope
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.Locale

public class SwitchLambda(public val capturedA: Any?,
    public val capturedB: Any?,
    public val capturedC: Any?,
    public val capturedD: Any?,
    public val switchId: Int) : (Any?) -> Any? {

    /**
     * The Int argument is dropped and switchId is fixed at 4, so items becomes capturedC and
     * config capturedD.
     */
    public constructor(list: ArrayList<Int>?, counter: Counter, items: List<*>, ignored: Int, config: ListConfig) :
        this(list, counter, items, config, 4)

    override fun invoke(obj: Any?): Any? {
        when (this.switchId) {
            0 -> {
                val textMeasurer = this.capturedA as RequestHolder
                val textAutoSizeInfo = this.capturedB as SketchTextChunk
                val state = this.capturedC as SbCube
                val sbCord = this.capturedD as CordConfig
                // Registration happens only once the holder is ready, but Signal(2) is returned
                // either way.
                if (textMeasurer.isReady()) {
                    val text = textMeasurer.key
                    val textStyle = textMeasurer.startOption
                    val height = textMeasurer.endOption
                    val holder = ObjectHolder()
                    // The holder is handed to the callback while still empty; its value is set to
                    // the cache key only after registration.
                    val callback = CallbackLambda(text, textStyle, holder, 21)
                    val registry = textAutoSizeInfo.registry
                    registry.register(state, sbCord, callback, height)
                    val parragraphCacheKey = ParragraphCacheKey(textAutoSizeInfo, registry)
                    textAutoSizeInfo.current.set(parragraphCacheKey)
                    holder.value = parragraphCacheKey
                    // The same cache key ends up in three places: the chunk's current reference,
                    // the callback's holder and the request's handle.
                    textMeasurer.handle = parragraphCacheKey
                }
                return Signal(2)
            }
            1 -> {
                val contentDescription = this.capturedA as String
                val mealSelection = this.capturedB as MealSelection?
                val mealCalroies = this.capturedC as List<MealSelection>
                val selectedDate = this.capturedD as MutableState<Any?>
                val lineChartScope = obj as ScopeBuilder
                // The captured string with "-01" appended is parsed as a full date and shown as
                // abbreviated month and year for the chart's description.
                val chartHelper = SimpleDateFormat(
                    "MMM yyyy",
                    Locale.getDefault()
                ).format(DateUtils.parse(contentDescription + "-01"))
                ScopeHelper.describe(
                    lineChartScope,
                    chartHelper + " calories burned"
                )
                // The state description names the selected day and its calories, or reports that
                // no day is selected when mealSelection is null.
                ScopeHelper.describeState(
                    lineChartScope, if (mealSelection != null) {
                        "Selected " + DateUtils.formatDay(mealSelection.day) + ", " + mealSelection.calories + " calories burned"
                    } else {
                        "No day selected"
                    }
                )
                // Each selection becomes a labelled chart action whose handler receives the meal
                // and the selectedDate state, so choosing an item can update the selection.
                val listMeal16 = mealCalroies.map { meal ->
                    val x = DateUtils.formatDay(meal.day)
                    val sData = meal.calories
                    val label = StringBuilder(x).append(", ").append(sData).append(" calories burned").toString()
                    val lambda = ChartItemAction(16, meal, selectedDate)
                    ChartItem(label, lambda)
                }
                lineChartScope.set(ScopeKeys.actions, listMeal16)
                return Unit
            }
            2 -> {
                val modifier = this.capturedA as ChartNode
                val transitionSpec = this.capturedB as List<*>
                val box = this.capturedC as (Any?) -> Any?
                val x = this.capturedD as MutableState<Any?>
                val textMeasurer = obj as Receiver
                // The high 32 bits of packedSize are reinterpreted as float bits; for example
                // 0x3F800000_00000000 shifts to 0x3F800000, which is 1.0f.
                HelperKt.update(modifier, transitionSpec, box, x, Float.fromBits((textMeasurer.packedSize shr 32).toInt()))
                // finish is called only after the update has used the measured value.
                textMeasurer.finish()
                return Unit
            }
            3 -> {
                val mutableLongState = this.capturedA as MutableState<State<Any?>?>
                val floatAnimatable = this.capturedB as TransitionClock
                val floatAnimState = this.capturedC as FloatAnimState
                val coroutineScope = this.capturedD as CoroutineScope
                val long = obj as Long
                val timeState = mutableLongState.value
                // A time supplied through mutableLongState overrides the frame time passed in obj.
                val time = if (timeState != null) (timeState.value as Number).toLong() else long
                val animations = floatAnimatable.animations
                // Long.MIN_VALUE marks a clock that has not started; that case, or a changed
                // duration scale, resets startTime to this frame and flags every animation to
                // restart.
                if (floatAnimatable.startTime == Long.MIN_VALUE || floatAnimState.value != LifecycleSource.durationScale(coroutineScope.coroutineContext)) {
                    floatAnimatable.startTime = long
                    val content = animations.content
                    val size = animations.size
                    for (i in 0 until size) {
                        val animation = content[i] as TransitionAnimation
                        animation.restart = true
                    }
                    floatAnimState.value = LifecycleSource.durationScale(coroutineScope.coroutineContext)
                }
                val f = floatAnimState.value
                // A scale of zero skips animation: every value jumps to its target and stays
                // flagged for restart, and runningState is left as it was.
                if (f == 0.0f) {
                    val content = animations.content
                    val size2 = animations.size
                    for (i2 in 0 until size2) {
                        val animation = content[i2] as TransitionAnimation
                        animation.valueState.setValue(animation.animation.targetValue)
                        animation.restart = true
                    }
                } else {
                    // Play time is divided by the scale; for example time 1000, startTime 200 and
                    // scale 2 give 400.
                    val playTime = ((time - floatAnimatable.startTime) / f).toLong()
                    val content = animations.content
                    val size3 = animations.size
                    var idx = 0
                    var atEnd = true
                    while (idx < size3) {
                        val animation = content[idx] as TransitionAnimation
                        var finished = animation.finished
                        if (!finished) {
                            val mutableBoolean = animation.parent.activeState
                            mutableBoolean.setValue(false)
                            if (animation.restart) {
                                animation.restart = false
                                // A restarted animation takes the current play time as its offset,
                                // so its elapsed time begins at zero.
                                animation.startOffset = playTime
                            }
                            val elapsed = playTime - animation.startOffset
                            val v = animation.animation.valueAt(elapsed)
                            animation.valueState.setValue(v)
                            finished = animation.animation.isFinishedAt(elapsed)
                            // Finished animations are skipped on later frames, so their values are
                            // no longer written.
                            animation.finished = finished
                        }
                        if (!finished) {
                            atEnd = false
                        }
                        idx = idx + 1
                    }
                    // runningState stays true while at least one animation is unfinished.
                    floatAnimatable.runningState.setValue(!atEnd)
                }
                return Unit
            }
            4 -> {
                val list = this.capturedA as MutableList<Int>?
                val modifier = this.capturedB as Counter
                val transitionSpec = this.capturedC as List<*>
                val animatedVisibilityScope = this.capturedD as ListConfig
                val intPair = obj as MeasureResultHolder
                val sizes = intPair.sizes
                val count = if (sizes != null) sizes.count() else 0
                var total = 0
                for (index in 0 until count) {
                    // A missing size list yields 0 here, though count is already 0 in that case.
                    val packed = intPair.sizes?.packedSizeAt(index) ?: 0L
                    // Vertical layouts take the low 32 bits and others the high 32; for
                    // 0x0000000A_00000014 that is 20 vertically and 10 horizontally.
                    val part = if (animatedVisibilityScope.orientation == LayoutOrientation.Vertical) {
                        packed and 0xffffffffL
                    } else {
                        packed shr 32
                    }
                    total += part.toInt()
                }
                // The total is computed even when list is null and is then discarded.
                list?.add(total)
                // count advances by one per call while it differs from the item count, so starting
                // below that size it stops on reaching it.
                if (modifier.count != transitionSpec.size) {
                    modifier.count = modifier.count + 1
                }
                return Unit
            }
            5 -> {
                val pincodeAutoFetchViewModel = this.capturedA as PrefetchState
                val zipCode = this.capturedB as ZipCode
                val inputCode = this.capturedC as InputCode
                val locationData = this.capturedD as LocationData
                // A new pipeline replaces the previous one before the state is wrapped in the
                // returned signal.
                pincodeAutoFetchViewModel.pipeline = Pipeline(zipCode, inputCode, locationData)
                return StateSignal(11, pincodeAutoFetchViewModel)
            }
            6 -> {
                val lineScope = this.capturedA as DateSelection
                val high = this.capturedB as TimeSelection
                val systemPrompt = this.capturedC as MutableState<String>
                val time = this.capturedD as MutableState<String>
                val prompt = obj as String
                // The spoken text is stored before parsing, so it shows even when parsing fails or
                // no date is selected.
                systemPrompt.value = prompt
                val y = lineScope.selectedMillis()
                if (y != null) {
                    // The selected millis are read in UTC to get the calendar day, then combined
                    // with the chosen hour and minute in the system zone to give the parser a
                    // reference instant.
                    val localDate = Instant.ofEpochMilli(y.toLong()).atZone(
                        ZoneOffset.UTC
                    ).toLocalDate()
                    val parsedTime = DateTimeParser.parse(
                        localDate.atTime(high.hour(), high.minute()).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(),
                        prompt
                    )
                    if (parsedTime == null) {
                        // When nothing is parsed, the hour, minute and date keep their values and
                        // only this hint is shown.
                        time.value = "Say a time such as at 1:30 pm, or use the time fields."
                    } else {
                        val now = Instant.ofEpochMilli(parsedTime.millis).atZone(ZoneId.systemDefault())
                        high.setHour(now.hour)
                        high.setMinute(now.minute)
                        // The date is written back as UTC midnight, matching the UTC reading
                        // above.
                        lineScope.select(now.toLocalDate().atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli())
                        time.value = parsedTime.label
                    }
                    return Unit
                } else {
                    // Without a selected date nothing is parsed and null is returned instead of
                    // Unit.
                    Logger.fail("Required value was null.")
                    return null
                }
            }
            7 -> {
                val lifecycleOwner = this.capturedA as ObserverHost
                val context = this.capturedB as AppRepositories
                val selectedSpeed = this.capturedC as MutableState<Any?>
                val isListening = this.capturedD as MutableState<Any?>
                val pendingObserver = PendingObserver(context, selectedSpeed, isListening)
                lifecycleOwner.observers().add(pendingObserver)
                // The returned signal carries the owner and the observer just added.
                return RemovalSignal(3, lifecycleOwner, pendingObserver)
            }
            8 -> {
                val floatAnimState = this.capturedA as FloatAnimState
                val mutableFloatAnimState = this.capturedB as ScrollHandler
                val textMeasurer = this.capturedC as ChartRenderer
                val function2WithBoolean = this.capturedD as DistanceCheck
                val delayedExecutor = obj as AnimationController
                // The delta is the gap between the animation's current value and the value already
                // applied.
                val float = (delayedExecutor.valueState.value as Number).toFloat() - floatAnimState.value
                if (!ExerciseComposables.isNearZero(float)) {
                    // f2 is what the scroll handler did not consume. Only a fully consumed delta
                    // advances the stored value; any remainder stops the animation and skips the
                    // distance check.
                    val f2 = float - mutableFloatAnimState.consume(textMeasurer, float)
                    if (ExerciseComposables.isNearZero(f2)) {
                        floatAnimState.value = floatAnimState.value + float
                    } else {
                        delayedExecutor.stop()
                        return Unit
                    }
                }
                // Runs after every frame that was not stopped above, including frames with a
                // near-zero delta.
                if (function2WithBoolean.invoke(floatAnimState.value) as Boolean) {
                    delayedExecutor.stop()
                }
                return Unit
            }
            9 -> {
                val groupId = this.capturedA as String
                val month = this.capturedB as MutableState<String>
                val pincode = this.capturedC as MutableState<String>
                val state = this.capturedD as MutableState<String>
                val units = obj as String
                // Exact label matches pick the target state; any other label, including one
                // differing only in case, writes to the third state.
                if (groupId == "Daily minimum") {
                    month.value = units
                } else if (groupId == "Daily target") {
                    pincode.value = units
                } else {
                    state.value = units
                }
                return Unit
            }
            10 -> {
                val exportMonth = this.capturedA as String
                val days = this.capturedB as String
                val symptomDays = this.capturedC as Set<String>
                val logDays = this.capturedD as Set<String>
                val dashboardMetricSpec = obj as ScopeBuilder
                ScopeHelper.describe(
                    dashboardMetricSpec, exportMonth + " " + days + ": " + (if (symptomDays.contains(days)) "recorded" else "no record") + (if (logDays.contains(days) && exportMonth == "Food diary") ", complete" else "")
                )
                return Unit
            }
            11 -> {
                val llmSystemPrompt = this.capturedA as MutableState<Any?>
                val llmApiKey = this.capturedB as MutableState<Any?>
                val selectedModel = this.capturedC as MutableState<Any?>
                val isFetchingModels = this.capturedD as MutableState<Any?>
                val text = obj as String
                // Text is trimmed, split into lines and blank lines are dropped, so the state
                // receives a list of strings rather than the raw text.
                llmSystemPrompt.value = ListUtils.splitLines(StringHelper.trimmed(text).toString())
                    .filter { !StringHelper.isBlank(it as String) }
                // A fixed base address replaces the previous value before the model state is
                // reset.
                llmApiKey.value = "https://api.openai.com"
                ProviderSettings.resetModelState(selectedModel, isFetchingModels)
                return Unit
            }
            12 -> {
                val lifecycleOwner = this.capturedA as ObserverHost
                val context = this.capturedB as Context
                val locationManager = this.capturedC as (Any?) -> Any?
                val hasLocationPermission = this.capturedD as MutableState<Any?>
                val pendingObserver = PendingObserver(context, locationManager, hasLocationPermission)
                lifecycleOwner.observers().add(pendingObserver)
                // Mirrors case 7 with different captures and signal code 5.
                return RemovalSignal(5, lifecycleOwner, pendingObserver)
            }
            13 -> {
                val sendPincode = this.capturedA as (Any?) -> Any?
                val pincode = this.capturedB as AppSettings
                val selectedProviderForKey = this.capturedC as MutableState<Boolean>
                val validationState = this.capturedD as MutableState<AiProvider?>
                val it = obj as Boolean
                // The toggle is stored before the updated settings are sent; validationState must
                // hold a provider, since the cast fails on null.
                selectedProviderForKey.value = it
                sendPincode.invoke(pincode.update(validationState.value as AiProvider, it))
                return Unit
            }
            14 -> {
                val lifecycle = this.capturedA as LifecycleSource
                val speechRecorder = this.capturedB as MutableState<SpeechRecorder?>
                val entryType = this.capturedC as MutableState<SpeechRecorder?>
                val message = this.capturedD as MutableState<String?>
                val output = obj as Boolean
                val input = speechRecorder.value
                // The recorder is taken out of its state before the decision, so it is either
                // started or released but never left there.
                speechRecorder.value = null
                // Starting needs a granted permission, a recorder still matching entryType and a
                // lifecycle at least STARTED.
                if (output && input != null && entryType.value === input && lifecycle.currentState() >= LifecycleState.STARTED) {
                    input.start()
                } else {
                    input?.release()
                    // entryType is cleared only when it still points at the released recorder.
                    if (entryType.value === input) {
                        entryType.value = null
                    }
                    if (!output) {
                        message.value = "Microphone access was not granted. You can still type your description."
                    }
                }
                return Unit
            }
            else -> {
                val onClick = this.capturedA as (Any?, Any?) -> Any?
                val exercise = this.capturedB as CatalogExercise
                val item = this.capturedC as DraftList
                val showOverlay = this.capturedD as MutableState<Any?>
                val exerciseDraft = obj as ExerciseDraft
                // The overlay is closed last, after the callback and the draft insertion.
                onClick.invoke(exercise.name, exercise.exerciseId)
                // The draft is stored with the catalog exercise's GIF URL in place of its own.
                item.add(exerciseDraft.copy(gifUrl = exercise.gifUrl))
                showOverlay.value = null
                return Unit
            }
        }
    }
}

/*
 * Bundles many UI callbacks into one cy1 whose a() picks a branch by caseIndex and casts the five
 * untyped arguments to the types that branch needs. Most branches read or write ne3 holders
 * through value, start work through AppViewModel.launchTask or zl4.E, or pass a built object to an
 * ey1 callback, then return Unit. Cases 0 and 1 return a computed value instead. Argument names do
 * not follow use order in every branch, so a branch may read fourthArg before thirdArg. A
 * caseIndex paired with the wrong arguments fails with ClassCastException at the first cast in
 * a().
 */
package unnamed

import android.content.Context
import android.widget.Toast

import com.telritec.fitbuddy.data.database.BodyMeasurement
import com.telritec.fitbuddy.data.database.FoodLog
import com.telritec.fitbuddy.data.database.UserProfile
import com.telritec.fitbuddy.data.model.FoodDraft
import com.telritec.fitbuddy.data.model.Nutrients
import com.telritec.fitbuddy.data.model.NutritionEntry
import com.telritec.fitbuddy.data.model.WorkoutDraft

import java.time.LocalDate
import java.time.LocalTime
import java.util.Locale

// Several merged handlers in one class; caseIndex picks the one that a() runs.
class ActionRunnable2(
    val caseIndex: Int,
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val fourthArg: Any?,
    val fifthArg: Any?,
    overloadMarker: Boolean
) : cy1 {

    // The secondary constructors take the same five values in different orders.
    constructor(
        firstArg: Any?,
        fourthArg: ne3,
        secondArg: Any?,
        thirdArg: ne3,
        fifthArg: Any?,
        caseIndex: Int
    ) : this(caseIndex, firstArg, secondArg, thirdArg, fourthArg, fifthArg, false)

    /**
     * All three overloads forward with overloadMarker false; they differ only in which positions
     * are typed ne3, so callers pick one by argument types.
     */
    constructor(
        firstArg: Any?,
        secondArg: Any?,
        fourthArg: ne3,
        thirdArg: ne3,
        fifthArg: ne3,
        caseIndex: Int
    ) : this(caseIndex, firstArg, secondArg, thirdArg, fourthArg, fifthArg, false)

    constructor(
        firstArg: Any?,
        secondArg: Any?,
        thirdArg: Any?,
        fifthArg: Any?,
        fourthArg: Any?,
        caseIndex: Int
    ) : this(caseIndex, firstArg, secondArg, thirdArg, fourthArg, fifthArg, false)

    override fun a(): Any? {
        when (caseIndex) {
            // Returns qj1.X of the formatted text, or of an empty string when the text in
            // fourthArg's ji5 is empty; the formatter chain runs only for non-empty text, with the
            // same Locale given to both calls.
            0 -> return qj1.X(
                if (((fourthArg as ne3).value as ji5).a.X.length > 0) {
                    (firstArg as iv0).a((secondArg as c00).e(((fourthArg as ne3).value as ji5).a.X, (thirdArg as cv0).c, fifthArg as Locale), fifthArg as Locale)
                } else {
                    ""
                }
            )
            // Returns the new xw0 itself, with a literal 0 in its fourth position.
            1 -> return xw0(firstArg as Long?, secondArg as Long?, thirdArg as hd2, 0, fourthArg as mv0, fifthArg as Locale)
            // fifthArg (the time) is passed to g5 before fourthArg (the date).
            2 -> {
                (firstArg as AppViewModel).launchTask(
                    g5(secondArg as LinkedHashSet<*>, thirdArg as Int?, fifthArg as LocalTime, fourthArg as LocalDate, null, 6)
                )
                return Unit
            }
            // fifthArg is set to te1.G only after launchTask has been called.
            3 -> {
                (firstArg as AppViewModel).launchTask(
                    r3(secondArg as LinkedHashSet<*>, thirdArg as LocalTime, fourthArg as ne3, null, 8)
                )
                (fifthArg as ne3).value = te1.G
                return Unit
            }
            4 -> {
                val logs = firstArg as List<*>
                val viewModel = secondArg as AppViewModel
                val openScreen = thirdArg as ey1
                val selectedIds = fifthArg as LinkedHashSet<*>
                val title = fourthArg as String
                val selectedLogs = arrayListOf<FoodLog>()
                // Keeps logs whose id is in selectedIds, in the order of logs: ids 1, 2, 3 with
                // {3, 1} give logs 1 then 3. Each element must be a FoodLog or the cast throws.
                for (foodLog in logs) {
                    if (selectedIds.contains((foodLog as FoodLog).id)) {
                        selectedLogs.add(foodLog)
                    }
                }
                // dg0.r0's result only sets the initial capacity; one entry per selected log is
                // added below.
                val nutritionEntries = ArrayList<Any>(dg0.r0(selectedLogs, 10))
                for (log in selectedLogs) {
                    nutritionEntries.add(Nutrients.fromLog(log))
                }
                viewModel.launchTask(b0(title, nutritionEntries, null, 24))
                // Navigation to LIBRARY follows the launch call, so it happens even when nothing
                // was selected.
                openScreen.invoke("LIBRARY")
                return Unit
            }
            5 -> {
                val entry = firstArg as NutritionEntry?
                val viewModel = secondArg as AppViewModel
                val firstText = thirdArg as String
                val secondText = fifthArg as String
                // A null entry launches nothing, but fourthArg's holder is still set to false.
                if (entry != null) {
                    viewModel.launchTask(r3(firstText, entry, secondText, null, 9))
                }
                (fourthArg as ne3).value = false
                return Unit
            }
            6 -> {
                // busy is set true before the other calls and is passed into the b0 job started
                // through zl4.E.
                val busy = fourthArg as ne3
                busy.value = true
                (firstArg as s04).a(0)
                (secondArg as cy1).a()
                zl4.E(thirdArg as eq0, null, null, b0(fifthArg as li, busy, null, 28), 3)
                return Unit
            }
            7 -> {
                val name = h95.Q0((fourthArg as ne3).value as String).toString()
                (firstArg as ey1).invoke((secondArg as FoodDraft).copy(name = name, items = sn.w(thirdArg as e55).c))
                // 0 is Toast.LENGTH_SHORT; the toast shows the same trimmed name, through the
                // application context.
                Toast.makeText((fifthArg as Context).applicationContext, "Saved \"$name\" to food library", 0).show()
                return Unit
            }
            8 -> {
                // Same as case 7, except the timestamp from fifthArg goes in as copy's second
                // argument and no toast is shown.
                val name = h95.Q0((fourthArg as ne3).value as String).toString()
                val timestamp = ((fifthArg as ne3).value as Number).toLong()
                (firstArg as ey1).invoke((secondArg as FoodDraft).copy(name, timestamp, sn.w(thirdArg as e55).c))
                return Unit
            }
            9 -> {
                val viewModel = firstArg as AppViewModel
                val context = secondArg as Context
                val fieldState = fourthArg as ne3
                val fieldState2 = thirdArg as ne3
                val fieldState3 = fifthArg as ne3
                val value = fieldState.value as String
                // An empty field gives null rather than an empty array. The text is read before
                // the fields are cleared below, so the job still gets it.
                val chars = if (value.length > 0) value.toCharArray() else null
                zl4.E(wy5.a(viewModel), null, null, kp1(viewModel, chars, context, null, 9), 3)
                fieldState.value = ""
                fieldState2.value = ""
                fieldState3.value = false
                return Unit
            }
            10 -> {
                val viewModel = firstArg as AppViewModel
                val target = secondArg as o53
                (fourthArg as ne3).value = false
                (thirdArg as ne3).value = true
                (fifthArg as ne3).value = "HOME"
                viewModel.homeRequested = true
                target.x(oj1.k())
                return Unit
            }
            11 -> {
                val items = firstArg as e55
                val viewModel = secondArg as AppViewModel
                (fourthArg as ne3).value = false
                (thirdArg as ne3).value = null
                items.clear()
                (fifthArg as ne3).value = null
                viewModel.resetState()
                return Unit
            }
            12 -> {
                val settings = firstArg as AppSettings
                // runCatching also catches a ClassCastException from the cast inside it. On
                // success the result goes to the ey1 callback and the flag becomes true; on
                // failure the message, which may be null, is stored in fifthArg.
                runCatching { qj1.q(settings, (fourthArg as ne3).value as String) }
                    .onSuccess {
                        (secondArg as ey1).invoke(it)
                        (thirdArg as ne3).value = true
                    }
                    .onFailure { (fifthArg as ne3).value = it.message }
                return Unit
            }
            13 -> {
                // A null profile sends age 0, height 0.0 and a null sex; a null thirdArg sends
                // 0.0.
                val userProfile = secondArg as UserProfile?
                (firstArg as wy1).o(
                    userProfile?.age ?: 0,
                    userProfile?.heightCm ?: 0.0,
                    (thirdArg as Double?)?.toDouble() ?: 0.0,
                    userProfile?.sex,
                    (fourthArg as ne3).value,
                    (fifthArg as ne3).value
                )
                return Unit
            }
            14 -> {
                val addMeasurement = firstArg as ey1
                val logDate = ((fourthArg as ne3).value as Number).toLong()
                val note = (secondArg as ne3).value as String
                // Weight falls back to 0.0 when n95.V gives null. Each extra is null when its key
                // is missing from extras and otherwise is whatever its parser returns: o95.W for
                // bmr, n95.V for the other two.
                val weight = n95.V((thirdArg as ne3).value as String) ?: 0.0
                val extras = fifthArg as g55
                val bodyFatText = extras.get("bodyFatPct") as String?
                val bodyFat = bodyFatText?.let { n95.V(it) }
                val bmrText = extras.get("bmr") as String?
                val bmr = bmrText?.let { o95.W(it) }
                val muscleMassText = extras.get("muscleMassKg") as String?
                val muscleMass = muscleMassText?.let { n95.V(it) }
                addMeasurement.invoke(
                    BodyMeasurement(
                        logDate = logDate,
                        note = note,
                        weightKg = weight,
                        bodyFatPct = bodyFat,
                        bmrKcal = bmr,
                        muscleMassKg = muscleMass
                    )
                )
                return Unit
            }
            // requireNotNull throws IllegalArgumentException on the first null, before j runs;
            // fifthArg is passed third and fourthArg last.
            15 -> {
                (firstArg as uy1).j(
                    requireNotNull(secondArg as Int?),
                    requireNotNull(thirdArg as Int?),
                    requireNotNull(fifthArg as Int?),
                    requireNotNull(fourthArg as Int?)
                )
                return Unit
            }
            else -> {
                val exercises = firstArg as e55
                val onSave = secondArg as ey1
                val useCustomDuration = fourthArg as ne3
                val durationText = thirdArg as ne3
                val nameState = fifthArg as ne3
                // The typed duration is used only when the flag is true. If the flag is off, or
                // the parse gives null, the estimate from the exercise items is used.
                val customMinutes = if (useCustomDuration.value as Boolean) o95.W(durationText.value as String) else null
                val minutes = customMinutes ?: WorkoutDraft.estimateDurationMinutes(sn.w(exercises).c)
                val name = h95.Q0(nameState.value as String).toString()
                val items = sn.w(exercises).c
                onSave.invoke(WorkoutDraft(name, minutes, items))
                return Unit
            }
        }
    }
}

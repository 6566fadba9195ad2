/*
 * Exposes static suspend entry points that mostly forward to the objects passed in.
 * saveNutritionDay checks the date, note and flags before it changes anything, then records the
 * annotation and confirms or unconfirms that day in the food log. runWithTimeout bounds a suspend
 * block and cleans up afterward, and updateCamera2Config stores a built config in the control's
 * map before submitting it.
 */
package unnamed

import android.util.Log

import com.telritec.fitbuddy.data.database.NutritionDayConfirmation
import com.telritec.fitbuddy.data.model.DayAnnotation
import com.telritec.fitbuddy.data.model.NutritionReview
import com.telritec.fitbuddy.data.remote.dto.ChatRequest

import java.time.LocalDate

import kotlinx.coroutines.withTimeout

import org.json.JSONObject

internal object SuspendTaskLambda {
    @JvmStatic
    suspend fun runTask(state: qa, value: Any?, listener: uy1) {
        state.h(value)
        tx.q(ia(state, 3), b0(listener, state, null, 6))
    }

    @JvmStatic
    suspend fun saveNutritionDay(repository: NutritionWorkspaceRepository, date: String, annotation: DayAnnotation) {
        // Parsed only to reject malformed dates.
        LocalDate.parse(date)
        // Notes longer than 5000 characters throw IllegalArgumentException before anything is
        // written.
        require(annotation.note.length <= 5000)
        // Loads every food log row and keeps those whose date string exactly matches.
        val entries = repository.database.foodLogDao().getAllOnce().filter { it.dateString == date }
        if (annotation.fasting) {
            // ISO dates compare correctly as strings.
            require(entries.isEmpty() && date <= LocalDate.now().toString()) {
                "A fasting day must be today or earlier with no food entries."
            }
        }
        // A day marked both fasting and on a break with entries fails on the fasting message above
        // first.
        require(!(annotation.fasting && annotation.loggingBreak)) { "Choose fasting or a logging break." }
        repository.updateAnnotations { annotations -> annotations + (date to annotation) }
        if (annotation.fasting) {
            val dao = repository.database.foodLogDao()
            // A fasting day has no entries, so its confirmation is the fingerprint of an empty
            // list.
            dao.confirmNutritionDay(NutritionDayConfirmation(date, NutritionReview.fingerprint(emptyList())))
        } else if (annotation.loggingBreak) {
            // When neither flag is set, any existing confirmation is left unchanged.
            repository.database.foodLogDao().unconfirmNutritionDay(date)
        }
    }

    @JvmStatic
    suspend fun executeAction(target: wx3, input: hn5, block: sy1): Any? {
        return target.e(input, block)
    }

    @JvmStatic
    suspend fun requestChatCompletion(repository: AiRepository, settings: AppSettings, request: ChatRequest): Any? {
        return repository.api.chatCompletion(
            settings.chatCompletionsUrl(),
            settings.buildAuthorizationHeader(),
            request
        )
    }

    @JvmStatic
    suspend fun runWithTimeout(priority: ue3, show: suspend () -> Unit, state: tm5) {
        try {
            // Exceeding 1500 ms throws TimeoutCancellationException, but the finally block still
            // runs.
            withTimeout(1500L) { show() }
        } finally {
            if (priority != ue3.PreventUserInput) {
                state.a()
            }
        }
    }

    @JvmStatic
    suspend fun applyConfig(control: av5, values: Map<*, *>, callback: dm0): Any? {
        return control.l(tu5.DEFAULT, values, callback)
    }

    @JvmStatic
    suspend fun updateCamera2Config(control: av5, config: b30, tags: Map<*, *>): Any? {
        if (ye1.J(3, "CXCP")) {
            Log.d("CXCP", "UseCaseCameraRequestControlImpl#updateCamera2ConfigAsync")
        }
        val builder = a30(0)
        builder.b(config)
        // This replaces any earlier entry under this key, and the tags are copied so later changes
        // to the caller's map are not seen.
        control.k.put(tu5.CAMERA2_CAMERA_CONTROL, wu5(builder, LinkedHashMap(tags), null, 12))
        return control.m(av5.j(control.k), null)
    }
}

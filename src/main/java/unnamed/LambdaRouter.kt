/*
 * Packs many small one-argument lambdas into one class chosen by kind: invoke casts the argument
 * to the type that kind expects and returns a string key, a transformed value, or Unit for the
 * side-effect-only cases. An argument of the wrong type for its kind throws ClassCastException at
 * the cast.
 */
package unnamed

import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.telritec.fitbuddy.data.database.FoodLog
import com.telritec.fitbuddy.data.database.NutritionWorkspaceDao_Impl
import com.telritec.fitbuddy.data.model.NutrientDefinition
import com.telritec.fitbuddy.data.model.NutritionHistory
import com.telritec.fitbuddy.data.model.NutritionLibraryItem
import com.telritec.fitbuddy.data.model.NutritionReview
import com.telritec.fitbuddy.data.model.NutritionWorkspace

class LambdaRouter(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(argument: Any?): Any? {
        val value = kind
        return when (value) {
            0 -> { argument as ScopeBuilder; ScopeHelper.setup(argument); Unit }
            1 -> { argument as ScopeBuilder; argument.set(ScopeProperty.date, Unit); Unit }
            2 -> { argument as String; argument.trim() }
            // True only for a non-empty string containing at least one '='; for example, "a=1"
            // gives true and "abc" gives false.
            3 -> { argument as String; argument.length > 0 && argument.contains('=') }
            4 -> { argument as Map.Entry<Any?, Any?>; "${argument.key}=${argument.value}" }
            // Formats a half-open range; for example, start 2 and end 5 give "[2, 5)".
            5 -> { argument as PairHolder; "[${argument.start}, ${argument.end})" }
            6 -> { argument as ScopeBuilder?; Unit }
            // Disposes the held disposable if there is one; a null disposable is skipped.
            7 -> { argument as HolderNode; argument.disposable?.dispose(); Unit }
            8 -> { argument as Long; Unit }
            // The pair's first element must be a FoodLog, otherwise the cast throws.
            9 -> { argument as MetadataPair; "contributor-${(argument.first as FoodLog).id}" }
            10 -> { argument as NutrientDefinition; argument.key }
            11 -> { argument as NutrientDefinition; argument.key }
            12 -> { argument as ScopeBuilder; ScopeHelper.title(argument, "Choose diary date"); Unit }
            13 -> { argument as FoodLog; "diary-${argument.id}" }
            14 -> { argument as NutritionHistory.Point; argument.date }
            15 -> { argument as FoodLog; NutritionReview.strengths(argument) }
            16 -> { argument as Byte; NutritionReview.fromByte(argument) }
            17 -> { argument as NutrientDefinition; "field-${argument.key}" }
            18 -> { argument as CoroutineScopeRef; NutritionWorkspaceDao_Impl.observeJson(argument) }
            19 -> { argument as CoroutineScopeRef; NutritionWorkspaceDao_Impl.readJson(argument) }
            // Clears the selection and the item list and keeps every other field of the workspace.
            20 -> { argument as NutritionWorkspace; argument.copy(selectedId = null, items = emptyList()) }
            21 -> { argument as Int; argument.toInt() }
            22 -> { argument as FoodLog; "suggestion-${argument.id}" }
            23 -> { argument as NutritionLibraryItem; argument.id }
            24 -> { argument as FoodLog; "recent-${argument.id}" }
            25 -> { argument as NutritionWorkspace; argument.copy(selectedId = null, items = emptyList()) }
            26 -> { argument as String; Unit }
            27 -> { argument as ScopeBuilder?; Unit }
            28 -> { argument as ScopeBuilder?; Unit }
            else -> {
                // Every kind above 28 lands here, and so does any negative kind. This branch
                // builds an overscroll effect from the Context, density and settings pair read
                // from the composition locals.
                argument as Composer2
                val context: Context = NodeLocals.currentValue(argument, AndroidCompositionLocals_androidKt.b)
                val density = NodeLocals.currentValue(argument, UiLocals.density)
                val settings = NodeLocals.currentValue(argument, EffectLocals.settings)
                // No effect is created when no settings are provided
                if (settings == null) null else EdgeEffectOverscroll(context, density, settings.first, settings.second)
            }
        }
    }
}

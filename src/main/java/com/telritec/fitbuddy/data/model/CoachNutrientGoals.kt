/*
 * Turns a free-text coach request into nutrient goals effective today, a guidance message, or null
 * when the text is not a goal request. propose applies its gates in order, then takes each named
 * nutrient's amount from the text or from NutrientReferences. Each amount is bounded and merged
 * with today's existing goal.
 */
package com.telritec.fitbuddy.data.model

import com.telritec.fitbuddy.data.database.UserProfile
import java.time.LocalDate
import java.util.regex.Pattern

object CoachNutrientGoals {
    fun propose(
        text: String,
        profile: UserProfile?,
        workspace: NutritionWorkspace
    ): CoachGoalProposal? {
        // Returns null unless a whole-word request or goal term appears; for example, "raise zinc"
        // returns null because raise is not one of the terms.
        if (!text.contains(Regex("\\b(set|change|update|increase|decrease|adjust|goals?|targets?)\\b", RegexOption.IGNORE_CASE))) {
            return null
        }
        val today = LocalDate.now().toString()
        // Any hormone mention replaces the named nutrients with a fixed four-key set, whatever
        // else the text names.
        val hormone = text.contains(Regex("testosterone|hormon", RegexOption.IGNORE_CASE))
        val explicitNutrients = if (hormone) {
            listOf("calcium", "magnesium", "zinc", "vitaminD")
        } else {
            // Only the first four definitions are searched, matching title or key as substrings
            // and ignoring case.
            Nutrients.all.take(4).filter { text.contains(it.title, ignoreCase = true) || text.contains(it.key, ignoreCase = true) }.map { it.key }
        }
        if (explicitNutrients.isEmpty()) return null
        if (profile == null || profile.age < 19) {
            return CoachGoalProposal(
                emptyList(),
                "Add an adult body profile to use dietary reference suggestions. You can set personal nutrient goals from Nutrition → Micronutrient goals."
            )
        }
        if (text.contains(Regex("\\b(tomorrow|yesterday|next|last)\\b|\\d{4}-\\d{2}-\\d{2}", RegexOption.IGNORE_CASE))) {
            return CoachGoalProposal(
                emptyList(),
                "Use Micronutrient goals to choose an effective date. Coach proposals currently start today."
            )
        }
        val proposed = explicitNutrients.mapNotNull { key ->
            val nutrient = Nutrients.definition(key)
            val labels = listOf(nutrient.title, key)
            // Matches the label, then optional filler words or ':' and '=', then a number and an
            // optional unit; for example, "zinc target: 9.5 mg" captures 9.5 and mg.
            val match = Regex(
                "(?:${labels.distinct().joinToString("|") { Pattern.quote(it) }})\\s*(?:(?:daily|goal|target|to|at|of|is)\\s*|[:=]\\s*)*(\\d+(?:\\.\\d+)?)\\s*(mg|mcg|µg|ug|g|kcal)?\\b",
                RegexOption.IGNORE_CASE
            ).find(text, 0)
            val reference = NutrientReferences.find(key, profile)
            val explicitAmount = match?.groups?.get(1)?.value?.toDoubleOrNull()
            val explicitUnit = match?.groups?.get(2)?.value?.lowercase().orEmpty()
            val unit = nutrient.unit.trim(' ')
            // A number counts only in the nutrient's own unit or with no unit, with mcg and ug
            // matching µg; the reference amount is used only if the text has no digits at all.
            val amount = when {
                explicitAmount != null &&
                    (explicitUnit.isBlank() || explicitUnit == unit || (unit == "µg" && explicitUnit in listOf("mcg", "ug"))) -> explicitAmount
                match == null && !Regex("\\d").containsMatchIn(text) -> reference?.amount
                else -> null
            } ?: return@mapNotNull null
            if (!amount.isFinite() || amount <= 0.0) return@mapNotNull null
            // Amounts above twice the reference are dropped; for example, with a reference of 10,
            // anything over 20 is dropped.
            if (reference?.amount?.let { amount > it * 2 } == true || amount > 1_000_000.0) return@mapNotNull null
            val existing = workspace.goal(key, today)
            // A throw from construction or validate() yields null, and any dropped nutrient then
            // discards the whole proposal.
            runCatching {
                // With a limit reference and no number given, the amount becomes the ceiling and
                // there is no target; otherwise it becomes the target, keeping the existing floor
                // and ceiling.
                NutrientGoal(
                    key = key,
                    from = today,
                    floor = existing?.floor,
                    target = amount.takeUnless { reference?.limit == true && explicitAmount == null },
                    ceiling = if (reference?.limit == true && explicitAmount == null) amount else existing?.ceiling
                ).validate()
            }.getOrNull()
        }
        if (proposed.size != explicitNutrients.size) {
            return CoachGoalProposal(
                emptyList(),
                "Please give each nutrient an amount in its displayed unit, or ask for standard reference targets. Use Micronutrient goals for custom dates, ranges or amounts outside the reference range. Nothing has changed."
            )
        }
        val explanation = if (hormone) {
            "These are standard UK adult dietary references, not testosterone treatment. Raising nutrient intake above your needs is not an established way to raise testosterone. Existing minimums and limits are retained. Review before applying."
        } else {
            "Review these daily goals, effective today. Existing minimums and limits are retained. They will save to your account when you apply them."
        }
        return CoachGoalProposal(proposed, explanation, workspace.goals)
    }
}

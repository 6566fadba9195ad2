/*
 * Looks up adult daily reference amounts for nutrients and turns a day's progress into a short
 * status label. `find` maps a nutrient key and an optional profile to a `NutrientReference`. It
 * relies on helpers that return null unless the profile is in the right age band and, where
 * needed, has a recognised sex. `goal` prefers the workspace's own goal and falls back to the
 * reference's goal. `status` passes the day and goal to `NutrientDailyProgress.calculate` and
 * turns the resulting status into text.
 */
package com.telritec.fitbuddy.data.model

import com.telritec.fitbuddy.data.database.UserProfile
import java.math.BigDecimal
import java.math.RoundingMode

object NutrientReferences {
    const val GOVERNMENT_REFERENCE =
        "https://assets.publishing.service.gov.uk/government/uploads/system/uploads/attachment_data/file/618167/government_dietary_recommendations.pdf"

    /**
     * Base link that each per-nutrient link below is built on by appending a page path or
     * fragment.
     */
    private const val ROOT = "https://www.nhs.uk/conditions/vitamins-and-minerals/"

    /**
     * Picks the male or female value only for an adult whose sex is exactly "MALE" or "FEMALE". A
     * null profile, a null sex or any other string yields null, so there is no reference amount.
     */
    private fun findBySex(
        isAdult: Boolean,
        profile: UserProfile?,
        male: Double,
        female: Double
    ): Double? = if (!isAdult) null else when (profile?.sex) {
        "MALE" -> male
        "FEMALE" -> female
        else -> null
    }

    /**
     * Returns the same value for everyone who passes the age check, and null otherwise.
     */
    private fun findValue(isAdult: Boolean, value: Double): Double? =
        value.takeIf { isAdult }

    /**
     * Rounds to two decimals with HALF_UP and drops trailing zeros. `toPlainString` avoids
     * exponent notation, for example 12.345 gives "12.35", 40.0 gives "40" and 1500.0 gives "1500"
     * rather than "1.5E+3".
     */
    private fun number(value: Double): String =
        BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()

    /**
     * Returns null for any key not listed below. For a listed key it still returns a reference,
     * with a null amount when the profile does not qualify, so the foods, link and note remain
     * available.
     */
    fun find(key: String, profile: UserProfile?): NutrientReference? {
        // A missing profile counts as age 0, so it fails both age checks and every amount comes
        // out null.
        val isAdult = (profile?.age ?: 0) >= 19
        // Some references only apply to adults aged 19 to 64.
        val isAltAdult = (profile?.age ?: 0) in 19..64
        return when (key) {
            "vitaminD" -> NutrientReference(
                findValue(isAdult, 10.0),
                "Oily fish, egg yolks and foods fortified with vitamin D.",
                "${ROOT}vitamin-d/",
                note =
                    "Vitamin D also comes from sunlight. Food logs do not measure sunlight exposure; NHS seasonal guidance is linked below."
            )
            "calcium" -> NutrientReference(
                findValue(isAdult, 700.0),
                "Milk, yoghurt, calcium-fortified soya drinks, kale and sardines with bones.",
                "${ROOT}calcium/"
            )
            "iron" -> NutrientReference(
                when {
                    // Unlike `findBySex`, iron also depends on age for women: a woman aged 30 gets
                    // 14.8, while a woman aged 50 or over gets the same 8.7 as a man.
                    !isAdult -> null
                    profile?.sex == "MALE" -> 8.7
                    // The null check on `profile?.sex` matching "FEMALE" lets the compiler treat
                    // `profile` as non-null here, so `age` is read directly.
                    profile?.sex == "FEMALE" -> if ((profile.age) < 50) 14.8 else 8.7
                    else -> null
                },
                "Beans, chickpeas, nuts, dried apricots, fortified cereals and some red meat.",
                "${ROOT}iron/",
                note =
                    "The adult reference varies by sex and age. Menstruation, pregnancy and clinical advice may change your needs."
            )
            "selenium" -> NutrientReference(
                findBySex(isAltAdult, profile, 75.0, 60.0),
                "Fish, meat, eggs and nuts.",
                "${ROOT}others/#selenium"
            )
            "totalFolate" -> NutrientReference(
                findValue(isAdult, 200.0),
                "Broccoli, leafy greens, peas, chickpeas and fortified cereals.",
                "${ROOT}vitamin-b/#folate-and-folic-acid"
            )
            "riboflavin" -> NutrientReference(
                findBySex(isAltAdult, profile, 1.3, 1.1),
                "Milk, eggs, yoghurt, mushrooms and fortified cereals.",
                "${ROOT}vitamin-b/#riboflavin-vitamin-b2"
            )
            "zinc" -> NutrientReference(
                findBySex(isAltAdult, profile, 9.5, 7.0),
                "Meat, shellfish, cheese, bread and wheatgerm.",
                "${ROOT}others/#zinc"
            )
            "copper" -> NutrientReference(
                findValue(isAltAdult, 1.2),
                "Nuts and shellfish.",
                "${ROOT}others/#copper"
            )
            "vitaminB12" -> NutrientReference(
                findValue(isAltAdult, 1.5),
                "Fish, meat, milk, eggs and cereals fortified with vitamin B12.",
                "${ROOT}vitamin-b/#vitamin-b12"
            )
            "vitaminB6" -> NutrientReference(
                findBySex(isAltAdult, profile, 1.4, 1.2),
                "Chicken, fish, peanuts, oats and bananas.",
                "${ROOT}vitamin-b/#vitamin-b6"
            )
            "retinolEquivalents" -> NutrientReference(
                findBySex(isAltAdult, profile, 700.0, 600.0),
                "Cheese, eggs, milk, yoghurt, carrots, sweet potatoes and leafy greens.",
                "${ROOT}vitamin-a/",
                note =
                    "This reference uses retinol equivalents (RE). Vitamin A measured in RAE is tracked separately."
            )
            "phosphorus" -> NutrientReference(
                findValue(isAltAdult, 550.0),
                "Meat, dairy foods, fish, bread and oats.",
                "${ROOT}others/#phosphorus"
            )
            "vitaminE" -> NutrientReference(
                findBySex(isAltAdult, profile, 4.0, 3.0),
                "Plant oils, nuts, seeds and wheatgerm.",
                "${ROOT}vitamin-e/"
            )
            "thiamin" -> NutrientReference(
                findBySex(isAltAdult, profile, 1.0, 0.8),
                "Peas, nuts, wholegrain bread and fortified cereals.",
                "${ROOT}vitamin-b/#thiamin-vitamin-b1"
            )
            "magnesium" -> NutrientReference(
                findBySex(isAltAdult, profile, 300.0, 270.0),
                "Spinach, nuts and wholemeal bread.",
                "${ROOT}others/#magnesium"
            )
            "iodine" -> NutrientReference(
                findValue(isAdult, 140.0),
                "Milk, eggs, sea fish and shellfish; check plant drinks for iodine fortification.",
                "${ROOT}iodine/"
            )
            "vitaminC" -> NutrientReference(
                findValue(isAltAdult, 40.0),
                "Peppers, oranges, strawberries, broccoli and potatoes.",
                "${ROOT}vitamin-c/"
            )
            "potassium" -> NutrientReference(
                findValue(isAltAdult, 3500.0),
                "Bananas, broccoli, pulses, nuts, seeds and fish.",
                "${ROOT}others/#potassium"
            )
            "sodiumMg" -> NutrientReference(
                findValue(isAdult, 2400.0),
                "Choose lower-salt foods and check sauces, ready meals and packaged-food labels.",
                "${ROOT}others/#sodium-chloride-salt",
                true,
                note =
                    "This is an upper limit, not an amount to reach: 2,400 mg sodium is equivalent to 6 g salt."
            )
            else -> null
        }
    }

    /**
     * A goal stored in the workspace for this key and date wins. Only when that is null is a goal
     * derived from the built-in reference, and the result stays null if the key is unknown.
     */
    fun goal(
        workspace: NutritionWorkspace,
        key: String,
        date: String,
        profile: UserProfile?
    ): NutrientGoal? =
        workspace.goal(key, date) ?: find(key, profile)?.goal(key, date)

    /**
     * `unit` is used only in the "remaining" text; every named status returns a fixed label.
     */
    fun status(day: Nutrients.Day, goal: NutrientGoal?, unit: String): String {
        val progress = NutrientDailyProgress.calculate(day, goal)
        return when (progress.status) {
            NutrientDailyStatus.NO_GOAL -> "Set a personal target"
            NutrientDailyStatus.NO_DATA -> "No recorded amount yet"
            NutrientDailyStatus.NEEDS_DATA -> "Partial data · cannot confirm progress"
            NutrientDailyStatus.TARGET_MET -> "Target met"
            NutrientDailyStatus.MINIMUM_MET -> "Minimum met"
            NutrientDailyStatus.ABOVE_LIMIT -> "Above daily limit"
            NutrientDailyStatus.WITHIN_LIMIT -> "Within daily limit"
            NutrientDailyStatus.WITHIN_RANGE -> "Within daily range"
            else -> progress.remaining?.let {
                "${number(it.toDouble())} $unit remaining"
            } ?: "Target not yet met"
        }
    }
}

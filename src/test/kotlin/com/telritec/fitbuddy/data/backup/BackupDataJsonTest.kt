/*
 * Checks how BackupData passes through a Moshi adapter built on KotlinJsonAdapterFactory's
 * reflection: a backup filling every section round-trips unchanged, and contentHash ignores
 * exportedAt. JSON with missing keys falls back to the class's defaults while unknown keys are
 * skipped. exportedAt is the one field without a default, so JSON lacking it fails to parse.
 */
package com.telritec.fitbuddy.data.backup

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.telritec.fitbuddy.data.database.BodyMeasurement
import com.telritec.fitbuddy.data.database.FoodLog
import com.telritec.fitbuddy.data.database.MealFood
import com.telritec.fitbuddy.data.database.MealPreset
import com.telritec.fitbuddy.data.database.SavedFood
import com.telritec.fitbuddy.data.database.UserProfile
import com.telritec.fitbuddy.data.model.LoggedIngredient
import com.telritec.fitbuddy.data.model.NutritionEntry
import com.telritec.fitbuddy.data.model.NutritionTargetPeriod
import com.telritec.fitbuddy.data.model.PortionUnit
import com.telritec.fitbuddy.data.model.PresetMealFood
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class BackupDataJsonTest {
    /**
     * addLast puts the reflective factory after Moshi's built-in adapters, so those still handle
     * the standard types.
     */
    private val adapter = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build().adapter(BackupData::class.java)

    @Test
    fun fullBackupSurvivesARoundTrip() {
        // One ingredient reused in meal foods, saved foods and presets, with a nutrient map so
        // nested maps go through the adapter too.
        val rice = LoggedIngredient("Rice", 2, 75, 130.0, 2.7, 28.0, 0.3, mapOf("fibre" to 0.4))
        // Every list and map holds an entry, so each nested type is written and read; the meal
        // food's mealLogId 11 matches the food log's id.
        val backup = BackupData(
            version = 6,
            exportedAt = 1_710_000_000_000L,
            profile = UserProfile(age = 34, weightKg = 72.5, heightCm = 178.0, dailyTargetCalories = 2300,
                targetProteinG = 140, targetCarbsG = 250, targetFatsG = 75, lastUpdatedTimestamp = 5L, sex = "FEMALE",
                nutritionTargetHistory = listOf(NutritionTargetPeriod("2024-01-01", 2100, 130, 220, 70))),
            measurements = listOf(BodyMeasurement(id = 3, timestamp = 9L, dateString = "2024-03-09", weightKg = 72.4, bmr = 1500)),
            foodLogs = listOf(NutritionEntry("Bowl", 1.0, 1.5, PortionUnit.SERVING, 500.0, 30.0, 60.0, 12.0)
                .toLog(8L, "2024-03-09", id = 11)),
            mealFoods = listOf(MealFood(id = 4, mealLogId = 11, name = "Rice", servings = 1.5, orderIndex = 0,
                calories = 195, proteinG = 4, carbsG = 42, fatsG = 0, ingredients = listOf(rice), presetId = 2, barcode = "501")),
            presets = listOf(SavedFood(id = 1, name = "Preset", calories = 1, proteinG = 1, carbsG = 1, fatsG = 1, createdAt = 1L)),
            savedFoods = listOf(SavedFood(id = 2, name = "Oats", calories = 389, proteinG = 17, carbsG = 66, fatsG = 7,
                createdAt = 2L, ingredients = listOf(rice), lastUsedAt = 3L)),
            mealPresets = listOf(MealPreset(id = 5, name = "Lunch", calories = 600, proteinG = 40, carbsG = 60, fatsG = 20,
                createdAt = 4L, foods = listOf(PresetMealFood("Rice", 1.0, 195, 4, 42, 0, listOf(rice), savedFoodId = 2)))),
            settings = BackupSettings(),
            deletedFoodLogIds = listOf(7),
            deletedMealFoodIds = listOf(8, 9),
            nutritionConfirmations = mapOf("2024-03-09" to "abc"),
            nutritionWorkspaceJson = "{\"pinned\":[]}",
            accountPreferencesJson = "{}",
        )
        // Compared with the data classes' equals, so any field lost or altered in the JSON fails
        // here.
        assertEquals(backup, adapter.fromJson(adapter.toJson(backup)))
        // exportedAt is left out of the content hash.
        val hash = { b: BackupData -> b.contentHash(adapter::toJson) }
        // Changing only exportedAt leaves the hash equal; contentHash is given the adapter's
        // toJson as its serializer.
        assertEquals(hash(backup), hash(backup.copy(exportedAt = 1L)))
    }

    @Test
    fun absentKeysTakeDefaultsButExportedAtIsRequired() {
        // With only exportedAt given, every other field takes its default and the unknown key is
        // skipped without error.
        assertEquals(BackupData(exportedAt = 5L), adapter.fromJson("""{"exportedAt":5,"unknown":[1]}"""))
        // Given keys override their defaults while the rest still default.
        assertEquals(BackupData(version = 3, exportedAt = 5L, deletedMealFoodIds = listOf(1)),
            adapter.fromJson("""{"version":3,"exportedAt":5,"deletedMealFoodIds":[1]}"""))
        // version alone, without the required exportedAt, makes the adapter throw
        // JsonDataException.
        assertThrows(JsonDataException::class.java) { adapter.fromJson("""{"version":7}""") }
    }
}

/*
 * Turns the list-typed entity fields into JSON strings and back for Room, with one converter pair
 * per list type and all pairs sharing one Moshi instance built with the object. A write calls a
 * from- method and a read calls the matching to- method. Ingredient and preset-food lists keep
 * null as SQL NULL, while the target history column never holds null.
 */
package com.telritec.fitbuddy.data.database

import androidx.room.TypeConverter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.telritec.fitbuddy.data.model.LoggedIngredient
import com.telritec.fitbuddy.data.model.NutritionTargetPeriod
import com.telritec.fitbuddy.data.model.PresetMealFood

/**
 * Stores the list-typed columns (ingredients, foods, nutritionTargetHistory) as JSON text. Classes
 * with a generated *JsonAdapter use it; KotlinJsonAdapterFactory covers the others.
 */
class Converters {
    /**
     * addLast puts the reflection factory after the built-in and generated adapters, so it serves
     * only types that nothing else handles.
     */
    private val moshi: Moshi = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()

    private val ingredientsAdapter: JsonAdapter<List<LoggedIngredient>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, LoggedIngredient::class.java))

    private val presetFoodsAdapter: JsonAdapter<List<PresetMealFood>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PresetMealFood::class.java))

    private val targetHistoryAdapter: JsonAdapter<List<NutritionTargetPeriod>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, NutritionTargetPeriod::class.java))

    @TypeConverter
    fun fromIngredients(value: List<LoggedIngredient>?): String? = value?.let { ingredientsAdapter.toJson(it) }

    /**
     * Malformed JSON makes Moshi throw rather than return null, so a corrupt cell fails the whole
     * read.
     */
    @TypeConverter
    fun toIngredients(value: String?): List<LoggedIngredient>? = value?.let { ingredientsAdapter.fromJson(it) }

    @TypeConverter
    fun fromPresetFoods(value: List<PresetMealFood>?): String? = value?.let { presetFoodsAdapter.toJson(it) }

    @TypeConverter
    fun toPresetFoods(value: String?): List<PresetMealFood>? = value?.let { presetFoodsAdapter.fromJson(it) }

    /**
     * Takes a non-null list; an empty history is stored as the JSON text of an empty array.
     */
    @TypeConverter
    fun fromTargetHistory(value: List<NutritionTargetPeriod>): String = targetHistoryAdapter.toJson(value)

    /** Text that parses to JSON null reads as an empty history, since the column is NOT NULL. */
    @TypeConverter
    fun toTargetHistory(value: String): List<NutritionTargetPeriod> = targetHistoryAdapter.fromJson(value).orEmpty()
}

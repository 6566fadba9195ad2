/*
 * Converts NutritionLibraryItem to and from a JSON object with nineteen keys, using Moshi adapters
 * fetched once in the constructor. fromJson reads keys in any order into locals and clears one
 * mask bit for each key that has a constructor default. If every defaulted key was present it
 * calls the constructor directly. Otherwise it calls Kotlin's defaults constructor, found by
 * reflection and cached, and passes the mask so that absent keys take their declared defaults. The
 * key order in options, the mask bits and the constructor parameter order must stay aligned.
 */
package com.telritec.fitbuddy.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NutritionLibraryItemJsonAdapter(moshi: Moshi) : JsonAdapter<NutritionLibraryItem>() {
    /**
     * The index that selectName returns is the key's position in this list, which is also its
     * constructor parameter position and its mask bit. Adding or reordering a key means changing
     * the when branches, the bits and the getDeclaredConstructor signature together.
     */
    private val options = JsonReader.Options.of("id", "name", "ingredients", "servings", "recipe", "favourite", "barcode", "createdAt", "preparation", "prepMinutes", "cookMinutes", "recipeUrl", "totalWeightG", "notes", "kcal", "proteinG", "carbsG", "fatsG", "fiberG")
    /**
     * Used for id, name and preparation, whose branches turn a null result into unexpectedNull.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val listOfNutritionEntryAdapter = moshi.adapter<List<NutritionEntry>>(Types.newParameterizedType(List::class.java, NutritionEntry::class.java), emptySet(), "ingredients")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "servings")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "recipe")
    /**
     * A separate nullable adapter lets barcode, recipeUrl and notes accept JSON null without
     * throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "barcode")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "createdAt")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "prepMinutes")
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "totalWeightG")

    /**
     * Caches the reflective constructor lookup; volatile makes a stored value visible to other
     * threads, and a race only means the lookup runs more than once.
     */
    @Volatile
    private var constructorRef: Constructor<NutritionLibraryItem>? = null

    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(NutritionLibraryItem)") }

    override fun fromJson(reader: JsonReader): NutritionLibraryItem {
        var id: String? = null
        var name: String? = null
        var ingredients: List<NutritionEntry>? = null
        var servings: Double = 0.0
        var recipe: Boolean = false
        var favourite: Boolean = false
        var barcode: String? = null
        var createdAt: Long = 0
        var preparation: String? = null
        var prepMinutes: Int? = null
        var cookMinutes: Int? = null
        var recipeUrl: String? = null
        var totalWeightG: Double? = null
        var notes: String? = null
        // Holds kcal, proteinG, carbsG, fatsG and fiberG in key order, so one branch fills them
        // all and they spread into the constructor call in parameter order.
        val totals = arrayOfNulls<Double>(5)
        // All bits set means every defaulted parameter is absent. name (bit 1) and ingredients
        // (bit 2) are never cleared because they have no default and are null-checked instead.
        var localMask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the value read earlier.
            when (val index = reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    // 0xfffffffe clears bit 0 for id at index 0; the same pattern follows below,
                    // e.g. 0xfffffff7 clears bit 3 for servings.
                    localMask = localMask and 0xfffffffe.toInt()
                }
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> ingredients = listOfNutritionEntryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ingredients", "ingredients", reader)
                3 -> {
                    servings = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("servings", "servings", reader)
                    localMask = localMask and 0xfffffff7.toInt()
                }
                4 -> {
                    recipe = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipe", "recipe", reader)
                    localMask = localMask and 0xffffffef.toInt()
                }
                5 -> {
                    favourite = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("favourite", "favourite", reader)
                    localMask = localMask and 0xffffffdf.toInt()
                }
                6 -> {
                    // An explicit JSON null is accepted here and still clears the bit, so null
                    // overrides the class default rather than falling back to it.
                    barcode = nullableStringAdapter.fromJson(reader)
                    localMask = localMask and 0xffffffbf.toInt()
                }
                7 -> {
                    createdAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt", "createdAt", reader)
                    localMask = localMask and 0xffffff7f.toInt()
                }
                8 -> {
                    preparation = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preparation", "preparation", reader)
                    localMask = localMask and 0xfffffeff.toInt()
                }
                9 -> {
                    prepMinutes = nullableIntAdapter.fromJson(reader)
                    localMask = localMask and 0xfffffdff.toInt()
                }
                10 -> {
                    cookMinutes = nullableIntAdapter.fromJson(reader)
                    localMask = localMask and 0xfffffbff.toInt()
                }
                11 -> {
                    recipeUrl = nullableStringAdapter.fromJson(reader)
                    localMask = localMask and 0xfffff7ff.toInt()
                }
                12 -> {
                    totalWeightG = nullableDoubleAdapter.fromJson(reader)
                    localMask = localMask and 0xffffefff.toInt()
                }
                13 -> {
                    notes = nullableStringAdapter.fromJson(reader)
                    localMask = localMask and 0xffffdfff.toInt()
                }
                // kcal, proteinG, carbsG, fatsG and fiberG: constructor parameters 14 to 18.
                in 14..18 -> {
                    // Index 14 maps to totals[0] (kcal) and 18 to totals[4] (fiberG); inverting 1
                    // shl index clears the same bit the fixed masks would.
                    totals[index - 14] = nullableDoubleAdapter.fromJson(reader)
                    localMask = localMask and (1 shl index).inv()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -524282 is -1 with bits 0 and 3 through 18 cleared (1 + 524280 = 524281). Only bits 1 and
        // 2, for name and ingredients, stay set, so every field with a default was read and the
        // plain constructor can be used.
        if (localMask == -524282) {
            // No reflection on this path. The casts of id and preparation hold because their bits
            // are cleared only after a non-null read.
            return NutritionLibraryItem(
                id = id as String,
                name = name ?: throw Util.missingProperty("name", "name", reader),
                ingredients = ingredients ?: throw Util.missingProperty("ingredients", "ingredients", reader),
                servings = servings,
                recipe = recipe,
                favourite = favourite,
                barcode = barcode,
                createdAt = createdAt,
                preparation = preparation as String,
                prepMinutes = prepMinutes,
                cookMinutes = cookMinutes,
                recipeUrl = recipeUrl,
                totalWeightG = totalWeightG,
                notes = notes, kcal = totals[0], proteinG = totals[1], carbsG = totals[2], fatsG = totals[3], fiberG = totals[4]
            )
        }
        // Reached when any defaulted key was missing. For example, JSON with only id, name and
        // ingredients leaves mask -2, with only bit 0 cleared. The lookup lists every parameter
        // type plus the Int mask and the marker type; a mismatch with the class raises
        // NoSuchMethodException.
        val constructor = this.constructorRef ?: NutritionLibraryItem::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, List::class.java, Double::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java,
            Long::class.javaPrimitiveType, String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
            String::class.java, Double::class.javaObjectType, String::class.java, Double::class.javaObjectType, Double::class.javaObjectType,
            Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // For absent keys the locals still hold placeholders (null, 0, false), which the
        // constructor replaces with declared defaults wherever the mask bit is set; the trailing
        // null fills the marker slot.
        return constructor.newInstance(
            id, name ?: throw Util.missingProperty("name", "name", reader),
            ingredients ?: throw Util.missingProperty("ingredients", "ingredients", reader),
            servings, recipe, favourite, barcode, createdAt, preparation, prepMinutes, cookMinutes, recipeUrl, totalWeightG, notes, *totals, localMask, null
        )
    }

    override fun toJson(writer: JsonWriter, value: NutritionLibraryItem?) {
        // A null item is rejected rather than written as JSON null; nullSafe() is the way to allow
        // null.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Keys go out in options order. Nullable properties use the nullable adapters, and whether
        // a null key appears depends on the writer's serializeNulls setting.
        writer.name("id"); stringAdapter.toJson(writer, value.id)
        writer.name("name"); stringAdapter.toJson(writer, value.name)
        writer.name("ingredients"); listOfNutritionEntryAdapter.toJson(writer, value.ingredients)
        writer.name("servings"); doubleAdapter.toJson(writer, value.servings)
        writer.name("recipe"); booleanAdapter.toJson(writer, value.recipe)
        writer.name("favourite"); booleanAdapter.toJson(writer, value.favourite)
        writer.name("barcode"); nullableStringAdapter.toJson(writer, value.barcode)
        writer.name("createdAt"); longAdapter.toJson(writer, value.createdAt)
        writer.name("preparation"); stringAdapter.toJson(writer, value.preparation)
        writer.name("prepMinutes"); nullableIntAdapter.toJson(writer, value.prepMinutes)
        writer.name("cookMinutes"); nullableIntAdapter.toJson(writer, value.cookMinutes)
        writer.name("recipeUrl"); nullableStringAdapter.toJson(writer, value.recipeUrl)
        writer.name("totalWeightG"); nullableDoubleAdapter.toJson(writer, value.totalWeightG)
        writer.name("notes"); nullableStringAdapter.toJson(writer, value.notes)
        writer.name("kcal"); nullableDoubleAdapter.toJson(writer, value.kcal)
        writer.name("proteinG"); nullableDoubleAdapter.toJson(writer, value.proteinG)
        writer.name("carbsG"); nullableDoubleAdapter.toJson(writer, value.carbsG)
        writer.name("fatsG"); nullableDoubleAdapter.toJson(writer, value.fatsG)
        writer.name("fiberG"); nullableDoubleAdapter.toJson(writer, value.fiberG)
        writer.endObject()
    }
}

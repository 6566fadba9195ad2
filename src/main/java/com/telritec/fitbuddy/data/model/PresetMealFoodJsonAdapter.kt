/*
 * Converts PresetMealFood to and from JSON objects with Moshi. fromJson reads keys into nullable
 * locals and rejects null or absent values for the six required fields. It records in a bit mask
 * which of the last three fields appeared, then calls the plain constructor when all three were
 * seen, or else a cached reflective constructor that fills the absent ones from their defaults.
 * toJson writes all nine fields in one fixed order.
 */
package com.telritec.fitbuddy.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PresetMealFoodJsonAdapter(moshi: Moshi) : JsonAdapter<PresetMealFood>() {
    /**
     * The order of these names gives the indices that selectName returns and the when branches
     * match, so reordering them would send values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name", "servings", "calories", "proteinG", "carbsG", "fatsG", "ingredients",
        "savedFoodId", "barcode"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "name")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
        emptySet(), "servings")
    /**
     * One adapter is shared by calories, proteinG, carbsG and fatsG.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "calories")
    private val nullableListOfLoggedIngredientAdapter: JsonAdapter<List<LoggedIngredient>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, LoggedIngredient::class.java),
            emptySet(), "ingredients")
    /**
     * The boxed type lets savedFoodId hold null, unlike the primitive intAdapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "savedFoodId")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "barcode")

    /**
     * Looked up once by reflection, on the first read that lacks an optional field, then reused;
     * volatile so a reference cached on one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<PresetMealFood>? = null

    public override fun fromJson(reader: JsonReader): PresetMealFood {
        // Every local starts null so that, after the loop, a null required field means its key
        // never appeared.
        var name: String? = null
        var servings: Double? = null
        var calories: Int? = null
        var proteinG: Int? = null
        var carbsG: Int? = null
        var fatsG: Int? = null
        var ingredients: List<LoggedIngredient>? = null
        var savedFoodId: Int? = null
        var barcode: String? = null
        // All bits start set; bits 6, 7 and 8 (the positions of ingredients, savedFoodId and
        // barcode) are cleared as each key is read, and a bit left set asks the defaults
        // constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are dropped, name and value both, so extra fields don't fail
                    // the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null on a required field fails at once; a repeated key overwrites the
                // earlier value.
                0 -> name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                    "name", reader)
                1 -> servings = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("servings", "servings", reader)
                2 -> calories = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("calories", "calories", reader)
                3 -> proteinG = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "proteinG", "proteinG", reader)
                4 -> carbsG = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "carbsG", "carbsG", reader)
                5 -> fatsG = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fatsG",
                    "fatsG", reader)
                6 -> {
                    // A present key clears its bit even when its value is JSON null, so an
                    // explicit null replaces the default.
                    ingredients = this.nullableListOfLoggedIngredientAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    savedFoodId = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    barcode = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
            }
        }
        reader.endObject()
        // -0x1c1 is every bit except 0x1c0 (bits 6 to 8), meaning all optional keys were seen.
        // Example: JSON without barcode leaves mask0 at -0xc1, with bit 8 still set, so it takes
        // the reflective path.
        if (mask0 == -0x1c1) {
            return PresetMealFood(
                name ?: throw Util.missingProperty("name", "name", reader),
                servings ?: throw Util.missingProperty("servings", "servings", reader),
                calories ?: throw Util.missingProperty("calories", "calories", reader),
                proteinG ?: throw Util.missingProperty("proteinG", "proteinG", reader),
                carbsG ?: throw Util.missingProperty("carbsG", "carbsG", reader),
                fatsG ?: throw Util.missingProperty("fatsG", "fatsG", reader),
                ingredients, savedFoodId, barcode)
        } else {
            // The signature is the nine fields, then the int mask and a marker; newInstance below
            // must pass arguments in exactly this order.
            val localConstructorRef: Constructor<PresetMealFood> = this.constructorRef ?:
            PresetMealFood::class.java.getDeclaredConstructor(
                String::class.java, Double::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, List::class.java, Int::class.javaObjectType,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                this.constructorRef = it
            }
            // Required fields are still checked here; the trailing null fills the marker slot.
            return localConstructorRef.newInstance(
                name ?: throw Util.missingProperty("name", "name", reader),
                servings ?: throw Util.missingProperty("servings", "servings", reader),
                calories ?: throw Util.missingProperty("calories", "calories", reader),
                proteinG ?: throw Util.missingProperty("proteinG", "proteinG", reader),
                carbsG ?: throw Util.missingProperty("carbsG", "carbsG", reader),
                fatsG ?: throw Util.missingProperty("fatsG", "fatsG", reader),
                ingredients,
                savedFoodId,
                barcode,
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: PresetMealFood?) {
        // Nulls are refused, not written; the nullSafe wrapper named in the message is what
        // handles them.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, nullable ones included, under the same names the reader matches,
        // so fromJson can read this output back.
        writer.beginObject()
        writer.name("name")
        this.stringAdapter.toJson(writer, value_.name)
        writer.name("servings")
        this.doubleAdapter.toJson(writer, value_.servings)
        writer.name("calories")
        this.intAdapter.toJson(writer, value_.calories)
        writer.name("proteinG")
        this.intAdapter.toJson(writer, value_.proteinG)
        writer.name("carbsG")
        this.intAdapter.toJson(writer, value_.carbsG)
        writer.name("fatsG")
        this.intAdapter.toJson(writer, value_.fatsG)
        writer.name("ingredients")
        this.nullableListOfLoggedIngredientAdapter.toJson(writer, value_.ingredients)
        writer.name("savedFoodId")
        this.nullableIntAdapter.toJson(writer, value_.savedFoodId)
        writer.name("barcode")
        this.nullableStringAdapter.toJson(writer, value_.barcode)
        writer.endObject()
    }

    /**
     * The capacity 36 only sizes the builder; the text is GeneratedJsonAdapter(PresetMealFood).
     */
    public override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("PresetMealFood").append(')')
    }
}

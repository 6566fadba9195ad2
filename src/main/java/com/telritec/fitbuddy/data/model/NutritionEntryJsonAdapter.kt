/*
 * Converts NutritionEntry objects to and from JSON objects whose keys match its property names.
 * Both directions use one Moshi adapter per property type, and the components list goes back
 * through this same kind of adapter, so nested entries are read and written recursively. fromJson
 * collects each value into a local variable and records in a bit mask which defaulted properties
 * appeared. It then either calls the constructor directly or calls, by reflection, the Kotlin
 * constructor that fills in defaults. toJson always writes all eighteen keys in a fixed order.
 */
package com.telritec.fitbuddy.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NutritionEntryJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NutritionEntry>() {
  /**
   * selectName returns a key's position in this list, so the order here must match the branch
   * numbers in fromJson and the bit positions in mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name",
      "referenceQuantity", "consumedQuantity", "unit", "calories", "protein", "carbs", "fat",
      "fibre", "sugars", "saturatedFat", "sodiumMg", "source", "sourceUrl", "nutrients",
      "components", "servingDescription", "referenceWeightG")

  /**
   * Used for both name and source, which are non-null, so a JSON null read through it reaches the
   * unexpectedNull throws in fromJson.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "referenceQuantity")

  /**
   * PortionUnit values are read and written by whatever adapter Moshi resolves for that type.
   */
  private val portionUnitAdapter: JsonAdapter<PortionUnit> =
      moshi.adapter(PortionUnit::class.java, emptySet(), "unit")

  /**
   * The boxed Double type lets a JSON null come back as a Kotlin null for the optional numeric
   * fields instead of failing.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "fibre")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "sourceUrl")

  private val mapOfStringDoubleAdapter: JsonAdapter<Map<String, Double>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Double::class.javaObjectType), emptySet(), "nutrients")

  /**
   * Resolves an adapter for NutritionEntry elements, so each nested component is parsed by the
   * same logic as its parent.
   */
  private val listOfNutritionEntryAdapter: JsonAdapter<List<NutritionEntry>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NutritionEntry::class.java),
      emptySet(), "components")

  /**
   * Caches the reflective defaults constructor after the first lookup; if two threads race, each
   * looks it up and stores an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<NutritionEntry>? = null

  /**
   * Required properties (name through fat) throw unexpectedNull when the JSON holds null and
   * missingProperty when the key is absent. A key that appears twice keeps its last value.
   */
  override fun fromJson(reader: JsonReader): NutritionEntry {
    var name: String? = null
    var referenceQuantity: Double? = null
    var consumedQuantity: Double? = null
    var unit: PortionUnit? = null
    var calories: Double? = null
    var protein: Double? = null
    var carbs: Double? = null
    var fat: Double? = null
    var fibre: Double? = null
    var sugars: Double? = null
    var saturatedFat: Double? = null
    var sodiumMg: Double? = null
    var source: String? = null
    var sourceUrl: String? = null
    var nutrients: Map<String, Double>? = null
    var components: List<NutritionEntry>? = null
    var servingDescription: String? = null
    var referenceWeightG: Double? = null
    // A cleared bit marks a parameter with a default value that was present in the JSON
    var mask0 = -1

    // mask0 starts with all 32 bits set; only bits 8 to 17 are ever cleared, one per property that
    // has a default.
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that is not in options returns -1 and its value is skipped, so unknown keys are
      // ignored rather than rejected.
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> referenceQuantity = doubleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("referenceQuantity", "referenceQuantity", reader)
        2 -> consumedQuantity = doubleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("consumedQuantity", "consumedQuantity", reader)
        3 -> unit = portionUnitAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit", "unit",
            reader)
        4 -> calories = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("calories",
            "calories", reader)
        5 -> protein = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("protein",
            "protein", reader)
        6 -> carbs = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carbs", "carbs",
            reader)
        7 -> fat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fat", "fat", reader)
        // An explicit JSON null still clears the bit, so a null in the input overrides the
        // property's default instead of leaving it in place.
        8 -> {
          fibre = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          sugars = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          saturatedFat = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          sodiumMg = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        // source has a default but must not be null when present. A null throws, and a missing key
        // leaves bit 12 set so the default is used.
        12 -> {
          source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source",
              "source", reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          sourceUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        // nutrients and components, like source, reject an explicit null but fall back to their
        // defaults when the key is missing.
        14 -> {
          nutrients = mapOfStringDoubleAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("nutrients", "nutrients", reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          components = listOfNutritionEntryAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("components", "components", reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        16 -> {
          servingDescription = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 16).inv()
        }
        17 -> {
          referenceWeightG = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 17).inv()
        }
        -1 -> {
          // The name must be consumed before the value, or the reader would be out of step for the
          // next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Fails if the reader is not at the end of the object, so any trailing structure is reported
    // here.
    reader.endObject()
    // 0xfffc00ff is -1 with bits 8 to 17 cleared, so this holds only when all ten defaulted keys
    // appeared. For example, if only fibre is missing, bit 8 stays set and mask0 is 0xfffc01ff,
    // which takes the else branch. The casts in the direct call cannot fail, because a cleared bit
    // for source, nutrients or components means a non-null value was stored.
    if (mask0 == 0xfffc00ff.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return NutritionEntry(
          name = name ?: throw Util.missingProperty("name", "name", reader),
          referenceQuantity = referenceQuantity ?: throw Util.missingProperty("referenceQuantity",
              "referenceQuantity", reader),
          consumedQuantity = consumedQuantity ?: throw Util.missingProperty("consumedQuantity",
              "consumedQuantity", reader),
          unit = unit ?: throw Util.missingProperty("unit", "unit", reader),
          calories = calories ?: throw Util.missingProperty("calories", "calories", reader),
          protein = protein ?: throw Util.missingProperty("protein", "protein", reader),
          carbs = carbs ?: throw Util.missingProperty("carbs", "carbs", reader),
          fat = fat ?: throw Util.missingProperty("fat", "fat", reader),
          fibre = fibre,
          sugars = sugars,
          saturatedFat = saturatedFat,
          sodiumMg = sodiumMg,
          source = source as String,
          sourceUrl = sourceUrl,
          nutrients = nutrients as Map<String, Double>,
          components = components as List<NutritionEntry>,
          servingDescription = servingDescription,
          referenceWeightG = referenceWeightG
      )
    } else {
      // Some defaults are missing, use the synthetic defaults constructor
      val localConstructor: Constructor<NutritionEntry> = this.constructorRef ?:
          NutritionEntry::class.java.getDeclaredConstructor(String::class.java,
          Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
          PortionUnit::class.java, Double::class.javaPrimitiveType,
          Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
          Double::class.javaPrimitiveType, Double::class.javaObjectType,
          Double::class.javaObjectType, Double::class.javaObjectType,
          Double::class.javaObjectType, String::class.java, String::class.java,
          Map::class.java, List::class.java, String::class.java, Double::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The defaults constructor receives mask0 and uses the declared default for each parameter
      // whose bit is still set; the trailing null fills the marker parameter. Reflection
      // exceptions from newInstance are not caught here.
      return localConstructor.newInstance(
          name ?: throw Util.missingProperty("name", "name", reader),
          referenceQuantity ?: throw Util.missingProperty("referenceQuantity",
              "referenceQuantity", reader),
          consumedQuantity ?: throw Util.missingProperty("consumedQuantity",
              "consumedQuantity", reader),
          unit ?: throw Util.missingProperty("unit", "unit", reader),
          calories ?: throw Util.missingProperty("calories", "calories", reader),
          protein ?: throw Util.missingProperty("protein", "protein", reader),
          carbs ?: throw Util.missingProperty("carbs", "carbs", reader),
          fat ?: throw Util.missingProperty("fat", "fat", reader),
          fibre,
          sugars,
          saturatedFat,
          sodiumMg,
          source,
          sourceUrl,
          nutrients,
          components,
          servingDescription,
          referenceWeightG,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * A null value throws, so a nullable entry must be wrapped with nullSafe() by the caller. Nested
   * components are written through listOfNutritionEntryAdapter, which brings each one back into
   * this method.
   */
  override fun toJson(writer: JsonWriter, value: NutritionEntry?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("referenceQuantity")
    doubleAdapter.toJson(writer, value.referenceQuantity)
    writer.name("consumedQuantity")
    doubleAdapter.toJson(writer, value.consumedQuantity)
    writer.name("unit")
    portionUnitAdapter.toJson(writer, value.unit)
    writer.name("calories")
    doubleAdapter.toJson(writer, value.calories)
    writer.name("protein")
    doubleAdapter.toJson(writer, value.protein)
    writer.name("carbs")
    doubleAdapter.toJson(writer, value.carbs)
    writer.name("fat")
    doubleAdapter.toJson(writer, value.fat)
    writer.name("fibre")
    nullableDoubleAdapter.toJson(writer, value.fibre)
    writer.name("sugars")
    nullableDoubleAdapter.toJson(writer, value.sugars)
    writer.name("saturatedFat")
    nullableDoubleAdapter.toJson(writer, value.saturatedFat)
    writer.name("sodiumMg")
    nullableDoubleAdapter.toJson(writer, value.sodiumMg)
    writer.name("source")
    stringAdapter.toJson(writer, value.source)
    writer.name("sourceUrl")
    nullableStringAdapter.toJson(writer, value.sourceUrl)
    writer.name("nutrients")
    mapOfStringDoubleAdapter.toJson(writer, value.nutrients)
    writer.name("components")
    listOfNutritionEntryAdapter.toJson(writer, value.components)
    writer.name("servingDescription")
    nullableStringAdapter.toJson(writer, value.servingDescription)
    writer.name("referenceWeightG")
    nullableDoubleAdapter.toJson(writer, value.referenceWeightG)
    writer.endObject()
  }

  /**
   * The capacity of 36 only presizes the builder; the text identifies the adapter in debug output.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("NutritionEntry").append(')') }
}

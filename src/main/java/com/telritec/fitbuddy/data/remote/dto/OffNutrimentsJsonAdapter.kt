/*
 * Converts between JSON objects and OffNutriments instances with Moshi's streaming reader and
 * writer. fromJson matches each member name against a fixed table of wire names and reads every
 * value through one shared nullable-Double adapter. Each time it sees a property it clears that
 * property's bit in a mask. If every bit is cleared it calls the primary constructor directly;
 * otherwise it calls the Kotlin defaults constructor by reflection, passing the mask so absent
 * properties take their declared defaults, and caches that constructor for later calls. toJson
 * writes the same twelve names in the same order.
 */
package com.telritec.fitbuddy.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated JSON adapter for [OffNutriments].
 */
@Suppress(
    "DEPRECATION",
    "ArrayInDataClass",
    "RedundantExplicitType",
    "LocalVariableName",
    "RedundantVisibilityModifier",
)
public class OffNutrimentsJsonAdapter(moshi: Moshi) : JsonAdapter<OffNutriments>() {
  /**
   * The position of each name here is the index selectName returns, and index i owns mask bit 1
   * shl i, so reordering names means changing the when branches and the bit constants together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "energy-kcal_serving", "energy-kcal_100g", "proteins_serving", "proteins_100g",
      "carbohydrates_serving", "carbohydrates_100g", "fat_serving", "fat_100g", "fiber_100g",
      "sugars_100g", "saturated-fat_100g", "sodium_100g")

  /**
   * One adapter serves all twelve properties because each is a Double?; the boxed Double class
   * lets a JSON null come back as null instead of failing as a primitive would.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "energyKcalServing")

  /**
   * Volatile so a constructor found on one thread is visible to others; two first calls racing may
   * both look it up, which only repeats work because they find the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<OffNutriments>? = null

  /**
   * Consumes exactly one JSON object; input that is not an object makes beginObject throw.
   */
  public override fun fromJson(reader: JsonReader): OffNutriments {
    var energyKcalServing: Double? = null
    var energyKcal100g: Double? = null
    var proteinsServing: Double? = null
    var proteins100g: Double? = null
    var carbsServing: Double? = null
    var carbs100g: Double? = null
    var fatServing: Double? = null
    var fat100g: Double? = null
    var fibre100g: Double? = null
    var sugars100g: Double? = null
    var saturatedFat100g: Double? = null
    var sodium100g: Double? = null
    // One bit per property; a cleared bit means the property was present in the JSON.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the matched index, or -1 for a name not in options.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null still counts as present and clears the bit; a repeated key
          // overwrites the earlier value and leaves the mask unchanged.
          energyKcalServing = nullableDoubleAdapter.fromJson(reader)
          // 0x1.inv() has every bit set except bit 0, so the and clears only this property's bit.
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          energyKcal100g = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          proteinsServing = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          proteins100g = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          carbsServing = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          carbs100g = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          fatServing = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          fat100g = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          fibre100g = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          sugars100g = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          saturatedFat100g = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          sodium100g = nullableDoubleAdapter.fromJson(reader)
          // Bit 11 is the last one in use, so twelve low bits are all the mask tracks.
          mask0 = mask0 and 0x800.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including any nested object or array, so unknown
          // keys never break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Starting from -1 (all ones), clearing bits 0 to 11 leaves 0xFFFFF000, which is -4096. If
    // fiber_100g is missing, bit 8 (0x100) stays set, the mask is -3840, and the else branch runs.
    if (mask0 == -4096) {
      // All properties were present.
      return OffNutriments(
          energyKcalServing = energyKcalServing,
          energyKcal100g = energyKcal100g,
          proteinsServing = proteinsServing,
          proteins100g = proteins100g,
          carbsServing = carbsServing,
          carbs100g = carbs100g,
          fatServing = fatServing,
          fat100g = fat100g,
          fibre100g = fibre100g,
          sugars100g = sugars100g,
          saturatedFat100g = saturatedFat100g,
          sodium100g = sodium100g,
      )
    } else {
      // Let the synthetic defaults constructor fill in the missing properties.
      val localConstructor: Constructor<OffNutriments> = this.constructorRef
          ?: OffNutriments::class.java.getDeclaredConstructor(
              Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType,
              Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType,
              Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType,
              Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // Takes the twelve values, then the mask, whose set bits make the constructor use the
      // declared default at those positions, then null for the marker parameter.
      return localConstructor.newInstance(
          energyKcalServing,
          energyKcal100g,
          proteinsServing,
          proteins100g,
          carbsServing,
          carbs100g,
          fatServing,
          fat100g,
          fibre100g,
          sugars100g,
          saturatedFat100g,
          sodium100g,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: OffNutriments?) {
    // A null value is rejected here; callers that need to write null must wrap the adapter with
    // nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every name is written even when its value is null; whether the null appears in the output
    // depends on the writer's serializeNulls setting.
    writer.name("energy-kcal_serving")
    nullableDoubleAdapter.toJson(writer, value_.energyKcalServing)
    writer.name("energy-kcal_100g")
    nullableDoubleAdapter.toJson(writer, value_.energyKcal100g)
    writer.name("proteins_serving")
    nullableDoubleAdapter.toJson(writer, value_.proteinsServing)
    writer.name("proteins_100g")
    nullableDoubleAdapter.toJson(writer, value_.proteins100g)
    writer.name("carbohydrates_serving")
    nullableDoubleAdapter.toJson(writer, value_.carbsServing)
    writer.name("carbohydrates_100g")
    nullableDoubleAdapter.toJson(writer, value_.carbs100g)
    writer.name("fat_serving")
    nullableDoubleAdapter.toJson(writer, value_.fatServing)
    writer.name("fat_100g")
    nullableDoubleAdapter.toJson(writer, value_.fat100g)
    writer.name("fiber_100g")
    nullableDoubleAdapter.toJson(writer, value_.fibre100g)
    writer.name("sugars_100g")
    nullableDoubleAdapter.toJson(writer, value_.sugars100g)
    writer.name("saturated-fat_100g")
    nullableDoubleAdapter.toJson(writer, value_.saturatedFat100g)
    writer.name("sodium_100g")
    nullableDoubleAdapter.toJson(writer, value_.sodium100g)
    writer.endObject()
  }

  /**
   * A capacity of 35 holds the fixed text that is appended.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("OffNutriments").append(')')
    }
}

/*
 * Reads and writes NutritionWorkspace as a JSON object with seventeen keys named after its
 * properties, and passes each value to a Moshi adapter fetched once at construction. fromJson maps
 * keys through the options table into locals and clears one mask bit per key seen. If all
 * seventeen arrived, it calls the primary constructor; otherwise it looks up the Kotlin
 * default-arguments constructor once by reflection and passes the mask, so absent properties take
 * their declared defaults. toJson writes the keys in the same order as the options table.
 */
package com.telritec.fitbuddy.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Building this adapter asks Moshi for every delegate up front, so a property type Moshi cannot
 * handle fails here rather than on the first read.
 */
class NutritionWorkspaceJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NutritionWorkspace>() {
    @Volatile
    private var constructorRef: Constructor<NutritionWorkspace>? = null

    /**
     * selectName returns the position of a key in this list, and fromJson's when branches 0 to 16
     * rely on that exact order, so inserting or reordering a name means renumbering those branches
     * and their mask bits.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "days",
            "library",
            "goals",
            "pinned",
            "showEmptyHours",
            "showFoodDetails",
            "showOverages",
            "preferredUnit",
            "dashboardView",
            "plate",
            "plateTimestamp",
            "compactTimeline",
            "timelineOnRight",
            "showTimestamps",
            "showEditShortcuts",
            "timelineStartHour",
            "timelineEndHour",
        )

    /**
     * Each delegate is requested with no qualifier annotations, so plain adapters for the element
     * types are used.
     */
    private val mapOfStringDayAnnotationAdapter: JsonAdapter<Map<String, DayAnnotation>> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                DayAnnotation::class.java,
            ),
            emptySet(),
            "days",
        )

    private val listOfNutritionLibraryItemAdapter: JsonAdapter<List<NutritionLibraryItem>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                NutritionLibraryItem::class.java,
            ),
            emptySet(),
            "library",
        )

    private val listOfNutrientGoalAdapter: JsonAdapter<List<NutrientGoal>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                NutrientGoal::class.java,
            ),
            emptySet(),
            "goals",
        )

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java,
            ),
            emptySet(),
            "pinned",
        )

    /**
     * Shared by all seven boolean properties even though it is requested under the showEmptyHours
     * name.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType!!,
            emptySet(),
            "showEmptyHours",
        )

    private val portionUnitAdapter: JsonAdapter<PortionUnit> =
        moshi.adapter(
            PortionUnit::class.java,
            emptySet(),
            "preferredUnit",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "dashboardView",
        )

    private val listOfNutritionEntryAdapter: JsonAdapter<List<NutritionEntry>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                NutritionEntry::class.java,
            ),
            emptySet(),
            "plate",
        )

    /**
     * Requested with the boxed Long type, so this adapter can return null; plateTimestamp is the
     * only property read without a null check.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "plateTimestamp",
        )

    /**
     * Shared by timelineStartHour and timelineEndHour.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType!!,
            emptySet(),
            "timelineStartHour",
        )

    /**
     * Reads one JSON object. Keys may come in any order, a duplicate key overwrites the earlier
     * value, and unknown keys are skipped. A present key with an explicit null throws the error
     * built by Util.unexpectedNull for every property except plateTimestamp.
     */
    override fun fromJson(reader: JsonReader): NutritionWorkspace {
        var days: Map<String, DayAnnotation>? = null
        var library: List<NutritionLibraryItem>? = null
        var goals: List<NutrientGoal>? = null
        var pinned: List<String>? = null
        // Boolean and Int locals start at false and 0 rather than null because reflective
        // newInstance cannot pass null into primitive parameters; when the key is missing, the set
        // mask bit makes the defaults constructor use the declared default instead of this value.
        var showEmptyHours: Boolean? = false
        var showFoodDetails: Boolean? = false
        var showOverages: Boolean? = false
        var preferredUnit: PortionUnit? = null
        var dashboardView: String? = null
        var plate: List<NutritionEntry>? = null
        var plateTimestamp: Long? = null
        var compactTimeline: Boolean? = false
        var timelineOnRight: Boolean? = false
        var showTimestamps: Boolean? = false
        var showEditShortcuts: Boolean? = false
        var timelineStartHour: Int? = 0
        var timelineEndHour: Int? = 0
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        // After the loop, the low 17 bits of mask0 stay set exactly for the absent keys, which is
        // the form the Kotlin defaults constructor reads.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unmatched name must have both its name and its value skipped so the
                    // reader stays positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null throws here; the default is used only when the key is
                    // missing altogether.
                    days = mapOfStringDayAnnotationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("days", "days", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    library = listOfNutritionLibraryItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("library", "library", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    goals = listOfNutrientGoalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("goals", "goals", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    pinned = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pinned", "pinned", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    showEmptyHours = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showEmptyHours", "showEmptyHours", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    showFoodDetails = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showFoodDetails", "showFoodDetails", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    showOverages = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showOverages", "showOverages", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    preferredUnit = portionUnitAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preferredUnit", "preferredUnit", reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    dashboardView = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dashboardView", "dashboardView", reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    plate = listOfNutritionEntryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("plate", "plate", reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    // No null check: an explicit null is stored and still clears bit 0x400, so the
                    // constructor receives null instead of plateTimestamp's default.
                    plateTimestamp = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    compactTimeline = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("compactTimeline", "compactTimeline", reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    timelineOnRight = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timelineOnRight", "timelineOnRight", reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    showTimestamps = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showTimestamps", "showTimestamps", reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    showEditShortcuts = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showEditShortcuts", "showEditShortcuts", reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    timelineStartHour = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timelineStartHour", "timelineStartHour", reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    timelineEndHour = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timelineEndHour", "timelineEndHour", reader)
                    mask0 = mask0 and 0x10000.inv()
                }
            }
        }
        // endObject consumes the closing brace so the caller's reader continues after this object.
        reader.endObject()
        // All properties present: call the primary constructor directly
        if (mask0 == 0xfffe0000.toInt()) {
            // Reached only when bits 0 through 16 are all cleared, e.g. -1 with the low 0x1FFFF
            // removed gives 0xFFFE0000; each !! then holds because every such branch stored a
            // non-null value or threw.
            return NutritionWorkspace(
                days = days!!,
                library = library!!,
                goals = goals!!,
                pinned = pinned!!,
                showEmptyHours = showEmptyHours!!,
                showFoodDetails = showFoodDetails!!,
                showOverages = showOverages!!,
                preferredUnit = preferredUnit!!,
                dashboardView = dashboardView!!,
                plate = plate!!,
                plateTimestamp = plateTimestamp,
                compactTimeline = compactTimeline!!,
                timelineOnRight = timelineOnRight!!,
                showTimestamps = showTimestamps!!,
                showEditShortcuts = showEditShortcuts!!,
                timelineStartHour = timelineStartHour!!,
                timelineEndHour = timelineEndHour!!,
            )
        }
        // Some properties missing: use the synthetic defaults constructor with the mask
        val localConstructor: Constructor<NutritionWorkspace> =
            this.constructorRef
                ?: NutritionWorkspace::class.java
                    .getDeclaredConstructor(
                        Map::class.java,
                        List::class.java,
                        List::class.java,
                        List::class.java,
                        Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        PortionUnit::class.java,
                        String::class.java,
                        List::class.java,
                        Long::class.javaObjectType,
                        Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
        // Example: if only timelineEndHour is missing, mask0 ends as 0xFFFF0000, so the
        // constructor fills that parameter from its default and uses the other sixteen values
        // passed; the trailing null fills the DefaultConstructorMarker slot.
        return localConstructor.newInstance(
            days,
            library,
            goals,
            pinned,
            showEmptyHours,
            showFoodDetails,
            showOverages,
            preferredUnit,
            dashboardView,
            plate,
            plateTimestamp,
            compactTimeline,
            timelineOnRight,
            showTimestamps,
            showEditShortcuts,
            timelineStartHour,
            timelineEndHour,
            mask0,
            null,
        )
    }

    /**
     * Writes every property as a name followed by its delegate's value, so one object carries all
     * seventeen keys unless the writer drops a null.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: NutritionWorkspace?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("days")
        mapOfStringDayAnnotationAdapter.toJson(writer, value_.days)
        writer.name("library")
        listOfNutritionLibraryItemAdapter.toJson(writer, value_.library)
        writer.name("goals")
        listOfNutrientGoalAdapter.toJson(writer, value_.goals)
        writer.name("pinned")
        listOfStringAdapter.toJson(writer, value_.pinned)
        writer.name("showEmptyHours")
        booleanAdapter.toJson(writer, value_.showEmptyHours)
        writer.name("showFoodDetails")
        booleanAdapter.toJson(writer, value_.showFoodDetails)
        writer.name("showOverages")
        booleanAdapter.toJson(writer, value_.showOverages)
        writer.name("preferredUnit")
        portionUnitAdapter.toJson(writer, value_.preferredUnit)
        writer.name("dashboardView")
        stringAdapter.toJson(writer, value_.dashboardView)
        writer.name("plate")
        listOfNutritionEntryAdapter.toJson(writer, value_.plate)
        writer.name("plateTimestamp")
        // plateTimestamp may be null; with Moshi's default writer settings a null value drops the
        // key, so reading the output back takes the reflective path and plateTimestamp gets its
        // declared default.
        nullableLongAdapter.toJson(writer, value_.plateTimestamp)
        writer.name("compactTimeline")
        booleanAdapter.toJson(writer, value_.compactTimeline)
        writer.name("timelineOnRight")
        booleanAdapter.toJson(writer, value_.timelineOnRight)
        writer.name("showTimestamps")
        booleanAdapter.toJson(writer, value_.showTimestamps)
        writer.name("showEditShortcuts")
        booleanAdapter.toJson(writer, value_.showEditShortcuts)
        writer.name("timelineStartHour")
        intAdapter.toJson(writer, value_.timelineStartHour)
        writer.name("timelineEndHour")
        intAdapter.toJson(writer, value_.timelineEndHour)
        // endObject closes the object opened at beginObject; leaving it out would unbalance the
        // writer.
        writer.endObject()
    }

    /**
     * Label returned when this adapter is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(NutritionWorkspace)"
}

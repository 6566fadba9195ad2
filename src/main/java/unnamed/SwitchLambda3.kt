/*
 * Bundles many small one-argument callbacks in one class, and kind picks the branch that runs on
 * the argument. Most branches cast the argument to one expected type, then set a semantics entry
 * on a ScopeBuilder, build a string or return a field. Kinds 1, 6, 10, 14, 16 and 27, and any kind
 * not listed, return Unit without reading the argument.
 */
package unnamed

import com.telritec.fitbuddy.data.database.FoodLog
import com.telritec.fitbuddy.data.database.MealFood
import com.telritec.fitbuddy.data.model.CoachNutrientGoals
import com.telritec.fitbuddy.data.model.NutritionWorkspace

import java.util.Arrays
import java.util.Locale

class SwitchLambda3(@JvmField val kind: Int) : SingleArgFunction {
    override fun invoke(o: Any?): Any? {
        // A cast in the chosen branch throws ClassCastException when the argument has another
        // type, so each kind must be given its own argument type.
        when (kind) {
            0 -> {
                SemanticsHelpers.uploadLogs(o as ScopeBuilder, 0)
                return UnitValue.INSTANCE
            }
            1 -> return UnitValue.INSTANCE
            2 -> {
                val node = o as ScreenContentNode
                // The node is disabled and invalidated before false is returned, so the caller
                // sees false after the change is already applied.
                node.enabled = false
                CreditCardIcon.invalidate(node)
                return false
            }
            3 -> {
                SemanticsHelpers.uploadLogs(o as ScopeBuilder, 0)
                return UnitValue.INSTANCE
            }
            4 -> {
                SemanticsHelpers.uploadLogs(o as ScopeBuilder, 1)
                return UnitValue.INSTANCE
            }
            5 -> return CoachNutrientGoals.quoteLiteral(o as String)
            6 -> return UnitValue.INSTANCE
            7 -> {
                val element = o as SymbolSet
                // Acts as a filter: a SymbolEntry is returned as is, and any other SymbolSet gives
                // null.
                return if (element is SymbolEntry) element else null
            }
            8 -> {
                val item = o as TimelineItem
                val flag = item.flag
                val timestamp = item.timestamp
                val label = item.label
                val foodLog = item.foodLog
                val foodLogId = if (foodLog != null) foodLog.id else null
                val exerciseLog = item.exerciseLog
                val exerciseLogId = if (exerciseLog != null) exerciseLog.id else null
                // The key joins every field with dashes, so two items get the same key only if all
                // parts match. With a food log of id 5 and no exercise log, the key ends in
                // 5-null.
                return "$flag-$timestamp-$label-$foodLogId-$exerciseLogId"
            }
            9 -> {
                val entry = o as Map.Entry<*, *>
                val key = entry.key as String
                var value = entry.value
                val builder = StringBuilder().append(key).append(" : ")
                // Arrays are spelled out by Arrays.toString, so key a with an array of 1 and 2
                // gives a : [1, 2] instead of an array identity string.
                if (value is Array<*>) {
                    value = Arrays.toString(value)
                }
                return builder.append(value).toString()
            }
            10 -> return UnitValue.INSTANCE
            11 -> {
                val scopeBuilder = o as ScopeBuilder
                val key = SemanticsKeys.toggleKey
                scopeBuilder.set(key, true)
                return UnitValue.INSTANCE
            }
            12 -> {
                val scopeBuilder = o as ScopeBuilder
                val key = SemanticsKeys.toggleKey
                scopeBuilder.set(key, true)
                return UnitValue.INSTANCE
            }
            13 -> return o as Int
            14 -> return UnitValue.INSTANCE
            15 -> {
                val scopeBuilder = o as ScopeBuilder
                val first = IndexedLambda(20)
                val second = IndexedLambda(21)
                val pair = LambdaPair(first, second)
                val key = SemanticsKeys.rangeKey
                scopeBuilder.set(key, pair)
                return UnitValue.INSTANCE
            }
            16 -> return UnitValue.INSTANCE
            // Arrays are joined inside square brackets, with this same kind 17 applied to each
            // element so that nested arrays are expanded too; other values use toString.
            17 -> return if (o is Array<*>) SetUtils.joinToString(o, "[", "]", SwitchLambda3(17), 25) else o.toString()
            18 -> {
                val list = o as List<*>
                // Expects a list whose first item is the page as Int and whose second item is the
                // fraction as Float; the whole list also goes to PageCountLambda.
                val page = list[0] as Int
                val fraction = list[1] as Float
                val pageCount = PageCountLambda(0, list)
                return PageState(page, fraction, pageCount)
            }
            19 -> {
                SemanticsHelpers.reset(o as ScopeBuilder)
                return UnitValue.INSTANCE
            }
            20 -> {
                val values = arrayOfNulls<Any>(1)
                val current = o as Byte
                values[0] = current
                // Formats one byte as two lowercase hex digits, for example 10 as 0a. Formatter
                // treats a negative Byte as unsigned, so -1 gives ff.
                return String.format(Locale.US, "%02x", *Arrays.copyOf(values, 1))
            }
            21 -> {
                val match = o as RegexMatch
                // Keeps only the first capture group of the match and appends [redacted], dropping
                // the rest of the matched text.
                return "${(match.groupValues() as MatchGroupList).get(1)}[redacted]"
            }
            22 -> {
                val match = o as RegexMatch
                return "${(match.groupValues() as MatchGroupList).get(1)}[redacted]"
            }
            23 -> {
                val entry = o as Map.Entry<*, *>
                val key = entry.key as String
                val value = entry.value as String
                // Only the value is passed through ReapBufferPool.encode; the key is written raw
                // before the equals sign.
                return key + "=" + ReapBufferPool.encode(value)
            }
            24 -> {
                val food = o as MealFood
                return food.name
            }
            25 -> {
                val nutritionWorkspace = o as NutritionWorkspace
                // Returns a copy, leaving the given workspace unchanged, with namedValues on and
                // hours spanning 0 to 23.
                return nutritionWorkspace.copy(namedValues = true, startHour = 0, endHour = 23)
            }
            26 -> {
                val foodLog = o as FoodLog
                return foodLog.id
            }
            27 -> return UnitValue.INSTANCE
            28 -> return true
            else -> return UnitValue.INSTANCE
        }
    }
}

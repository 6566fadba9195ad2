/*
 * Bundles many unrelated one-argument function bodies into one class, and picks the body by the
 * integer stepId given at construction. Each body reads its two captured values and the call
 * argument p1, then returns a result. Step 0 is the most involved: it picks a font from a family
 * by weight, loads or reuses a cached typeface, and falls back to platform typefaces when that
 * fails. The other steps forward to DAO write blocks, place layouts, set semantics labels, rebuild
 * workspace copies or invalidate tracked scopes.
 */
package unnamed

import android.app.Activity
import android.graphics.Typeface
import android.os.Build
import android.view.Window
import com.telritec.fitbuddy.MainActivity
import com.telritec.fitbuddy.data.database.FoodLog
import com.telritec.fitbuddy.data.database.FoodLogDao_Impl
import com.telritec.fitbuddy.data.database.MealFoodDao_Impl
import com.telritec.fitbuddy.data.database.MealPresetDao_Impl
import com.telritec.fitbuddy.data.database.NutritionDayConfirmation
import com.telritec.fitbuddy.data.database.NutritionWorkspaceDao_Impl
import com.telritec.fitbuddy.data.database.NutritionWorkspaceRow
import com.telritec.fitbuddy.data.model.CoachGoalProposal
import com.telritec.fitbuddy.data.model.DayAnnotation
import com.telritec.fitbuddy.data.model.HistoryMetric
import com.telritec.fitbuddy.data.model.NutrientGoal
import com.telritec.fitbuddy.data.model.NutritionHistory
import com.telritec.fitbuddy.data.model.NutritionWorkspace
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap

/**
 * The meaning and cast type of capturedFirst and capturedSecond depend entirely on stepId. A
 * mismatch only shows up as a ClassCastException when invoke runs.
 */
class SuspendStep(
    @JvmField val stepId: Int,
    @JvmField val capturedFirst: Any?,
    @JvmField val capturedSecond: Any?
) : ey1 {

  /**
   * Fixes stepId to 16, so invoke runs the text-layout branch with textLayout and textState as the
   * captured pair. The owner argument is not stored.
   */
  constructor(owner: uc3, textLayout: pd3, textState: ws4) : this(16, textLayout, textState)

  /**
   * Branches on stepId. Any id with no explicit branch, not just 29, falls through to the else
   * branch, which casts capturedFirst to bv3.
   */
  override fun invoke(p1: Any?): Any? {
    when (stepId) {
      0 -> {
        val loader = capturedFirst as ju1
        val request = capturedSecond as cr5
        val onAsyncCompletion = p1 as ey1
        val cache = loader.d
        val platformLoader = loader.a
        val fallback = loader.e
        val family = request.a
        var result: Any?
        if (family !is mu1) {
          result = null
        } else {
          var fonts: List<*> = family.c0
          val weight = request.b
          val style = request.c
          // Fonts with exactly the requested weight and style
          var matches = ArrayList<Any?>(fonts.size)
          for (i in 0 until fonts.size) {
            val font = fonts[i]
            if ((font as lj4).a == weight && style == 0) {
              matches.add(font)
            }
          }
          // When no font has the requested weight exactly, the candidate pool is narrowed to
          // sameStyle, but only if that list is non-empty. The search for the nearest weight then
          // runs over that pool.
          if (matches.isEmpty()) {
            val sameStyle = ArrayList<Any?>(fonts.size)
            for (i in 0 until fonts.size) {
              val font = fonts[i]
              if (style == 0) {
                sameStyle.add(font)
              }
            }
            if (!sameStyle.isEmpty()) {
              fonts = sameStyle
            }
            // Each search tracks the nearest candidate below target and the nearest at or above
            // it. An equal G sets both to that candidate and stops the loop.
            val target = weight.G
            // Example: target G 300 with candidates 100, 200 and 500 gives below = 200, and 200
            // wins. If only 500 existed, below stays null and takes above.
            if (weight.a(iv1.X) < 0) {
              // Light request: prefer the closest lighter weight, else the closest heavier one
              var below: iv1? = null
              var above: iv1? = null
              for (i in 0 until fonts.size) {
                val candidate = (fonts[i] as lj4).a
                val candidateWeight = candidate.G
                if (candidateWeight.compareTo(target) < 0) {
                  if (below == null || candidateWeight.compareTo(below.G) > 0) {
                    below = candidate
                  }
                } else {
                  if (candidateWeight.compareTo(target) <= 0) {
                    below = candidate
                    above = below
                    break
                  }
                  if (above == null || candidateWeight.compareTo(above.G) < 0) {
                    above = candidate
                  }
                }
              }
              // A lighter request keeps the nearest lighter weight first and uses the heavier one
              // only when nothing lighter exists.
              if (below == null) {
                below = above
              }
              matches = ArrayList(fonts.size)
              for (i in 0 until fonts.size) {
                val font = fonts[i]
                if ((font as lj4).a == below) {
                  matches.add(font)
                }
              }
            } else {
              val limit = iv1.Y
              // A heavier request reverses the preference. Example: target 700 with candidates 400
              // and 900 picks 900; with only 400 and 500 it picks 500.
              if (weight.a(limit) > 0) {
                // Heavy request: prefer the closest heavier weight, else the closest lighter one
                var below: iv1? = null
                var above: iv1? = null
                for (i in 0 until fonts.size) {
                  val candidate = (fonts[i] as lj4).a
                  val candidateWeight = candidate.G
                  if (candidateWeight.compareTo(target) < 0) {
                    if (below == null || candidateWeight.compareTo(below.G) > 0) {
                      below = candidate
                    }
                  } else {
                    if (candidateWeight.compareTo(target) <= 0) {
                      below = candidate
                      above = below
                      break
                    }
                    if (above == null || candidateWeight.compareTo(above.G) < 0) {
                      above = candidate
                    }
                  }
                }
                if (above != null) {
                  below = above
                }
                matches = ArrayList(fonts.size)
                for (i in 0 until fonts.size) {
                  val font = fonts[i]
                  if ((font as lj4).a == below) {
                    matches.add(font)
                  }
                }
              } else {
                // Middle request: first search weights up to the limit
                var below: iv1? = null
                var above: iv1? = null
                for (i in 0 until fonts.size) {
                  val candidate = (fonts[i] as lj4).a
                  // This pass only considers candidates whose G does not exceed limit.G, and it
                  // prefers the nearest at or above target within that range.
                  if (candidate.G.compareTo(limit.G) <= 0) {
                    val candidateWeight = candidate.G
                    if (candidateWeight.compareTo(target) < 0) {
                      if (below == null || candidateWeight.compareTo(below.G) > 0) {
                        below = candidate
                      }
                    } else {
                      if (candidateWeight.compareTo(target) <= 0) {
                        below = candidate
                        above = below
                        break
                      }
                      if (above == null || candidateWeight.compareTo(above.G) < 0) {
                        above = candidate
                      }
                    }
                  }
                }
                if (above != null) {
                  below = above
                }
                matches = ArrayList(fonts.size)
                for (i in 0 until fonts.size) {
                  val font = fonts[i]
                  if ((font as lj4).a == below) {
                    matches.add(font)
                  }
                }
                // This second pass runs only when the capped pass found nothing. It searches
                // candidates whose G is at least iv1.Y's G.
                if (matches.isEmpty()) {
                  // Then weights from the limit upwards
                  val lowest = iv1.Y
                  var lower: iv1? = null
                  var upper: iv1? = null
                  for (i in 0 until fonts.size) {
                    val candidate = (fonts[i] as lj4).a
                    // lowest is read from the same iv1.Y as limit, so this pass covers the range
                    // upward from where the capped pass stopped.
                    if (lowest == null || candidate.G.compareTo(lowest.G) >= 0) {
                      val candidateWeight = candidate.G
                      if (candidateWeight.compareTo(target) < 0) {
                        if (lower == null || candidateWeight.compareTo(lower.G) > 0) {
                          lower = candidate
                        }
                      } else {
                        if (candidateWeight.compareTo(target) <= 0) {
                          lower = candidate
                          upper = lower
                          break
                        }
                        if (upper == null || candidateWeight.compareTo(upper.G) < 0) {
                          upper = candidate
                        }
                      }
                    }
                  }
                  if (upper != null) {
                    lower = upper
                  }
                  matches = ArrayList(fonts.size)
                  for (i in 0 until fonts.size) {
                    val font = fonts[i]
                    if ((font as lj4).a == lower) {
                      matches.add(font)
                    }
                  }
                }
              }
            }
          }
          // The cache keeps two maps, X for loaded entries and Y for entries stored when loading
          // gave null. Both are read and written under the lock object Z.
          val typefaceCache = cache.a
          val loadResult: hw3
          if (matches.size > 0) {
            val font = matches[0] as lj4
            val loaded: Any?
            val cachedEntry = synchronized(typefaceCache.Z as xp4) {
              val key = uo(font)
              (typefaceCache.X as v03).c(key) as to? ?: (typefaceCache.Y as ge3).g(key) as to?
            }
            if (cachedEntry != null) {
              loaded = cachedEntry.a
            } else {
              // A load that throws is replaced by the fallback typeface for the request. That
              // fallback value is what gets cached under the font's key.
              loaded = try {
                platformLoader.b(font)
              } catch (e: Exception) {
                fallback.invoke(request)
              }
              val key = uo(font)
              // A null result goes into Y and a non-null one into X. This keeps a font that could
              // not be loaded from being retried on every call.
              synchronized(typefaceCache.Z as xp4) {
                if (loaded == null) {
                  (typefaceCache.Y as ge3).m(key, to(null))
                } else {
                  (typefaceCache.X as v03).d(key, to(loaded))
                }
              }
            }
            // A cached or loaded null still yields a typeface here through the fallback, before
            // be1.d0 applies the request's remaining settings.
            val typeface = loaded ?: fallback.invoke(request)
            // Only the first matching font is used; any further matches with the same weight are
            // ignored.
            val adjusted = be1.d0(request.d, typeface, font, request.b, request.c)
            loadResult = hw3(null, adjusted)
          } else {
            val typeface = fallback.invoke(request)
            loadResult = hw3(null, typeface)
          }
          // With no pending font list the result is er5(initial, true). Otherwise an asynchronous
          // load is started and dr5 wraps it.
          val pendingFonts = loadResult.G as List<*>?
          val initial = loadResult.X
          if (pendingFonts == null) {
            result = er5(initial, true)
          } else {
            val asyncLoad = co(pendingFonts, initial, request, cache.a, onAsyncCompletion, platformLoader)
            // The q5 wrapper is launched on cache.b with UNDISPATCHED start, so it begins running
            // on the calling thread before this method returns.
            zl4.E(cache.b, null, hq0.UNDISPATCHED, q5(asyncLoad, null, 13), 1)
            result = dr5(asyncLoad)
          }
        }
        // result is still null only when the family was not an mu1.
        if (result == null) {
          val systemFamily = request.a
          val style = request.c
          val weight = request.b
          // Fall back to the platform's own typefaces
          val systemResult: er5? = if (systemFamily != null && systemFamily !is dy0) {
            if (systemFamily is z02) {
              val typeface: Typeface = b12.c(systemFamily.c0, weight, style)
              er5(typeface, true)
            } else {
              null
            }
          } else {
            val typeface: Typeface = b12.c(null, weight, style)
            er5(typeface, true)
          }
          if (systemResult != null) {
            result = systemResult
          } else {
            // Any other family type reaches g.n with this message.
            g.n("Could not load font")
          }
        }
        return result
      }
      // Steps 1, 2, 12, 13 and 25 only forward the captured DAO, the captured data and p1 to a
      // static write-block helper. They return whatever that helper returns.
      1 -> return FoodLogDao_Impl.writeConfirmationBlock(
          capturedFirst as FoodLogDao_Impl,
          capturedSecond as NutritionDayConfirmation,
          p1 as en4
      )
      2 -> return FoodLogDao_Impl.writeListBlock(capturedFirst as FoodLogDao_Impl, capturedSecond as List<*>, p1 as en4)
      3 -> {
        val view = capturedFirst as n32
        val callback = capturedSecond as wc
        // Removes the captured callback from view.Y's queue. Like most side-effect steps, it
        // returns the shared xs5.a value.
        view.Y.removeCallbacks(callback)
        return xs5.a
      }
      4 -> {
        val first = capturedFirst as ee4
        val last = capturedSecond as ee4
        val line = p1 as n63
        // -1 marks first as unset, so only the first line passed in sets the start. Later calls
        // only move last.
        if (first.G == -1) {
          first.G = line.b().G
        }
        // last is stored one past the line's X value. Example: lines covering 3 to 5 and then 7 to
        // 9 leave first = 3 and last = 10.
        last.G = line.b().X + 1
        // The empty string is returned for every line, regardless of its content.
        return ""
      }
      5 -> {
        val holder = capturedFirst as db2
        val entry = capturedSecond as bb2
        // The entry is added before holder.b is set to true. The returned ts(1, ...) keeps both
        // the holder and the entry.
        holder.a.b(entry)
        holder.b.setValue(true)
        return ts(1, holder, entry)
      }
      6 -> {
        val spanProvider = capturedFirst as jf
        val measure = capturedSecond as uq2
        val line = spanProvider.g(p1 as Int)
        var itemIndex = line.a
        val spans = line.b
        val result = ArrayList<Any?>(spans.size)
        // offset is the running sum of earlier spans, and each item gets the next index from
        // line.a. Example: spans 1, 2, 1 starting at index 5 give items 5, 6 and 7 at offsets 0, 1
        // and 3.
        var offset = 0
        for (i in 0 until spans.size) {
          val span = (spans[i] as y22).a.toInt()
          val constraints = measure.a(offset, span)
          result.add(hw3(itemIndex, jn0(constraints)))
          itemIndex++
          offset += span
        }
        return result
      }
      7 -> {
        val measure = capturedFirst as uq2
        val scope = capturedSecond as tq2
        val index = p1 as Int
        val spanProvider = measure.e
        val span = spanProvider.x(index)
        // A single item is measured at offset 0 with its own span, unlike the per-line walk in
        // step 6.
        val constraints = measure.a(0, span)
        return scope.w0(index, 0, span, scope.Z, constraints)
      }
      8 -> {
        val owner = capturedFirst as ou2
        val key = capturedSecond
        owner.Y.i(key)
        // Returns ts(2, owner, key) after passing key to owner.Y.i.
        return ts(2, owner, key)
      }
      9 -> return ou2(capturedFirst as vn4, p1 as Map<*, *>, capturedSecond as tn4)
      10 -> {
        val activity: Activity = capturedFirst as MainActivity
        val themeState: p75 = capturedSecond as ne3
        val window: Window = activity.window
        activity.window.decorView
        val sdk = Build.VERSION.SDK_INT
        // Picks the window controller by API level: j26 from 35, i26 from 30, and h26 below that.
        val controller: uq5 = if (sdk >= 35) {
          j26(window)
        } else if (sdk >= 30) {
          i26(window)
        } else {
          h26(window)
        }
        // Both controller settings get the negation of the current theme's F flag, read again for
        // each call.
        controller.e(!(themeState.value as jm).F)
        controller.d(!(themeState.value as jm).F)
        return ag(3)
      }
      11 -> {
        val expectedGoals = capturedFirst as List<*>
        val proposal = capturedSecond as CoachGoalProposal
        val current = p1 as NutritionWorkspace
        var workspace: NutritionWorkspace? = null
        // The proposal is applied only when the workspace's goals still equal the captured list,
        // so a proposal built from older goals is rejected.
        if (current.goals == expectedGoals) {
          // Every proposed goal is validated before any change is made. A failure leaves the
          // workspace untouched.
          for (goal in proposal.goals) {
            goal.validate()
          }
          // Keep the goals the proposal does not replace
          val kept = ArrayList<NutrientGoal>()
          for (goal in current.goals) {
            // A current goal is dropped only when a proposed goal matches both its key and its
            // from. Example: a proposal with key protein from A removes protein from A but keeps
            // protein from B.
            val replaced = proposal.goals.any { it.key == goal.key && it.from == goal.from }
            if (!replaced) {
              kept.add(goal)
            }
          }
          workspace = current.copy(goals = bg0.a1(kept, proposal.goals))
        } else {
          // workspace stays null when the goals differ, and g.n is called with this message.
          g.n("Your goals changed. Ask the coach for a fresh proposal.")
        }
        return workspace
      }
      12 -> return MealFoodDao_Impl.writeListBlock(capturedFirst as MealFoodDao_Impl, capturedSecond as List<*>, p1 as en4)
      13 -> return MealPresetDao_Impl.writeListBlock(capturedFirst as MealPresetDao_Impl, capturedSecond as List<*>, p1 as en4)
      14 -> {
        val label = capturedFirst as String
        val onClick = capturedSecond as cy1
        val semantics = p1 as tu4
        ru4.l(semantics, 1.0f)
        ru4.c(semantics, label)
        val action = s32(1, onClick)
        semantics.a(eu4.b, c2(null, action))
        return xs5.a
      }
      15 -> {
        val state = capturedFirst as i15
        val progress = capturedSecond as li
        val layer = p1 as uk4
        val height = (state.d.k as gx3).h()
        // The layer height comes from the low 32 bits of l0, read as float bits.
        val layerHeight = Float.fromBits((layer.l0 and 0xffffffffL).toInt())
        // NaN values and a zero layer height are skipped, which keeps the division below away from
        // zero.
        if (!height.isNaN() && !layerHeight.isNaN() && layerHeight != 0.0f) {
          val fraction = (progress.d() as Number).toFloat()
          layer.j(oa3.d(layer, fraction))
          layer.l(oa3.e(layer, fraction))
          // Example: height 100 and layerHeight 50 give (100 + 50) / 50 = 3, which goes to rd1.i
          // together with 0.5f.
          layer.r(rd1.i(0.5f, (height + layerHeight) / layerHeight))
        }
        return xs5.a
      }
      16 -> {
        val textLayout = capturedFirst as pd3
        val textState = capturedSecond as ws4
        val layoutResult = p1 as qs4
        // The range passed runs from 0 to the full text length, so the whole text is processed.
        uc3.n(textLayout, textState, layoutResult, 0, layoutResult.f.a.a.X.length)
        return xs5.a
      }
      17 -> {
        val tracker = capturedFirst as yc3
        val scope = capturedSecond as bv4
        // Records p1 together with the captured scope. The record is appended, so repeated reads
        // add repeated entries.
        tracker.Y.add(vc3(scope, p1))
        return xs5.a
      }
      18 -> {
        val changed = capturedFirst as Set<*>
        val tracker = capturedSecond as yc3
        // Only values in the changed set are looked up. The entry is either a single bv4 or an he3
        // holding several scopes.
        if (changed.contains(p1)) {
          val scopesByValue = tracker.X
          val invalidated = tracker.Z
          val entry = scopesByValue.g(p1)
          if (entry != null) {
            if (entry is he3) {
              val elements = entry.b
              val metadata = entry.a
              val lastGroup = metadata.size - 2
              if (lastGroup >= 0) {
                var group = 0
                // Walk the occupied slots, eight per metadata word
                while (true) {
                  var slots = metadata[group]
                  // A group whose mask test fails is skipped in full, without inspecting its
                  // slots.
                  if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    // Gives 8 slots for every group before lastGroup and 7 for lastGroup. Example:
                    // when group equals lastGroup, (0).inv() ushr 31 is 1.
                    val count = 8 - ((group - lastGroup).inv() ushr 31)
                    for (slot in 0 until count) {
                      // A slot counts only when its low byte is below 128. The element index is
                      // the group times eight plus the slot.
                      if ((slots and 0xffL) < 128L) {
                        invalidated.a(elements[(group shl 3) + slot] as bv4)
                      }
                      slots = slots shr 8
                    }
                    // A count other than 8 only happens at lastGroup, so the scan ends there.
                    if (count != 8) {
                      break
                    }
                  }
                  if (group == lastGroup) {
                    break
                  }
                  group++
                }
              }
            } else {
              // A single stored scope is invalidated directly, without a group walk.
              invalidated.a(entry as bv4)
            }
          }
        }
        return xs5.a
      }
      19 -> {
        val state = capturedFirst as be3
        val onChange = capturedSecond as ey1
        val value = p1 as Boolean
        // The snapshot is written to state.Z before onChange runs, so the callback sees the
        // updated state.
        val snapshot = state.a()
        state.Z.setValue(snapshot)
        onChange.invoke(value)
        return xs5.a
      }
      20 -> {
        val state = capturedFirst as be3
        val layout = capturedSecond as o53
        // The layout is stored on the state before the n6 wrapper over that state is returned.
        state.c0 = layout
        return n6(15, state)
      }
      21 -> {
        val job: th2 = capturedFirst as w65
        val deferred = capturedSecond as b64
        val value = p1 as pn0
        // The job is finished with null first, and then the deferred receives p1's value.
        job.o(null)
        deferred.c(value)
        return xs5.a
      }
      22 -> {
        val onSave = capturedFirst as sy1
        val log = capturedSecond as FoodLog
        val id = p1 as Long
        // Passes the captured log and the id received as p1 to onSave.
        onSave.p(log, id)
        return xs5.a
      }
      23 -> {
        val metric = capturedFirst as HistoryMetric
        val series = capturedSecond as NutritionHistory.Series
        val semantics = p1 as tu4
        // The description combines the metric title, the number of points, and the series start
        // and end in one string.
        ru4.c(
            semantics,
            "${metric.title} chart, ${series.points.size} recorded days, ${series.start} to ${series.end}"
        )
        return xs5.a
      }
      24 -> {
        val onSelect = capturedFirst as sy1
        val metric = capturedSecond as HistoryMetric
        val text = p1 as String
        // Returns onSelect's result cast to a nullable Int, so a null from onSelect passes
        // through.
        return onSelect.p(metric, text) as Int?
      }
      25 -> return NutritionWorkspaceDao_Impl.writeRowBlock(
          capturedFirst as NutritionWorkspaceDao_Impl,
          capturedSecond as NutritionWorkspaceRow,
          p1 as en4
      )
      26 -> {
        val date = capturedFirst as String
        val annotation = capturedSecond as DayAnnotation
        val current = p1 as NutritionWorkspace
        val days = current.days
        val map: Map<String, DayAnnotation>
        // An empty days map is replaced by a one-entry map. Otherwise the days are copied into a
        // LinkedHashMap, which keeps their order.
        if (days.isEmpty()) {
          map = Collections.singletonMap(date, annotation)
        } else {
          // put overwrites an existing annotation for the same date and does not add a duplicate.
          val copy = LinkedHashMap<String, DayAnnotation>(days)
          map = copy
          copy.put(date, annotation)
        }
        return current.copy(days = map)
      }
      27 -> {
        val node = capturedFirst as io3
        val placeable = capturedSecond as h04
        val scope = p1 as g04
        // node.o0 chooses between g04.l and scope.g. Both receive m0 and n0 converted through
        // scope.n0.
        val rtlAware = node.o0
        val x = node.m0
        if (rtlAware) {
          g04.l(scope, placeable, scope.n0(x), scope.n0(node.n0))
        } else {
          scope.g(placeable, scope.n0(x), scope.n0(node.n0), 0.0f)
        }
        return xs5.a
      }
      28 -> {
        val node = capturedFirst as lo3
        val placeable = capturedSecond as h04
        val scope = p1 as g04
        // The offset packs x in the high 32 bits and y in the low 32 bits. Example:
        // 0x0000000A00000014 places at x 10 and y 20.
        val offset = (node.m0.invoke(scope) as ed2).a
        // node.n0 chooses between g04.m and g04.o; the g04.o call also passes null and 12.
        if (node.n0) {
          g04.m(scope, placeable, (offset shr 32).toInt(), (offset and 0xffffffffL).toInt())
        } else {
          g04.o(scope, placeable, (offset shr 32).toInt(), (offset and 0xffffffffL).toInt(), null, 12)
        }
        return xs5.a
      }
      else -> {
        // Mirrors step 27 but reads node.q0 as the selector. It places with m0 and n0 converted
        // through scope.n0.
        val node = capturedFirst as bv3
        val placeable = capturedSecond as h04
        val scope = p1 as g04
        val rtlAware = node.q0
        val x = node.m0
        if (rtlAware) {
          g04.l(scope, placeable, scope.n0(x), scope.n0(node.n0))
        } else {
          scope.g(placeable, scope.n0(x), scope.n0(node.n0), 0.0f)
        }
        return xs5.a
      }
    }
  }
}

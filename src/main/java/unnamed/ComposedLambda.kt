/*
 * Holds many separate composable and callback bodies in one sy1 implementation; the integer id
 * fixed at construction picks which branch of p runs. Each constructor writes its arguments into
 * the three untyped slots first, second and third, and each branch casts those slots back to the
 * types it expects, so a given id only works with a constructor that fills the slots in that
 * shape. Most branches take a composer and a change mask as arg1 and arg2 and either emit layout
 * nodes or skip. Branches 14, 16, 20 and 26 instead treat the two arguments as plain callback data
 * and update state.
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.telritec.fitbuddy.data.model.CoachGoalProposal
import com.telritec.fitbuddy.data.model.DiaryTimeline
import com.telritec.fitbuddy.data.model.FoodEntryDraft
import com.telritec.fitbuddy.data.model.NutrientDefinition
import com.telritec.fitbuddy.data.model.Nutrients
import com.telritec.fitbuddy.data.model.NutritionEntry
import com.telritec.fitbuddy.data.model.NutritionWorkspace
import com.telritec.fitbuddy.data.model.toFoodDraft

/** Several composable lambda bodies sharing one class; [id] selects the body that runs. */
class ComposedLambda : sy1 {
    /**
     * Fixed once per instance and read only by p: values 0 to 28 select an explicit branch, and
     * every other value, including the 29 set by the first constructor, falls through to the else
     * branch.
     */
    @JvmField
    val id: Int

    /**
     * The slots hold whatever the constructor was given; their meaning depends entirely on id. A
     * wrong type causes a ClassCastException in p, and a non-nullable cast of a null slot throws
     * instead of passing null on.
     */
    @JvmField
    val third: Any?

    @JvmField
    val second: Any?

    @JvmField
    val first: Any?

    constructor(callback: ey1?, state: ne3?, other: ne3?) {
        // The else branch reads second as ey1 and first and third as ne3, which matches what this
        // constructor stores.
        id = 29
        second = callback
        first = state
        third = other
    }

    /**
     * Unlike the plain three-value constructors, this one puts the action in third and the two
     * values in first and second, so the branch chosen by id must read them from those slots.
     */
    constructor(action: cy1?, firstValue: Any?, secondValue: Any?, id: Int) {
        this.id = id
        third = action
        first = firstValue
        second = secondValue
    }

    /**
     * Branch 7 reads third as an optional cy1, second as ey1 and first as ne3, which matches these
     * assignments.
     */
    constructor(action: cy1?, callback: ey1?, state: ne3?) {
        id = 7
        third = action
        second = callback
        first = state
    }

    /**
     * The flags argument is not stored; only the key, the action and the content reach the slots.
     */
    constructor(key: Comparable<*>?, action: cy1?, content: oy1?, flags: Int, id: Int) {
        this.id = id
        first = key
        third = action
        second = content
    }

    /**
     * Same slot layout as the previous constructor, but without the flags argument and with
     * untyped first and second values.
     */
    constructor(firstValue: Any?, action: cy1?, secondValue: Any?, id: Int) {
        this.id = id
        first = firstValue
        third = action
        second = secondValue
    }

    /**
     * Stores the values in their argument order; most forwarding branches, such as 3, 4 and 19,
     * read slots in this order.
     */
    constructor(firstValue: Any?, secondValue: Any?, thirdValue: Any?, id: Int) {
        this.id = id
        first = firstValue
        second = secondValue
        third = thirdValue
    }

    /**
     * flags is accepted but ignored, so this behaves exactly like the four-argument constructor
     * above.
     */
    constructor(firstValue: Any?, secondValue: Any?, thirdValue: Any?, flags: Int, id: Int) {
        this.id = id
        first = firstValue
        second = secondValue
        third = thirdValue
    }

    /**
     * Body for id 24. It builds a padded row that shows the entry name through t31.b, then a
     * weighted column with the name, a macro summary and the subtitle, and finally an optional
     * edit button. It returns Unit in both the drawn and the skipped case.
     */
    private fun foodEntryRow(arg1: Any?, arg2: Any?): Any {
        val entry = first as NutritionEntry
        val onEdit = second as ey1?
        val subtitle = third as String
        val composer = arg1 as g02
        val changed = arg2 as Int
        // The second argument is false only when the low two bits of changed equal 2; for example,
        // changed = 2 gives 2 and 3 = 2 and so false, while changed = 0 or 3 gives true. When
        // composer.T returns false, the else path calls composer.W() and nothing is emitted.
        if (composer.T(changed and 1, (changed and 3) != 2)) {
            val modifier = cg0.b0(androidx.compose.foundation.layout.b.e(sa3.a, 1.0f), 12.0f, 10.0f, 4.0f, 10.0f)
            val verticalAlignment = bc4.k0
            // The row gets a spacing of 10f through vm and the vertical alignment bc4.k0; 54 is
            // passed as the change flags for this call.
            val rowPolicy = wm4.a(vm(10.0f, true, g(4)), verticalAlignment, composer, 54)
            val keyHash = composer.T.hashCode()
            val locals = composer.m()
            val materialized = cg0.T(composer, modifier)
            val factory = ok0.b
            // Every layout node in this class follows the same sequence: g0, then either
            // l(factory) when composer.S is set or p0 otherwise, then the fu5 setters in the order
            // measure policy, locals, key hash, hash update and modifier. The node is later closed
            // by q(true).
            composer.g0()
            if (composer.S) {
                composer.l(factory)
            } else {
                composer.p0()
            }
            val setMeasurePolicy = ok0.f
            fu5.e(setMeasurePolicy, composer, rowPolicy)
            val setLocals = ok0.e
            fu5.e(setLocals, composer, locals)
            val setKeyHash = ok0.g
            fu5.e(setKeyHash, composer, keyHash)
            val updateKeyHash = ok0.h
            fu5.d(composer, updateKeyHash)
            val setModifier = ok0.d
            fu5.e(setModifier, composer, materialized)
            t31.b(entry.name, null, composer, 0, 2)
            val weight = fq2(1.0f, true)
            // The inner column uses spacing 5f and the bc4.m0 alignment, and it carries the weight
            // modifier built just above instead of the row's padding modifier.
            val columnPolicy = wg0.a(vm(5.0f, true, g(4)), bc4.m0, composer, 6)
            val columnKeyHash = composer.T.hashCode()
            val columnLocals = composer.m()
            val columnModifier = cg0.T(composer, weight)
            composer.g0()
            if (composer.S) {
                composer.l(factory)
            } else {
                composer.p0()
            }
            fu5.e(setMeasurePolicy, composer, columnPolicy)
            fu5.e(setLocals, composer, columnLocals)
            // a60.u does the key-hash set and update that the outer row does with two separate fu5
            // calls, using the same setter references.
            a60.u(columnKeyHash, composer, setKeyHash, composer, updateKeyHash)
            fu5.e(setModifier, composer, columnModifier)
            val name = entry.name
            val typography = mr5.a
            ui5.b(name, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, (composer.k(typography) as kr5).i,
                composer, 0, 0, 131070)
            // Each macro is passed through entry.scaled and formatted by on3.i, then joined with
            // fixed separators. For example, if the four formatted values are 250, 20, 10 and 30,
            // the text is "250 kcal · 20P · 10F · 30C".
            val macros = on3.i(entry.scaled(entry.calories)) + " kcal \u00b7 " +
                on3.i(entry.scaled(entry.protein)) + "P \u00b7 " + on3.i(entry.scaled(entry.fat)) +
                "F \u00b7 " + on3.i(entry.scaled(entry.carbs)) + "C"
            val macrosStyle = (composer.k(typography) as kr5).l
            val colors = pg0.a
            ui5.b(macros, null, (composer.k(colors) as ng0).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                macrosStyle, composer, 0, 0, 131066)
            val subtitleStyle = (composer.k(typography) as kr5).o
            ui5.b(subtitle, null, (composer.k(colors) as ng0).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                subtitleStyle, composer, 0, 0, 131066)
            // Closes the inner column before the edit button, so the button becomes a sibling of
            // the column inside the row.
            composer.q(true)
            // Imported or label-scanned entries are not editable here.
            val imported = entry.source == "Open Food Facts" || entry.source.startsWith("AI label scan")
            // The edit button appears only when an edit callback was supplied and the source check
            // above found neither import marker; otherwise an empty group with a different key is
            // opened.
            if (onEdit != null && !imported) {
                composer.c0(-226841029)
                // The cached click lambda is rebuilt when onEdit or entry differs from the last
                // composition, or when the slot still holds the wk0.a sentinel; in all other cases
                // the stored lambda is reused.
                val invalid = composer.g(onEdit) or composer.i(entry)
                var onClick = composer.Q()
                if (invalid || onClick === wk0.a) {
                    onClick = wl3(onEdit, entry, 4)
                    composer.m0(onClick)
                }
                // The button content comes from k64(1, entry), wrapped by s63.f0 with its own
                // fixed key.
                xh1.e(onClick as cy1, null, false, null, null, s63.f0(-1258595708, k64(1, entry), composer),
                    composer, 1572864, 62)
            } else {
                composer.c0(1557953029)
            }
            // q(false) closes whichever conditional group was opened above, and q(true) then
            // closes the row.
            composer.q(false)
            composer.q(true)
        } else {
            composer.W()
        }
        return Unit
    }

    /**
     * Body for id 25. It lays out a column that shows the exact fields of an anonymous region
     * request: the event name, the trimmed requested region, the current region, the support ID
     * and the app version, followed by a privacy note.
     */
    private fun regionRequestDetails(arg1: Any?, arg2: Any?): Any {
        val supportId = first as String
        val requestedRegion = second as ne3
        val currentRegion = third as ne3
        val composer = arg1 as g02
        val changed = arg2 as Int
        if (composer.T(changed and 1, (changed and 3) != 2)) {
            val columnPolicy = wg0.a(vm(6.0f, true, g(4)), bc4.m0, composer, 6)
            val keyHash = composer.T.hashCode()
            val locals = composer.m()
            val emptyModifier = sa3.a
            val materialized = cg0.T(composer, emptyModifier)
            val factory = ok0.b
            composer.g0()
            if (composer.S) {
                composer.l(factory)
            } else {
                composer.p0()
            }
            fu5.e(ok0.f, composer, columnPolicy)
            fu5.e(ok0.e, composer, locals)
            fu5.e(ok0.g, composer, keyHash)
            fu5.d(composer, ok0.h)
            fu5.e(ok0.d, composer, materialized)
            val typography = mr5.a
            val introStyle = (composer.k(typography) as kr5).k
            val fontWeight = iv1.e0
            // The intro line uses style k and weight iv1.e0. The 1572870 flag value differs from
            // the plain calls because a font weight is passed.
            ui5.b("This sends exactly the following, anonymously:", null, 0L, 0L, fontWeight, null, 0L, null, 0L, 0,
                false, 0, 0, introStyle, composer, 1572870, 0, 131006)
            if1.b("Event", "Region request", composer, 54)
            // The requested region is trimmed before display, so "  Peru " is shown as "Peru". The
            // state must hold a String, or the cast throws.
            if1.b("Requested region", (requestedRegion.value as String).trim(), composer, 6)
            // The current region comes from the im value that the state holds, through its a()
            // accessor.
            if1.b("Current / selected region", (currentRegion.value as im).a(), composer, 6)
            // A blank ID, whether empty or only spaces, is shown as "(none yet)" instead of an
            // empty value.
            if1.b("Anonymous Support ID", if (supportId.isBlank()) "(none yet)" else supportId, composer, 6)
            if1.b("App version", "3.3.10-refresh", composer, 54)
            if1.l(composer, androidx.compose.foundation.layout.b.g(emptyModifier, 4.0f))
            val noteStyle = (composer.k(typography) as kr5).l
            // The note uses colour s from the pg0.a palette and the same weight as the intro.
            ui5.b("No meals, photos, names, or API keys are ever included.", null, (composer.k(pg0.a) as ng0).s, 0L,
                fontWeight, null, 0L, null, 0L, 0, false, 0, 0, noteStyle, composer, 1572870, 0, 131002)
            composer.q(true)
        } else {
            composer.W()
        }
        return Unit
    }

    /**
     * Body for id 27. It ignores arg2 and calls pj1.k again with the captured content, slot and
     * state and the constant from if1.Q(1).
     */
    private fun restartContent(arg1: Any?, arg2: Any?): Any {
        val content = first as sy1
        val slot = second as vi0
        val state = third as cv3
        val composer = arg1 as g02
        pj1.k(content, slot, state, composer, if1.Q(1))
        return Unit
    }

    /**
     * Body for id 28. It forwards the title, subtitle and content to yz4.f with if1.Q(439) and
     * ignores arg2.
     */
    private fun restartSection(arg1: Any?, arg2: Any?): Any {
        val title = first as String
        val subtitle = second as String
        val content = third as vi0
        val composer = arg1 as g02
        yz4.f(title, subtitle, content, composer, if1.Q(439))
        return Unit
    }

    /**
     * Dispatches on id. Each composable branch casts arg1 to the composer and, where it checks for
     * skipping, casts arg2 to the Int change mask. wk0.a is the sentinel that composer.Q() returns
     * for a remembered slot that has never been filled, and it is compared by identity.
     */
    override fun p(arg1: Any?, arg2: Any?): Any? {
        val emptyModifier = sa3.a
        val emptySlot = wk0.a
        return when (id) {
            // Forwards the captured model and callbacks to zl4.h; no skip check happens here.
            0 -> {
                val model = first as yv2
                val onChange = second as ey1
                val onDismiss = third as cy1
                val composer = arg1 as g02
                zl4.h(model, onChange, onDismiss, composer, if1.Q(1))
                Unit
            }
            1 -> {
                val target = first as eq0
                val scope = second as nf0
                val state = third as ne3
                val composer = arg1 as g02
                val changed = arg2 as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    // The click lambda is rebuilt when target or scope changes, or on the first
                    // pass. The state value is captured into c4 when it is built.
                    val invalid = composer.i(target) or composer.i(scope)
                    var onClick = composer.Q()
                    if (invalid || onClick === emptySlot) {
                        onClick = c4(target, state, scope)
                        composer.m0(onClick)
                    }
                    // The button content is the fixed if3.b; the flags 805306368 and mask 510
                    // leave the other parameters at their defaults.
                    tc.m(onClick as cy1, null, false, null, null, null, if3.b, composer, 805306368, 510)
                } else {
                    composer.W()
                }
                Unit
            }
            2 -> {
                val context = first as Context
                val scope = second as nf0
                val state = third as ne3
                val composer = arg1 as g02
                val changed = arg2 as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    // Same caching pattern as branch 1, but keyed on context and scope and built
                    // through x3 with tag 0.
                    val invalid = composer.i(context) or composer.i(scope)
                    var onClick = composer.Q()
                    if (invalid || onClick === emptySlot) {
                        onClick = x3(state, context, scope, 0)
                        composer.m0(onClick)
                    }
                    tc.m(onClick as cy1, null, false, null, null, null, if3.t, composer, 805306368, 510)
                } else {
                    composer.W()
                }
                Unit
            }
            3 -> {
                // Branches 3 and 4 only forward their slots to y9 functions; in branch 4 the
                // amount may be null.
                val items = first as List<*>
                val title = second as String
                val subtitle = third as String
                val composer = arg1 as g02
                y9.e(items, title, subtitle, composer, if1.Q(1))
                Unit
            }
            4 -> {
                val items = first as List<*>
                val amount = second as Double?
                val label = third as String
                val composer = arg1 as g02
                y9.b(items, amount, label, composer, if1.Q(1))
                Unit
            }
            5 -> {
                // Body that wraps content in a box whose modifier reports measurement through a
                // cached callback.
                val modifier = first as va3
                val state = second as ne3
                val content = third as vi0
                val composer = arg1 as g02
                val changed = arg2 as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    // The callback is built only on the first pass, when the slot holds the
                    // sentinel. Later compositions reuse it even if a different state object is
                    // captured.
                    var onMeasured = composer.Q()
                    if (onMeasured === emptySlot) {
                        onMeasured = a4(4, state)
                        composer.m0(onMeasured)
                    }
                    val measuredModifier = w23.x(modifier, onMeasured as ey1)
                    // The box uses alignment bc4.Y with true as the second argument to bw.c.
                    val boxPolicy = bw.c(bc4.Y, true)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.m()
                    val materialized = cg0.T(composer, measuredModifier)
                    val factory = ok0.b
                    composer.g0()
                    if (composer.S) {
                        composer.l(factory)
                    } else {
                        composer.p0()
                    }
                    fu5.e(ok0.f, composer, boxPolicy)
                    fu5.e(ok0.e, composer, locals)
                    fu5.e(ok0.g, composer, keyHash)
                    fu5.d(composer, ok0.h)
                    fu5.e(ok0.d, composer, materialized)
                    // Hands the content to a60.t, which takes the place of the explicit q(true)
                    // other nodes use to close.
                    a60.t(0, content, composer, true)
                } else {
                    composer.W()
                }
                Unit
            }
            6 -> {
                // Forwards to cg0.j with if1.Q(385).
                val modifier = first as va3
                val style = second as bi5
                val content = third as vi0
                val composer = arg1 as g02
                cg0.j(modifier, style, content, composer, if1.Q(385))
                Unit
            }
            7 -> {
                // Body for id 7. It builds a padded row of action buttons: an optional secondary
                // button followed by a 12f spacer, then a confirm button whose click is cached.
                val onSecondary = third as cy1?
                val onConfirm = second as ey1
                val state = first as ne3
                val composer = arg1 as g02
                val changed = arg2 as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    // The width modifier is wrapped twice: first by cg0.a0 with 24f, 0f and mask
                    // 2, then by cg0.c0 with 0f, 8f, 0f, 24f and mask 5. The masks select which of
                    // the given values apply.
                    val modifier = cg0.c0(
                        cg0.a0(androidx.compose.foundation.layout.b.e(emptyModifier, 1.0f), 24.0f, 0.0f, 2),
                        0.0f, 8.0f, 0.0f, 24.0f, 5
                    )
                    val rowPolicy = wm4.a(xm.a, bc4.j0, composer, 0)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.m()
                    val materialized = cg0.T(composer, modifier)
                    val factory = ok0.b
                    composer.g0()
                    if (composer.S) {
                        composer.l(factory)
                    } else {
                        composer.p0()
                    }
                    fu5.e(ok0.f, composer, rowPolicy)
                    fu5.e(ok0.e, composer, locals)
                    fu5.e(ok0.g, composer, keyHash)
                    fu5.d(composer, ok0.h)
                    fu5.e(ok0.d, composer, materialized)
                    // When no secondary action is given, an empty group with a different key is
                    // opened and closed, so only the confirm button is drawn.
                    if (onSecondary != null) {
                        composer.c0(708614522)
                        if1.i(onSecondary, fq2(1.0f, true), false, null, null, null, sn.e, composer, 100663296, 252)
                        if1.l(composer, androidx.compose.foundation.layout.b.r(emptyModifier, 12.0f))
                        composer.q(false)
                    } else {
                        composer.c0(708856694)
                        composer.q(false)
                    }
                    // The confirm lambda is rebuilt when onConfirm or state changes and is created
                    // by rq0 with tag 0.
                    val invalid = composer.g(onConfirm) or composer.g(state)
                    var onClick = composer.Q()
                    if (invalid || onClick === emptySlot) {
                        onClick = rq0(onConfirm, state, 0)
                        composer.m0(onClick)
                    }
                    // Both buttons receive the same fq2(1.0f, true) weight argument.
                    if1.a(onClick as cy1, fq2(1.0f, true), false, null, null, null, null, sn.f, composer, 100663296,
                        252)
                    composer.q(true)
                } else {
                    composer.W()
                }
                Unit
            }
            8 -> {
                // Body for id 8. It shows a button of size 48f whose content comes from o31(style,
                // hour).
                val onClick = third as cy1
                val style = first as k31
                val hour = second as DiaryTimeline.Hour
                val composer = arg1 as g02
                val changed = arg2 as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    xh1.e(onClick, androidx.compose.foundation.layout.b.n(emptyModifier, 48.0f), false, null, null,
                        s63.f0(-1411609440, o31(style, hour), composer), composer, 1572912, 60)
                } else {
                    composer.W()
                }
                Unit
            }
            9 -> {
                // Body for id 9. It shows a warning that merging replaces records. For example, 3
                // records and merged calories of 812.6 produce "Replace 3 food records on <date>
                // with 812 kcal …", because toInt truncates the value.
                val records = first as ArrayList<*>
                val date = second as String
                val merged = third as NutritionEntry?
                val composer = arg1 as g02
                val changed = arg2 as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    ui5.b("Replace " + records.size + " food records on " + date + " with " +
                        merged?.calories?.toInt().toString() +
                        " kcal and the macros shown. This cannot restore the original ingredient details.",
                        null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                } else {
                    composer.W()
                }
                Unit
            }
            10 -> {
                val onConfirm = third as cy1
                val onDismiss = first as cy1
                val mode = second as ne3
                val composer = arg1 as g02
                val changed = arg2 as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    // mode must hold an r71. In the REGION case only a single button wired to
                    // onConfirm is shown; every other mode delegates to c71.d with both callbacks.
                    if (mode.value as r71 == r71.REGION) {
                        composer.c0(-902392822)
                        if1.m(onConfirm, null, false, null, null, null, ue2.h_2, composer, 100663296, 254)
                        composer.q(false)
                    } else {
                        composer.c0(-902304069)
                        c71.d(onDismiss, onConfirm, composer, 0)
                        composer.q(false)
                    }
                } else {
                    composer.W()
                }
                Unit
            }
            11 -> {
                // Body for id 11. It shows a button whose click is created by x3 with tag 9 and
                // captures the text, context and onDone.
                val text = first as String
                val context = second as Context
                val onDone = third as cy1
                val composer = arg1 as g02
                val changed = arg2 as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    // The click is rebuilt if any of the three captured values changes.
                    val invalid = composer.g(text) or composer.i(context) or composer.g(onDone)
                    var onClick = composer.Q()
                    if (invalid || onClick === emptySlot) {
                        onClick = x3(text, context, onDone, 9)
                        composer.m0(onClick)
                    }
                    tc.m(onClick as cy1, null, false, null, null, null, ve2.j, composer, 805306368, 510)
                } else {
                    composer.W()
                }
                Unit
            }
            12 -> {
                // Body for id 12. It builds a row with a 48f avatar box clipped to the om4.a
                // shape, followed by a weighted column with the name and a hint.
                val photoUrl = first as String
                val name = second as String
                val photoFailed = third as ne3
                val composer = arg1 as g02
                val changed = arg2 as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    val modifier = cg0.Y(emptyModifier, 12.0f)
                    val verticalAlignment = bc4.k0
                    val rowPolicy = wm4.a(vm(12.0f, true, g(4)), verticalAlignment, composer, 54)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.m()
                    val materialized = cg0.T(composer, modifier)
                    val factory = ok0.b
                    composer.g0()
                    if (composer.S) {
                        composer.l(factory)
                    } else {
                        composer.p0()
                    }
                    val setMeasurePolicy = ok0.f
                    fu5.e(setMeasurePolicy, composer, rowPolicy)
                    val setLocals = ok0.e
                    fu5.e(setLocals, composer, locals)
                    val setKeyHash = ok0.g
                    fu5.e(setKeyHash, composer, keyHash)
                    val updateKeyHash = ok0.h
                    fu5.d(composer, updateKeyHash)
                    val setModifier = ok0.d
                    fu5.e(setModifier, composer, materialized)
                    val avatarSize = androidx.compose.foundation.layout.b.n(emptyModifier, 48.0f)
                    val shape = om4.a
                    val avatarModifier = w23.l(avatarSize, shape)
                    val boxPolicy = bw.c(bc4.e0, false)
                    val boxKeyHash = composer.T.hashCode()
                    val boxLocals = composer.m()
                    val boxModifier = cg0.T(composer, avatarModifier)
                    composer.g0()
                    if (composer.S) {
                        composer.l(factory)
                    } else {
                        composer.p0()
                    }
                    fu5.e(setMeasurePolicy, composer, boxPolicy)
                    fu5.e(setLocals, composer, boxLocals)
                    a60.u(boxKeyHash, composer, setKeyHash, composer, updateKeyHash)
                    fu5.e(setModifier, composer, boxModifier)
                    // The photo is requested only while no failure is recorded and the URL is
                    // non-empty. With an empty URL the fallback below is drawn instead.
                    if (!(photoFailed.value as Boolean) && photoUrl.length > 0) {
                        composer.c0(198893101)
                        val description = "Photo of " + name
                        val imageModifier = w23.l(androidx.compose.foundation.layout.b.c, shape)
                        // The error callback is keyed on the photoFailed state; a4 with tag 21
                        // builds it around that state.
                        val invalid = composer.g(photoFailed)
                        var onError = composer.Q()
                        if (invalid || onError === emptySlot) {
                            onError = a4(21, photoFailed)
                            composer.m0(onError)
                        }
                        // ph1.a receives the URL, a description in the form "Photo of <name>", the
                        // clipped modifier, the error callback and co0.a.
                        ph1.a(photoUrl, description, imageModifier, onError as ey1, co0.a, composer, 1572864, 4008)
                        composer.q(false)
                    } else {
                        composer.c0(199449117)
                        composer.q(false)
                    }
                    // Fallback avatar when the photo could not be loaded or there is no URL.
                    if ((photoFailed.value as Boolean) || photoUrl.length == 0) {
                        composer.c0(199535731)
                        val colors = pg0.a
                        val background = (composer.k(colors) as ng0).a
                        val contentColor = (composer.k(colors) as ng0).b
                        // The fallback uses background a and content colour b from the palette,
                        // and its content comes from e4(name, 8).
                        ec5.a(androidx.compose.foundation.layout.b.c, shape, background, contentColor, 0.0f, 0.0f,
                            s63.f0(-127048238, e4(name, 8), composer), composer, 12582918, 112)
                        composer.q(false)
                    } else {
                        composer.c0(200362749)
                        composer.q(false)
                    }
                    // Closes the avatar box so the column that follows sits beside it in the row.
                    composer.q(true)
                    val weight = fq2(1.0f, true)
                    val columnPolicy = wg0.a(xm.c, bc4.m0, composer, 0)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals = composer.m()
                    val columnModifier = cg0.T(composer, weight)
                    composer.g0()
                    if (composer.S) {
                        composer.l(factory)
                    } else {
                        composer.p0()
                    }
                    fu5.e(setMeasurePolicy, composer, columnPolicy)
                    fu5.e(setLocals, composer, columnLocals)
                    a60.u(columnKeyHash, composer, setKeyHash, composer, updateKeyHash)
                    fu5.e(setModifier, composer, columnModifier)
                    val typography = mr5.a
                    val nameStyle = (composer.k(typography) as kr5).i
                    ui5.b(name, null, 0L, 0L, iv1.f0, null, 0L, null, 0L, 0, false, 0, 0, nameStyle, composer,
                        1572864, 0, 131006)
                    val hintStyle = (composer.k(typography) as kr5).o
                    // The hint colour is derived by ig0.b from 0.75f and palette colour i.
                    ui5.b("Tap for supporter card", null, ig0.b(0.75f, (composer.k(pg0.a) as ng0).i), 0L, null, null,
                        0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 6, 0, 131066)
                    // The first q(true) closes the column and the second closes the row.
                    composer.q(true)
                    composer.q(true)
                } else {
                    composer.W()
                }
                Unit
            }
            13 -> {
                // Forwards the uri, the dismiss action and the content to cg1.a.
                val uri = first as Uri
                val onDismiss = third as cy1
                val content = second as sy1
                val composer = arg1 as g02
                cg1.a(uri, onDismiss, content, composer, if1.Q(1))
                Unit
            }
            14 -> {
                // A plain callback, not a composable: arg1 is an index and arg2 a FoodEntryDraft.
                // It switches the screen state to MEAL_REVIEW, records the index, and then passes
                // the converted draft to the view model.
                val viewModel = first as l53
                val screen = second as ne3
                val selectedIndex = third as ne3
                val index = arg1 as Int
                val draft = arg2 as FoodEntryDraft
                screen.value = ov1.MEAL_REVIEW
                selectedIndex.value = index
                viewModel.G(draft.toFoodDraft())
                Unit
            }
            15 -> {
                val text = first as String
                val onDismiss = third as cy1
                val onChange = second as ey1
                val composer = arg1 as g02
                v23.b(text, onDismiss, onChange, composer, if1.Q(1))
                Unit
            }
            16 -> {
                // A callback receiving an hour and a minute. It builds a timestamp from
                // viewModel.g_2, which must hold a String, stores it in viewModel.n, runs onDone,
                // and then marks the time as chosen through v23.W.
                val viewModel = first as l53
                val onDone = third as cy1
                val timeChosen = second as ne3
                val hour = arg1 as Int
                val minute = arg2 as Int
                viewModel.n = DiaryTimeline.timestamp(viewModel.g_2.value as String, hour, minute)
                onDone.a()
                v23.W(timeChosen, true)
                Unit
            }
            17 -> {
                // Body for id 17. It shows a button whose click is created by x3 from target, text
                // and context and is rebuilt when any of them changes.
                val target = first as ne0
                val text = second as String
                val context = third as Context
                val composer = arg1 as g02
                val changed = arg2 as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    val invalid = composer.i(target) or composer.g(text) or composer.i(context)
                    var onClick = composer.Q()
                    if (invalid || onClick === emptySlot) {
                        onClick = x3(target, text, context)
                        composer.m0(onClick)
                    }
                    if1.m(onClick as cy1, null, false, null, null, null, j66.H, composer, 100663296, 254)
                } else {
                    composer.W()
                }
                Unit
            }
            18 -> {
                // Body for id 18. It shows a pin icon: a filled variant when the workspace's
                // pinned collection contains the definition's key, and the ve2.A() icon otherwise.
                val workspace = first as NutritionWorkspace
                val definition = second as NutrientDefinition
                val colors = third as t93
                val composer = arg1 as g02
                val changed = arg2 as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    var icon: l92?
                    if (workspace.pinned.contains(definition.key)) {
                        // The filled pin icon is built once and cached.
                        icon = wi1.j
                        if (icon == null) {
                            // This block runs only while wi1.j is still null. The builder is given
                            // a single path, and the result is stored in wi1.j so that later calls
                            // skip straight to drawing.
                            val builder = k92("Filled.PushPin", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                            val fill = v55(ig0.b)
                            val path = d42(1, 0.toByte())
                            path.l(16.0f, 9.0f)
                            path.p(4.0f)
                            path.k(1.0f, 0.0f)
                            path.g(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                            path.q(0.0f)
                            path.g(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
                            path.h(7.0f)
                            path.f(6.45f, 2.0f, 6.0f, 2.45f, 6.0f, 3.0f)
                            path.q(0.0f)
                            path.g(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
                            path.k(1.0f, 0.0f)
                            path.q(5.0f)
                            path.g(0.0f, 1.66f, -1.34f, 3.0f, -3.0f, 3.0f)
                            path.i(0.0f)
                            path.q(2.0f)
                            path.i(5.97f)
                            path.q(7.0f)
                            path.k(1.0f, 1.0f)
                            path.k(1.0f, -1.0f)
                            path.q(-7.0f)
                            path.h(19.0f)
                            path.q(-2.0f)
                            path.i(0.0f)
                            path.f(17.34f, 12.0f, 16.0f, 10.66f, 16.0f, 9.0f)
                            path.e()
                            k92.a(builder, path.b, 1, fill)
                            icon = builder.b()
                            wi1.j = icon
                        }
                    } else {
                        icon = ve2.A()
                    }
                    // The content description is "Pin <title> to dashboard" from wi3.m, and the
                    // tint is colors.c.
                    k72.a(icon, wi3.m("Pin ", definition.title, " to dashboard"), null, colors.c, composer, 0, 4)
                } else {
                    composer.W()
                }
                Unit
            }
            19 -> {
                // Forwards the three maps to ph1.b.
                val firstMap = first as Map<*, *>
                val secondMap = second as Map<*, *>
                val thirdMap = third as Map<*, *>
                val composer = arg1 as g02
                ph1.b(firstMap, secondMap, thirdMap, composer, if1.Q(1))
                Unit
            }
            20 -> {
                // A callback with the result of validating an API key. On success it marks the key
                // validated, clears the error and calls pager.i(1). On failure it marks the key
                // invalid and stores the message.
                val validated = first as ne3
                val error = second as ne3
                val pager = third as hx3
                val success = arg1 as Boolean
                val message = arg2 as String?
                if (success) {
                    fq3.k(validated, true)
                    error.value = null
                    pager.i(1)
                } else {
                    fq3.k(validated, false)
                    // With a null message the default text is used; for example, (false, null)
                    // stores "Couldn't validate that API key".
                    error.value = message ?: "Couldn't validate that API key"
                }
                Unit
            }
            21 -> {
                // Body for id 21. It shows a column with the nutrient title and the entry's amount
                // for that nutrient in colour colors.c.
                val definition = first as NutrientDefinition
                val entry = second as NutritionEntry
                val colors = third as t93
                val composer = arg1 as g02
                val changed = arg2 as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    val modifier = cg0.Y(emptyModifier, 12.0f)
                    val columnPolicy = wg0.a(vm(4.0f, true, g(4)), bc4.m0, composer, 6)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.m()
                    val materialized = cg0.T(composer, modifier)
                    val factory = ok0.b
                    composer.g0()
                    if (composer.S) {
                        composer.l(factory)
                    } else {
                        composer.p0()
                    }
                    fu5.e(ok0.f, composer, columnPolicy)
                    fu5.e(ok0.e, composer, locals)
                    fu5.e(ok0.g, composer, keyHash)
                    fu5.d(composer, ok0.h)
                    fu5.e(ok0.d, composer, materialized)
                    val title = definition.title
                    val typography = mr5.a
                    ui5.b(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.k(typography) as kr5).n, composer, 0, 0, 131070)
                    // Requires Nutrients.value to return a value for this key; a null result makes
                    // the non-null assertion throw.
                    val amount = Nutrients.value(entry, definition.key)!!
                    // The text is on3.i's form of the amount, a single space, and then the
                    // definition's unit.
                    val text = on3.i(amount) + " " + definition.unit
                    val valueStyle = (composer.k(typography) as kr5).h
                    ui5.b(text, null, colors.c, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, valueStyle, composer,
                        0, 0, 131066)
                    composer.q(true)
                } else {
                    composer.W()
                }
                Unit
            }
            22 -> {
                val title = first as String
                val subtitle = second as String
                val modifier = third as va3
                val composer = arg1 as g02
                q64.h(title, subtitle, modifier, composer, if1.Q(1))
                Unit
            }
            23 -> {
                // Body for id 23. It shows the coach's micronutrient proposal: a heading, the
                // explanation, one line per goal, and an apply button when there are goals.
                val proposal = first as CoachGoalProposal
                val onApply = third as cy1
                val state = second as h74
                val composer = arg1 as g02
                val changed = arg2 as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    val modifier = cg0.Y(androidx.compose.foundation.layout.b.e(emptyModifier, 1.0f), 18.0f)
                    val columnPolicy = wg0.a(vm(10.0f, true, g(4)), bc4.m0, composer, 6)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.m()
                    val materialized = cg0.T(composer, modifier)
                    val factory = ok0.b
                    composer.g0()
                    if (composer.S) {
                        composer.l(factory)
                    } else {
                        composer.p0()
                    }
                    fu5.e(ok0.f, composer, columnPolicy)
                    fu5.e(ok0.e, composer, locals)
                    fu5.e(ok0.g, composer, keyHash)
                    fu5.d(composer, ok0.h)
                    fu5.e(ok0.d, composer, materialized)
                    val typography = mr5.a
                    ui5.b("Review micronutrient goals", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.k(typography) as kr5).h, composer, 6, 0, 131070)
                    ui5.b(proposal.explanation, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.k(typography) as kr5).k, composer, 0, 0, 131070)
                    // The loop is wrapped in its own group so the number of goal lines can change
                    // between compositions.
                    composer.c0(960741621)
                    for (goal in proposal.goals) {
                        val definition = Nutrients.definition(goal.key)
                        val title = definition.title
                        // Show the target, else the ceiling, else zero.
                        val amount = goal.target ?: goal.ceiling ?: 0.0
                        val formatted = on3.i(amount)
                        val unit = definition.unit
                        val from = goal.from
                        // Each line reads "<title>: <amount> <unit> · from <from>".
                        ui5.b(a60.q(StringBuilder().append(title).append(": ").append(formatted).append(" ")
                            .append(unit), " \u00b7 from ", from), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262142)
                    }
                    composer.q(false)
                    // The apply button appears only when goals is non-empty and is enabled only
                    // while state.b is false.
                    if (!proposal.goals.isEmpty()) {
                        composer.c0(960752696)
                        if1.m(onApply, null, !state.b, null, null, null, s63.f0(-550368423, o9(state, 1), composer),
                            composer, 100663296, 250)
                    } else {
                        composer.c0(-281306798)
                    }
                    composer.q(false)
                    composer.q(true)
                } else {
                    composer.W()
                }
                Unit
            }
            24 -> foodEntryRow(arg1, arg2)
            25 -> regionRequestDetails(arg1, arg2)
            26 -> {
                // A callback receiving a target position. It turns the gap between the target and
                // the stored offset into a delta, lets the scope's inner object consume it through
                // c, and then advances offset.G only by the amount consumed. For example, offset
                // 100 and target 160 give a raw gap of 60, but the offset moves only by what is
                // consumed.
                val offset = first as de4
                val scrollState = second as lr4
                val scope = third as jr4
                val target = arg1 as Float
                val delta = scrollState.h(scrollState.d(target - offset.G))
                val inner = scope.a
                val consumed = scrollState.d(scrollState.g(inner.c(inner.k, delta, 1)))
                offset.G += consumed
                Unit
            }
            27 -> restartContent(arg1, arg2)
            28 -> restartSection(arg1, arg2)
            else -> {
                // Covers id 29 and every other unmatched id. It shows an always-enabled button
                // whose click comes from an3 with tag 5. The click is rebuilt when onResult or
                // state changes, but not when other changes.
                val onResult = second as ey1
                val state = first as ne3
                val other = third as ne3
                val composer = arg1 as g02
                val changed = arg2 as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    val invalid = composer.g(onResult) or composer.g(state)
                    var onClick = composer.Q()
                    if (invalid || onClick === emptySlot) {
                        onClick = an3(onResult, other, state, 5)
                        composer.m0(onClick)
                    }
                    if1.m(onClick as cy1, null, true, null, null, null, w23.U, composer, 100663296, 250)
                } else {
                    composer.W()
                }
                Unit
            }
        }
    }
}

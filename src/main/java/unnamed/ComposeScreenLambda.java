/*
 * Implements the single entry point `e` of `ty1` as a switch over a branch index fixed at
 * construction, so one class can serve as many different composable bodies. The `switchIndex`
 * field and the four `captured` slots are set once by the constructors and read by `e`, and each
 * branch casts the slots to its own types. Branches 9, 10 and 11 call private helpers, and indexes
 * outside 0–12 reach the default branch. Across the branches the same composer call patterns
 * repeat: value reuse through `Q`/`m0`, balanced `c0`/`q(false)` group pairs, and layout nodes
 * opened with `g0` and closed with `q(true)`. A maintainer changing one branch must keep those
 * pairs balanced within it.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.telritec.fitbuddy.data.model.FoodDraft;
import com.telritec.fitbuddy.data.model.FoodEntryDraft;
import com.telritec.fitbuddy.data.model.IngredientDraft;
import com.telritec.fitbuddy.data.model.NutrientDefinition;
import com.telritec.fitbuddy.data.model.NutrientGoal;
import com.telritec.fitbuddy.data.model.NutrientReference;
import com.telritec.fitbuddy.data.model.NutritionEntry;
import com.telritec.fitbuddy.refresh.R;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Carries a branch index and four untyped captured values, and interprets them only inside `e`, so
 * the meaning of each slot depends entirely on which index was passed to the constructor.
 */
public final class ComposeScreenLambda implements ty1 {
    /**
     * Selects the branch of `e` that runs; it is final, so one instance always renders the same
     * body.
     */
    public final int switchIndex;
    /**
     * The four captured slots are typed only as `Object`, and each branch of `e` casts them
     * differently, so an instance built with one index and used as another fails with a
     * `ClassCastException` at the first cast.
     */
    public final Object capturedA;
    public final Object capturedB;
    public final Object capturedC;
    public final Object capturedD;

    /**
     * Fixes the index at 12; note that the first parameter is stored in `capturedD`, not
     * `capturedA`, matching how branch 12 reads `refD` as its first state.
     */
    public ComposeScreenLambda(ne3 capturedD, SharedPreferences capturedA, String capturedB, ne3 capturedC) {
        switchIndex = 12;
        this.capturedD = capturedD;
        this.capturedA = capturedA;
        this.capturedB = capturedB;
        this.capturedC = capturedC;
    }

    /**
     * Fixes the index at 3; the label provider, owner, content and action land in slots A to D in
     * that order, which is the order branch 3 reads them back.
     */
    public ComposeScreenLambda(sy1 labelProvider, lo0 owner, ty1 content, cy1 action) {
        switchIndex = 3;
        capturedA = labelProvider;
        capturedB = owner;
        this.capturedC = content;
        capturedD = action;
    }

    /**
     * Unlike the last constructor, the second argument goes to `capturedD` and the third and
     * fourth to B and C, so callers must pass the state object second for branches that read it
     * from `refD`.
     */
    public ComposeScreenLambda(Object first, ne3 state, Object second, Object third, int index) {
        switchIndex = index;
        capturedA = first;
        capturedD = state;
        capturedB = second;
        capturedC = third;
    }

    /**
     * Stores the four values in slots A to D in argument order with a caller-chosen index; the
     * caller is responsible for matching the value types to what that branch casts.
     */
    public ComposeScreenLambda(Object first, Object second, Object third, Object fourth, int index) {
        switchIndex = index;
        capturedA = first;
        capturedB = second;
        capturedC = third;
        capturedD = fourth;
    }

    /**
     * Dispatches on `switchIndex` and returns the shared unit value `xs5.a`, except that the
     * helper for index 11 returns a modifier and branch 4 can return null. The scope and changed
     * arguments are passed through to whichever body runs.
     */
    @Override
    public final Object e(Object scope, Object composer, Object changed) {
        // Copies the fields and a few shared singletons into locals once, so every branch reads
        // the same snapshot; the `empty` marker is what each `Q()` result is compared against to
        // decide whether a value must be created.
        int i = switchIndex;
        tm columnArrangement = xm.c;
        sa3 emptyModifier = sa3.a;
        tg empty = wk0.a;
        xs5 unit = xs5.a;
        Object refC = this.capturedC;
        Object refB = capturedB;
        Object refD = capturedD;
        Object refA = capturedA;
        // the index chosen at construction selects which composable body runs
        switch (i) {
            // Branch 0 sets up a layout whose item factory and layout state are created on first
            // composition, optionally attaches prefetching when a prefetch state was captured, and
            // finally hands the layout state, modifier and remembered measure value to `aa5.b`.
            case 0:
                {
                    mt2 prefetchState = (mt2) refA;
                    va3 modifier = (va3) refB;
                    bt2 measure = (bt2) refC;
                    ne3 itemsState = (ne3) refD;
                    sn4 contentScope = (sn4) scope;
                    g02 comp = (g02) composer;
                    ((Integer) changed).getClass();
                    // These two values are built only when `Q` returns the empty marker and are
                    // never keyed, so they keep the `contentScope` and `itemsState` seen on first
                    // composition; the layout state wraps the factory, so the two must be created
                    // in this order.
                    Object rememberedFactory = comp.Q();
                    if (rememberedFactory == empty) {
                        rememberedFactory = new ys2(contentScope, new d41(20, itemsState));
                        comp.m0(rememberedFactory);
                    }
                    ys2 itemFactory = (ys2) rememberedFactory;
                    Object rememberedLayout = comp.Q();
                    if (rememberedLayout == empty) {
                        rememberedLayout = new da5(new od1(itemFactory));
                        comp.m0(rememberedLayout);
                    }
                    da5 layoutState = (da5) rememberedLayout;
                    // The prefetch setup runs only for a non-null `prefetchState`; each side of
                    // the `if` opens a group with its own `c0` number and closes it with
                    // `q(false)`, keeping the groups balanced whichever path is taken.
                    if (prefetchState != null) {
                        comp.c0(1743490539);
                        comp.c0(887527095);
                        // When `e44.a` holds a scheduler it is used directly; otherwise one is
                        // found or created from the current `View`, and the nested `c0` groups are
                        // closed by the two `q(false)` calls that follow the `if`.
                        c44 scheduler = e44.a;
                        if (scheduler != null) {
                            comp.c0(1345554384);
                        } else {
                            comp.c0(1345603457);
                            View view = (View) comp.k(AndroidCompositionLocals_androidKt.f);
                            boolean viewChanged = comp.g(view);
                            Object rememberedScheduler = comp.Q();
                            if (viewChanged || rememberedScheduler == empty) {
                                // The scheduler is stored as a tag on the `View` under
                                // `compose_prefetch_scheduler`, so later lookups on the same view
                                // find the existing `c44` instead of creating a second `ig`; a
                                // non-`c44` tag is treated as absent and overwritten.
                                Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                                if (tag instanceof c44) {
                                    rememberedScheduler = (c44) tag;
                                } else {
                                    rememberedScheduler = null;
                                }
                                if (rememberedScheduler == null) {
                                    rememberedScheduler = new ig(view);
                                    view.setTag(R.id.compose_prefetch_scheduler, rememberedScheduler);
                                }
                                comp.m0(rememberedScheduler);
                            }
                            scheduler = (c44) rememberedScheduler;
                        }
                        comp.q(false);
                        comp.q(false);
                        // The same four objects key both the `dp0` effect and the `w51` wrapper;
                        // if any of them reports a change, or nothing was stored yet, a new value
                        // is built and stored with `m0`.
                        Object[] keys = {prefetchState, itemFactory, layoutState, scheduler};
                        boolean changedAny = comp.g(prefetchState) | comp.i(itemFactory) | comp.i(layoutState) | comp.i(scheduler);
                        Object rememberedEffect = comp.Q();
                        if (changedAny || rememberedEffect == empty) {
                            rememberedEffect = new dp0(prefetchState, itemFactory, layoutState, scheduler, 5);
                            comp.m0(rememberedEffect);
                        }
                        ey1 effect = (ey1) rememberedEffect;
                        // The loop ORs `comp.g` over a copy of the keys, so one changed key among
                        // the four is enough to store a new `w51` wrapping the current effect.
                        Object[] keyCopy = Arrays.copyOf(keys, 4);
                        boolean keysChanged = false;
                        for (Object key : keyCopy) {
                            keysChanged |= comp.g(key);
                        }
                        Object rememberedDisposable = comp.Q();
                        if (keysChanged || rememberedDisposable == empty) {
                            comp.m0(new w51(effect));
                        }
                        comp.q(false);
                    } else {
                        comp.c0(1744076749);
                        comp.q(false);
                    }
                    int prefetchConstant = nt2.a;
                    // The extra `ho5` modifier is chained only when a prefetch state exists, and
                    // the result of `d` replaces the caller's modifier only if it is non-null.
                    if (prefetchState != null) {
                        va3 combined = modifier.d(new ho5(prefetchState));
                        if (combined != null) {
                            modifier = combined;
                        }
                    }
                    // The measure value is rebuilt whenever the item factory or the captured
                    // `measure` object changes, so a new measure argument takes effect on the next
                    // composition without recreating the layout state.
                    boolean measureChanged = comp.g(itemFactory) | comp.g(measure);
                    Object rememberedMeasure = comp.Q();
                    if (measureChanged || rememberedMeasure == empty) {
                        rememberedMeasure = new a9(21, itemFactory, measure);
                        comp.m0(rememberedMeasure);
                    }
                    aa5.b(layoutState, modifier, (sy1) rememberedMeasure, comp, 8);
                    return unit;
                }
            // Branch 1 draws an `ec5.a` container with a 14-unit `om4.a` shape and the palette's
            // `c` color; its content lambda receives the state, both drafts and the palette.
            case 1:
                {
                    FormState palette = (FormState) refA;
                    ne3 state = (ne3) refD;
                    FoodDraft draft = (FoodDraft) refB;
                    FoodDraft otherDraft = (FoodDraft) refC;
                    kr2 columnScope = (kr2) scope;
                    g02 comp = (g02) composer;
                    int flags = (Integer) changed;
                    columnScope.getClass();
                    // The first bit and the 0x11 mask decide whether to render: with flags 16, (16
                    // & 0x11) equals 16 and the second argument is false; with 17 it is true. When
                    // `T` returns false, the body only calls `W`.
                    if (comp.T(flags & 1, (flags & 0x11) != 16)) {
                        ec5.a(null, om4.a(14.0F), palette.c, 0L, 0.0F, 0.0F,
                                s63.f0(510520479, new s4(state, draft, otherDraft, palette, 2), comp), comp, 12582912, 121);
                    } else {
                        comp.W();
                    }
                    return unit;
                }
            // Branch 2 forwards its label, value list, key map and series list unchanged to
            // `NutritionChartsKt.e`, after the same flag check as branch 1.
            case 2:
                {
                    String label = (String) refA;
                    List values = (List) refB;
                    Map byKey = (Map) refC;
                    List series = (List) refD;
                    kr2 columnScope = (kr2) scope;
                    g02 comp = (g02) composer;
                    int flags = (Integer) changed;
                    columnScope.getClass();
                    if (comp.T(flags & 1, (flags & 0x11) != 16)) {
                        NutritionChartsKt.e(label, values, byKey, series, comp, 0);
                    } else {
                        comp.W();
                    }
                    return unit;
                }
            // Branch 3 reads a label from the provider and passes it, the box scope, content and
            // action to the shared `tc.c` lambda with a fixed true flag.
            case 3:
                {
                    sy1 labelProvider = (sy1) refA;
                    lo0 owner = (lo0) refB;
                    ty1 content = (ty1) refC;
                    cy1 action = (cy1) refD;
                    ko0 boxScope = (ko0) scope;
                    g02 comp = (g02) composer;
                    int flags = (Integer) changed;
                    // When bits 1–2 are unset, the caller has not said whether the scope changed,
                    // so the body asks `comp.g` and records 4 for changed or 2 for unchanged
                    // before the 0x13 check.
                    if ((flags & 6) == 0) {
                        flags |= comp.g(boxScope) ? 4 : 2;
                    }
                    if (comp.T(flags & 1, (flags & 0x13) != 18)) {
                        String label = (String) labelProvider.p(comp, 0);
                        // When `h95.s0` reports true for the provided label, `pb2.c` is called
                        // with the blank-label message before the label is used.
                        if (h95.s0(label)) {
                            pb2.c("Label must not be blank");
                        }
                        owner.getClass();
                        vi0 lambda = tc.c;
                        Boolean flag = Boolean.TRUE;
                        // The scope bits are moved up 9 places into the 0x1c00 range for the
                        // callee: flags 4 becomes 4 << 9 = 2048 = 0x800, which survives the mask
                        // unchanged.
                        Integer packedFlags = flags << 9 & 0x1c00;
                        lambda.l(sa3.a, label, flag, boxScope, content, action, comp, packedFlags);
                    } else {
                        comp.W();
                    }
                    return unit;
                }
            // Branch 4 picks one of four `UpiScreensKt` bodies by the ordinal of the selected
            // `UpiCategory` held in `refD`, each in its own numbered group.
            case 4:
                {
                    Context context = (Context) refA;
                    ne3 selected = (ne3) refD;
                    cy1 action = (cy1) refB;
                    ne3 flagState = (ne3) refC;
                    yg0 contentScope = (yg0) scope;
                    g02 comp = (g02) composer;
                    int flags = (Integer) changed;
                    contentScope.getClass();
                    if (comp.T(flags & 1, (flags & 0x11) != 16)) {
                        // Ordinal 0 goes to `f`, ordinal 1 to `h`, ordinal 2 to `i`, and ordinal 3
                        // to `k`; only the ordinal 3 branch reads `flagState`'s current Boolean
                        // value and passes it on.
                        int ordinal = ((UpiCategory) selected.getValue()).ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    if (ordinal == 3) {
                                        comp.c0(-1552922815);
                                        boolean flag = (Boolean) flagState.getValue();
                                        boolean flagChanged = comp.g(flagState);
                                        Object remembered = comp.Q();
                                        if (flagChanged || remembered == empty) {
                                            remembered = new d41(6, flagState);
                                            comp.m0(remembered);
                                        }
                                        UpiScreensKt.k(context, flag, (cy1) remembered, comp, 0);
                                        comp.q(false);
                                    } else {
                                        // Any ordinal other than 0–3 closes its group, calls
                                        // `g.b()`, and sets `unit` to null, so `e` returns null
                                        // instead of the unit value.
                                        comp.c0(-1552946264);
                                        comp.q(false);
                                        g.b();
                                        unit = null;
                                    }
                                } else {
                                    comp.c0(-1552925453);
                                    UpiScreensKt.i(context, comp, 0);
                                    comp.q(false);
                                }
                            } else {
                                // The `a71` value captures both states and is rebuilt when either
                                // of them reports a change, so its callback always refers to the
                                // current pair.
                                comp.c0(-1552934624);
                                boolean changedAny = comp.g(flagState) | comp.g(selected);
                                Object remembered = comp.Q();
                                if (changedAny || remembered == empty) {
                                    remembered = new a71(flagState, selected, 0);
                                    comp.m0(remembered);
                                }
                                UpiScreensKt.h(context, (cy1) remembered, comp, 0);
                                comp.q(false);
                            }
                        } else {
                            // Two separate `d41` values are built from the same `selected` state
                            // with tags 4 and 5; both are keyed only on `selected`, and the
                            // captured `action` is passed through as the third callback.
                            comp.c0(-1552945108);
                            boolean firstChanged = comp.g(selected);
                            Object rememberedFirst = comp.Q();
                            if (firstChanged || rememberedFirst == empty) {
                                rememberedFirst = new d41(4, selected);
                                comp.m0(rememberedFirst);
                            }
                            cy1 firstAction = (cy1) rememberedFirst;
                            boolean secondChanged = comp.g(selected);
                            Object rememberedSecond = comp.Q();
                            if (secondChanged || rememberedSecond == empty) {
                                rememberedSecond = new d41(5, selected);
                                comp.m0(rememberedSecond);
                            }
                            UpiScreensKt.f(context, firstAction, (cy1) rememberedSecond, action, comp, 0);
                            comp.q(false);
                        }
                    } else {
                        comp.W();
                    }
                    return unit;
                }
            // Branch 5 renders a card for a food entry draft: a padded column holding a row with
            // the draft details and two actions, followed by a servings row with two adjusting
            // controls around the current count.
            case 5:
                {
                    cy1 primaryAction = (cy1) refA;
                    cy1 secondaryAction = (cy1) refB;
                    FoodEntryDraft draft = (FoodEntryDraft) refC;
                    ey1 servingsChange = (ey1) refD;
                    yg0 contentScope = (yg0) scope;
                    g02 comp = (g02) composer;
                    int flags = (Integer) changed;
                    contentScope.getClass();
                    if (comp.T(flags & 1, (flags & 0x11) != 16)) {
                        va3 padded = cg0.Y(emptyModifier, 14.0F);
                        cu horizontalAlignment = bc4.m0;
                        xg0 columnPolicy = wg0.a(columnArrangement, horizontalAlignment, comp, 0);
                        int hashCode = Long.hashCode(comp.T);
                        lz3 localMap = comp.m();
                        va3 materialized = cg0.T(comp, padded);
                        pk0.i.getClass();
                        ml0 nodeFactory = ok0.b;
                        // Each layout node follows the same order: `g0`, then either create the
                        // node with `l` or reuse it with `p0` depending on `comp.S`, then apply
                        // the policy, locals, hash and modifier through `fu5.e`. Each such node is
                        // later closed with one `q(true)`.
                        comp.g0();
                        if (comp.S) {
                            comp.l(nodeFactory);
                        } else {
                            comp.p0();
                        }
                        o policyUpdate = ok0.f;
                        fu5.e(policyUpdate, comp, columnPolicy);
                        o localsUpdate = ok0.e;
                        fu5.e(localsUpdate, comp, localMap);
                        Integer boxedHash = hashCode;
                        o hashUpdate = ok0.g;
                        fu5.e(hashUpdate, comp, boxedHash);
                        ac hashCheck = ok0.h;
                        fu5.d(comp, hashCheck);
                        o modifierUpdate = ok0.d;
                        fu5.e(modifierUpdate, comp, materialized);
                        du verticalAlignment = bc4.k0;
                        sm rowArrangement = xm.a;
                        xm4 rowPolicy = wm4.a(rowArrangement, verticalAlignment, comp, 48);
                        int innerHash = Long.hashCode(comp.T);
                        lz3 innerLocals = comp.m();
                        va3 innerMaterialized = cg0.T(comp, emptyModifier);
                        // The inner row's last argument of 48 differs from the outer column's 0;
                        // the weighted child created by `sp0.h` with weight 1.0 holds the text
                        // column, leaving the action controls at the row's end.
                        comp.g0();
                        if (comp.S) {
                            comp.l(nodeFactory);
                        } else {
                            comp.p0();
                        }
                        fu5.e(policyUpdate, comp, rowPolicy);
                        fu5.e(localsUpdate, comp, innerLocals);
                        a60.u(innerHash, comp, hashUpdate, comp, hashCheck);
                        fq2 weighted = sp0.h(comp, innerMaterialized, modifierUpdate, 1.0F, true);
                        xg0 innerColumnPolicy = wg0.a(columnArrangement, horizontalAlignment, comp, 0);
                        int nestedHash = Long.hashCode(comp.T);
                        lz3 nestedLocals = comp.m();
                        va3 nestedMaterialized = cg0.T(comp, weighted);
                        comp.g0();
                        if (comp.S) {
                            comp.l(nodeFactory);
                        } else {
                            comp.p0();
                        }
                        fu5.e(policyUpdate, comp, innerColumnPolicy);
                        fu5.e(localsUpdate, comp, nestedLocals);
                        a60.u(nestedHash, comp, hashUpdate, comp, hashCheck);
                        fu5.e(modifierUpdate, comp, nestedMaterialized);
                        String name = draft.getName();
                        zb1 typographyLocal = mr5.a;
                        mj5 nameStyle = ((kr5) comp.k(typographyLocal)).j;
                        ui5.b(name, null, 0L, 0L, iv1.e0, null, 0L, null, 0L, 0, false, 0, 0, nameStyle, comp, 1572864, 0, 131006);
                        // For example, getters returning 250, 180 and a three-item ingredient list
                        // produce "250 kcal · 180 g · 3 ingredient(s)"; the list size is counted
                        // directly, so an empty list shows "0 ingredient(s)".
                        String summary = draft.getTotalCalories() + " kcal \u00b7 " + draft.getTotalWeightG() + " g \u00b7 "
                                + draft.getIngredients().size() + " ingredient(s)";
                        mj5 summaryStyle = ((kr5) comp.k(typographyLocal)).l;
                        zb1 colorsLocal = pg0.a;
                        ui5.b(summary, null, ((ng0) comp.k(colorsLocal)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, summaryStyle, comp, 0, 0,
                                131066);
                        // The ingredient line is built only for a non-empty list, with ", " as the
                        // separator argument and a `vv1` value created once; the empty case still
                        // opens and closes its own group.
                        if (!draft.getIngredients().isEmpty()) {
                            comp.c0(163074944);
                            List<IngredientDraft> ingredients = draft.getIngredients();
                            Object rememberedFormatter = comp.Q();
                            if (rememberedFormatter == empty) {
                                rememberedFormatter = new vv1(24);
                                comp.m0(rememberedFormatter);
                            }
                            String ingredientList = bg0.Q0(ingredients, ", ", null, null, (ey1) rememberedFormatter, 30);
                            mj5 ingredientStyle = ((kr5) comp.k(typographyLocal)).o;
                            ui5.b(ingredientList, null, ((ng0) comp.k(colorsLocal)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ingredientStyle, comp, 0,
                                    0, 131066);
                            comp.q(false);
                        } else {
                            comp.c0(163346628);
                            comp.q(false);
                        }
                        // The first `q(true)` closes the text column and the second closes the row
                        // after both `if1.e` controls, so the servings row below is a sibling of
                        // the row inside the outer column.
                        comp.q(true);
                        if1.e(primaryAction, null, false, null, tc.n, comp, 196608, 30);
                        if1.e(secondaryAction, null, false, null, tc.o, comp, 196608, 30);
                        comp.q(true);
                        // The servings row holds a "Servings:" label, an 8-unit spacer, the
                        // decrease control, the count and the increase control, and is closed by
                        // the first of the final two `q(true)` calls; the last one closes the
                        // outer column.
                        xm4 servingsRowPolicy = wm4.a(rowArrangement, verticalAlignment, comp, 48);
                        int rowHash = Long.hashCode(comp.T);
                        lz3 rowLocals = comp.m();
                        va3 rowMaterialized = cg0.T(comp, emptyModifier);
                        comp.g0();
                        if (comp.S) {
                            comp.l(nodeFactory);
                        } else {
                            comp.p0();
                        }
                        fu5.e(policyUpdate, comp, servingsRowPolicy);
                        fu5.e(localsUpdate, comp, rowLocals);
                        a60.u(rowHash, comp, hashUpdate, comp, hashCheck);
                        fu5.e(modifierUpdate, comp, rowMaterialized);
                        ui5.b("Servings:", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((kr5) comp.k(typographyLocal)).n,
                                comp, 6, 0, 131070);
                        if1.l(comp, androidx.compose.foundation.layout.b.r(emptyModifier, 8.0F));
                        // Both `y63` values wrap the same `servingsChange` callback and draft and
                        // differ only by their last argument, 0 and 1; they are rebuilt whenever
                        // the callback or the draft changes, so they never act on a stale draft.
                        boolean leftChanged = comp.g(servingsChange) | comp.g(draft);
                        Object rememberedLeft = comp.Q();
                        if (leftChanged || rememberedLeft == empty) {
                            rememberedLeft = new y63(servingsChange, draft, 0);
                            comp.m0(rememberedLeft);
                        }
                        if1.e((cy1) rememberedLeft, null, false, null, tc.p, comp, 196608, 30);
                        double servings = draft.getServings();
                        // Whole numbers lose their fraction: 2.0 displays as "2", while 1.5 fails
                        // the `% 1.0` test and displays as "1.5".
                        String servingsText = servings % 1.0 == 0.0 ? String.valueOf((int) servings) : String.valueOf(servings);
                        mj5 servingsStyle = ((kr5) comp.k(typographyLocal)).h;
                        ui5.b(servingsText, cg0.a0(emptyModifier, 4.0F, 0.0F, 2), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, servingsStyle, comp,
                                48, 0, 131068);
                        boolean rightChanged = comp.g(servingsChange) | comp.g(draft);
                        Object rememberedRight = comp.Q();
                        if (rightChanged || rememberedRight == empty) {
                            rememberedRight = new y63(servingsChange, draft, 1);
                            comp.m0(rememberedRight);
                        }
                        if1.e((cy1) rememberedRight, null, false, null, tc.q, comp, 196608, 30);
                        comp.q(true);
                        comp.q(true);
                    } else {
                        comp.W();
                    }
                    return unit;
                }
            // Branch 6 shows a reference card for a nutrient: a heading chosen by whether the
            // reference is a limit, its food list, optional hints, and one or two `tc.m` actions.
            case 6:
                {
                    NutrientReference reference = (NutrientReference) refA;
                    NutrientGoal goal = (NutrientGoal) refB;
                    ProgressHolder holder = (ProgressHolder) refC;
                    NutrientDefinition definition = (NutrientDefinition) refD;
                    kr2 columnScope = (kr2) scope;
                    g02 comp = (g02) composer;
                    int flags = (Integer) changed;
                    columnScope.getClass();
                    if (comp.T(flags & 1, (flags & 0x11) != 16)) {
                        xg0 columnPolicy = wg0.a(new vm(8.0F, true, new g(4)), bc4.m0, comp, 6);
                        int hashCode = Long.hashCode(comp.T);
                        lz3 localMap = comp.m();
                        va3 materialized = cg0.T(comp, emptyModifier);
                        pk0.i.getClass();
                        ml0 nodeFactory = ok0.b;
                        comp.g0();
                        if (comp.S) {
                            comp.l(nodeFactory);
                        } else {
                            comp.p0();
                        }
                        fu5.e(ok0.f, comp, columnPolicy);
                        fu5.e(ok0.e, comp, localMap);
                        Integer boxedHash = hashCode;
                        fu5.e(ok0.g, comp, boxedHash);
                        fu5.d(comp, ok0.h);
                        fu5.e(ok0.d, comp, materialized);
                        NutritionScreensKt.f(reference.getLimit() ? "Ways to stay within the limit" : "Foods to help reach your target",
                                "Everyday food sources", comp, 48, 0);
                        String foods = reference.getFoods();
                        zb1 typographyLocal = mr5.a;
                        ui5.b(foods, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((kr5) comp.k(typographyLocal)).k, comp, 0,
                                0, 131070);
                        // The profile hint is shown only when no goal was captured; a non-null
                        // goal gets an empty group with a different number so the group structure
                        // stays consistent.
                        if (goal == null) {
                            comp.c0(-1587535288);
                            mj5 hintStyle = ((kr5) comp.k(typographyLocal)).l;
                            ui5.b("Add your age and sex to your profile where needed, or set a personal daily target.",
                                    null, ((ng0) comp.k(pg0.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, comp, 6,
                                    0, 131066);
                            comp.q(false);
                        } else {
                            comp.c0(-1587333478);
                            comp.q(false);
                        }
                        String note = reference.getNote();
                        // The two group numbers differ by one and both branches share the
                        // `q(false)` that follows, so a null note and a present note each leave
                        // exactly one open group to close.
                        if (note == null) {
                            comp.c0(-1587297271);
                        } else {
                            comp.c0(-1587297270);
                            mj5 noteStyle = ((kr5) comp.k(typographyLocal)).l;
                            ui5.b(note, null, ((ng0) comp.k(pg0.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, noteStyle,
                                    comp, 0, 0, 131066);
                        }
                        comp.q(false);
                        // Keyed with `comp.i` on the holder and the reference, so a different
                        // reference instance produces a fresh `pq2` value even if the holder is
                        // the same.
                        boolean referenceChanged = comp.i(holder) | comp.i(reference);
                        Object rememberedReference = comp.Q();
                        if (referenceChanged || rememberedReference == empty) {
                            rememberedReference = new pq2(11, holder, reference);
                            comp.m0(rememberedReference);
                        }
                        tc.m((cy1) rememberedReference, null, false, null, null, new ev3(0.0F, 0.0F, 0.0F, 0.0F), tx.f0, comp, 817889280,
                                382);
                        // The second action appears only when the definition key is exactly one of
                        // the three listed keys, and the comparison is case-sensitive.
                        if (nn.z0(new String[]{"potassium", "selenium", "phosphorus"}).contains(definition.getKey())) {
                            comp.c0(1888470978);
                            boolean holderChanged = comp.i(holder);
                            Object rememberedHolder = comp.Q();
                            if (holderChanged || rememberedHolder == empty) {
                                rememberedHolder = new rv1(holder, 2);
                                comp.m0(rememberedHolder);
                            }
                            tc.m((cy1) rememberedHolder, null, false, null, null, new ev3(0.0F, 0.0F, 0.0F, 0.0F), tx.g0, comp,
                                    817889280, 382);
                            comp.q(false);
                        } else {
                            comp.c0(-1586763078);
                            comp.q(false);
                        }
                        comp.q(true);
                    } else {
                        comp.W();
                    }
                    return unit;
                }
            // Branch 7 shows a column with a full-width row of date shortcut buttons above the
            // `ww0.b` picker built from the captured picker state.
            case 7:
                {
                    xw0 pickerState = (xw0) refA;
                    ey1 dateChange = (ey1) refB;
                    String dateText = (String) refC;
                    ne3 state = (ne3) refD;
                    yg0 contentScope = (yg0) scope;
                    g02 comp = (g02) composer;
                    int flags = (Integer) changed;
                    contentScope.getClass();
                    if (comp.T(flags & 1, (flags & 0x11) != 16)) {
                        xg0 columnPolicy = wg0.a(columnArrangement, bc4.m0, comp, 0);
                        int hashCode = Long.hashCode(comp.T);
                        lz3 localMap = comp.m();
                        va3 materialized = cg0.T(comp, emptyModifier);
                        pk0.i.getClass();
                        ml0 nodeFactory = ok0.b;
                        comp.g0();
                        if (comp.S) {
                            comp.l(nodeFactory);
                        } else {
                            comp.p0();
                        }
                        o policyUpdate = ok0.f;
                        fu5.e(policyUpdate, comp, columnPolicy);
                        o localsUpdate = ok0.e;
                        fu5.e(localsUpdate, comp, localMap);
                        Integer boxedHash = hashCode;
                        o hashUpdate = ok0.g;
                        fu5.e(hashUpdate, comp, boxedHash);
                        ac hashCheck = ok0.h;
                        fu5.d(comp, hashCheck);
                        o modifierUpdate = ok0.d;
                        fu5.e(modifierUpdate, comp, materialized);
                        va3 fullWidth = androidx.compose.foundation.layout.b.e(emptyModifier, 1.0F);
                        xm4 rowPolicy = wm4.a(xm.e, bc4.j0, comp, 6);
                        int innerHash = Long.hashCode(comp.T);
                        lz3 innerLocals = comp.m();
                        va3 innerMaterialized = cg0.T(comp, fullWidth);
                        comp.g0();
                        if (comp.S) {
                            comp.l(nodeFactory);
                        } else {
                            comp.p0();
                        }
                        fu5.e(policyUpdate, comp, rowPolicy);
                        fu5.e(localsUpdate, comp, innerLocals);
                        a60.u(innerHash, comp, hashUpdate, comp, hashCheck);
                        fu5.e(modifierUpdate, comp, innerMaterialized);
                        comp.c0(-259994571);
                        // The three shortcuts pair a label with a number of days back: 0 for
                        // "Today", 1 for "Yesterday", and 7 for "7 days ago".
                        hw3[] shortcuts = new hw3[3];
                        Long zeroDays = 0L;
                        shortcuts[0] = new hw3("Today", zeroDays);
                        Long oneDay = 1L;
                        shortcuts[1] = new hw3("Yesterday", oneDay);
                        Long sevenDays = 7L;
                        shortcuts[2] = new hw3("7 days ago", sevenDays);
                        for (hw3 shortcut : (List<hw3>) cg0.Q(shortcuts)) {
                            String label = (String) shortcut.G;
                            long daysBack = ((Number) shortcut.X).longValue();
                            // The click value is keyed on the callback, the current date text and
                            // this shortcut's day offset, so each of the three buttons gets its
                            // own `pk3` capturing its own `daysBack`.
                            boolean changedAny = comp.g(dateChange) | comp.g(dateText) | comp.f(daysBack);
                            Object rememberedClick = comp.Q();
                            String capturedDate;
                            ey1 capturedChange;
                            if (!changedAny && rememberedClick != empty) {
                                capturedDate = dateText;
                                capturedChange = dateChange;
                            } else {
                                rememberedClick = new pk3(capturedChange = dateChange, capturedDate = dateText, daysBack, state);
                                comp.m0(rememberedClick);
                            }
                            tc.m((cy1) rememberedClick, null, false, null, null, null, s63.f0(-462730683, new r4(label, 9), comp), comp,
                                    805306368, 510);
                            dateChange = capturedChange;
                            dateText = capturedDate;
                        }
                        comp.q(false);
                        comp.q(true);
                        ww0.b(pickerState, null, null, null, null, null, false, null, comp, 0);
                        comp.q(true);
                    } else {
                        comp.W();
                    }
                    return unit;
                }
            // Branch 8 shows one `tc.m` action whose click value wraps the entry and callback and
            // is rebuilt when either changes.
            case 8:
                {
                    NutritionEntry entry = (NutritionEntry) refA;
                    ey1 entryCallback = (ey1) refB;
                    EntryDefaults defaults = (EntryDefaults) refC;
                    p75 flagState = (ne3) refD;
                    kr2 columnScope = (kr2) scope;
                    g02 comp = (g02) composer;
                    int flags = (Integer) changed;
                    columnScope.getClass();
                    if (comp.T(flags & 1, (flags & 0x11) != 16)) {
                        boolean changedAny = comp.i(entry) | comp.g(entryCallback);
                        Object rememberedClick = comp.Q();
                        if (changedAny || rememberedClick == empty) {
                            rememberedClick = new wl3(entry, entryCallback, 2);
                            comp.m0(rememberedClick);
                        }
                        // The third argument is true only when an entry is present, the flag state
                        // currently holds true, and the defaults' `d` field is false; for example,
                        // a null entry makes it false whatever the flag says.
                        tc.m((cy1) rememberedClick, null, entry != null && (Boolean) flagState.getValue() && !defaults.d, null, null, null, s63.B,
                                comp, 805306368, 506);
                    } else {
                        comp.W();
                    }
                    return unit;
                }
            case 9:
                return renderOptionChips(scope, composer, changed);
            case 10:
                return renderDashboardHeader(scope, composer, changed);
            case 11:
                return animatedModifier(scope, composer, changed);
            // Branch 12 shows two `df.b` buttons, each with a `u06` value built from the same two
            // states, preferences and key.
            case 12:
                {
                    ne3 state = (ne3) refD;
                    SharedPreferences preferences = (SharedPreferences) refA;
                    String key = (String) refB;
                    ne3 otherState = (ne3) refC;
                    yg0 contentScope = (yg0) scope;
                    g02 comp = (g02) composer;
                    int flags = (Integer) changed;
                    contentScope.getClass();
                    if (comp.T(flags & 1, (flags & 0x11) != 16)) {
                        vi0 firstLabel = s63.f0(407208181, new aq3(15, state), comp);
                        // Preferences are compared with `comp.i` while the states and the key use
                        // `comp.g`, and either button's value is rebuilt when any of the four
                        // changes.
                        boolean firstChanged = comp.g(state) | comp.i(preferences) | comp.g(key) | comp.g(otherState);
                        Object rememberedFirst = comp.Q();
                        if (firstChanged || rememberedFirst == empty) {
                            rememberedFirst = new u06(state, preferences, key, otherState);
                            comp.m0(rememberedFirst);
                        }
                        df.b(firstLabel, (cy1) rememberedFirst, null, false, null, null, comp, 6, 508);
                        vi0 secondLabel = s63.U;
                        boolean secondChanged = comp.g(state) | comp.i(preferences) | comp.g(key) | comp.g(otherState);
                        Object rememberedSecond = comp.Q();
                        if (secondChanged || rememberedSecond == empty) {
                            // The second `u06` receives the same objects in a different order,
                            // with preferences and key first, which is what distinguishes the two
                            // buttons' behavior.
                            rememberedSecond = new u06(preferences, key, state, otherState);
                            comp.m0(rememberedSecond);
                        }
                        df.b(secondLabel, (cy1) rememberedSecond, null, false, null, null, comp, 6, 508);
                    } else {
                        comp.W();
                    }
                    return unit;
                }
            // The default branch, for any index not listed above, either shows an editable minutes
            // field or a read-only estimate with an action to open the field, depending on
            // `showField`.
            default:
                {
                    ToggleState toggle = (ToggleState) refA;
                    ne3 showField = (ne3) refD;
                    ne3 minutesState = (ne3) refB;
                    ne3 otherState = (ne3) refC;
                    kr2 columnScope = (kr2) scope;
                    g02 comp = (g02) composer;
                    int flags = (Integer) changed;
                    columnScope.getClass();
                    if (comp.T(flags & 1, (flags & 0x11) != 16)) {
                        // The field is enabled only while `toggle.a` is false; the same negated
                        // flag later controls the third argument of `if1.m` in the read-only
                        // layout.
                        if ((Boolean) showField.getValue()) {
                            comp.c0(-1238151667);
                            String value = (String) minutesState.getValue();
                            boolean enabled = !toggle.a;
                            ln2 options = new ln2(3, 0, 123);
                            va3 fullWidth = androidx.compose.foundation.layout.b.e(emptyModifier, 1.0F);
                            // The `x31` change value is created once with no keys, so it keeps the
                            // `otherState` and `minutesState` objects seen on first composition.
                            Object rememberedChange = comp.Q();
                            if (rememberedChange == empty) {
                                rememberedChange = new x31(otherState, minutesState, 6);
                                comp.m0(rememberedChange);
                            }
                            oj1.h(value, (ey1) rememberedChange, fullWidth, enabled, false, null, zl4.E, null, null, null, zl4.F, false, null, options, null, true, 0, 0, null, null, comp, 1573296, 12779904, 8220592);
                            comp.q(false);
                        } else {
                            comp.c0(-1237268291);
                            va3 fullWidth = androidx.compose.foundation.layout.b.e(emptyModifier, 1.0F);
                            du verticalAlignment = bc4.k0;
                            xm4 rowPolicy = wm4.a(xm.f, verticalAlignment, comp, 54);
                            int hashCode = Long.hashCode(comp.T);
                            lz3 localMap = comp.m();
                            va3 materialized = cg0.T(comp, fullWidth);
                            pk0.i.getClass();
                            ml0 nodeFactory = ok0.b;
                            comp.g0();
                            if (comp.S) {
                                comp.l(nodeFactory);
                            } else {
                                comp.p0();
                            }
                            o policyUpdate = ok0.f;
                            fu5.e(policyUpdate, comp, rowPolicy);
                            o localsUpdate = ok0.e;
                            fu5.e(localsUpdate, comp, localMap);
                            Integer boxedHash = hashCode;
                            o hashUpdate = ok0.g;
                            fu5.e(hashUpdate, comp, boxedHash);
                            ac hashCheck = ok0.h;
                            fu5.d(comp, hashCheck);
                            o modifierUpdate = ok0.d;
                            fq2 weighted = sp0.h(comp, materialized, modifierUpdate, 1.0F, true);
                            xg0 columnPolicy = wg0.a(columnArrangement, bc4.m0, comp, 0);
                            int innerHash = Long.hashCode(comp.T);
                            lz3 innerLocals = comp.m();
                            va3 innerMaterialized = cg0.T(comp, weighted);
                            comp.g0();
                            if (comp.S) {
                                comp.l(nodeFactory);
                            } else {
                                comp.p0();
                            }
                            fu5.e(policyUpdate, comp, columnPolicy);
                            fu5.e(localsUpdate, comp, innerLocals);
                            a60.u(innerHash, comp, hashUpdate, comp, hashCheck);
                            fu5.e(modifierUpdate, comp, innerMaterialized);
                            String value = (String) minutesState.getValue();
                            // A value for which `h95.s0` reports true displays as "Est. — min
                            // session"; a value of 45 displays as "Est. 45 min session".
                            String estimate = "Est. " + String.valueOf(h95.s0(value) ? "\u2014" : value) + " min session";
                            zb1 typographyLocal = mr5.a;
                            mj5 estimateStyle = ((kr5) comp.k(typographyLocal)).k;
                            ui5.b(estimate, null, 0L, 0L, iv1.e0, null, 0L, null, 0L, 0, false, 0, 0, estimateStyle, comp, 1572864, 0, 131006);
                            mj5 hintStyle = ((kr5) comp.k(typographyLocal)).l;
                            ui5.b("Auto-calculated for calorie burn (cardio time + ~3 min per strength set).", null, ((ng0) comp.k(pg0.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, comp, 6, 0, 131066);
                            comp.q(true);
                            // The `oz4` value holds `showField` and is created once; the three
                            // closing calls after `if1.m` end the row node, the outer row and the
                            // branch's group, in that order.
                            Object rememberedClick = comp.Q();
                            if (rememberedClick == empty) {
                                rememberedClick = new oz4(19, showField);
                                comp.m0(rememberedClick);
                            }
                            if1.m((cy1) rememberedClick, null, !toggle.a, null, null, null, zl4.G, comp, 100663302, 250);
                            comp.q(true);
                            comp.q(false);
                        }
                    } else {
                        comp.W();
                    }
                    return unit;
                }
        }
    }

    /**
     * Renders one `pj1.j` item per option in a row scope, each marked selected when its Boolean
     * value matches the current selection. It shares the selection and two further states with
     * every item's click value.
     */
    private final Object renderOptionChips(Object columnScope, Object composer, Object changed) {
        List options = (List) capturedA;
        ne3 selection = (ne3) capturedD;
        ne3 secondState = (ne3) capturedB;
        ne3 thirdState = (ne3) this.capturedC;
        c25 rowScope = (c25) columnScope;
        g02 comp = (g02) composer;
        int flags = (Integer) changed;
        rowScope.getClass();
        // The scope-change bits are filled like in branch 3: flags 0 with a changed scope becomes
        // 4, and (4 & 0x13) is 0, not 18, so the options are rendered.
        int mask = (flags & 6) == 0 ? flags | (comp.g(rowScope) ? 4 : 2) : flags;
        if (comp.T(mask & 1, (mask & 0x13) != 18)) {
            Iterator iterator = options.iterator();
            int position = 0;
            while (iterator.hasNext()) {
                Object element = iterator.next();
                int next = position + 1;
                // `position` can turn negative only after more than `Integer.MAX_VALUE`
                // increments; in that case `cg0.m0` runs and the `throw null` raises a
                // `NullPointerException`.
                if (position < 0) {
                    cg0.m0();
                    throw null;
                }
                hw3 option = (hw3) element;
                boolean optionValue = (Boolean) option.G;
                String optionLabel = (String) option.X;
                // Each option stores its Boolean value in `G` and its label in `X`, so the list
                // must hold `hw3` values of exactly that shape or the casts fail.
                boolean selected = SwitchKt.j(selection) == optionValue;
                // The click value is keyed only on the option's Boolean, so a change to any of the
                // three states alone does not rebuild it; the `ak1` holds those state objects
                // themselves.
                boolean keyChanged = comp.h(optionValue);
                Object remembered = comp.Q();
                if (keyChanged || remembered == wk0.a) {
                    remembered = new ak1(optionValue, selection, secondState, thirdState);
                    comp.m0(remembered);
                }
                cy1 onClick = (cy1) remembered;
                fs4 defaults = fs4.a;
                // `fs4.c` receives the item's position and the list size, so for three options the
                // calls see 0, 1 and 2 out of 3; only the low scope bits (mask & 0xe) are
                // forwarded.
                pj1.j(rowScope, selected, onClick, fs4.c(position, options.size(), comp), null, false, null, null, null, null,
                        s63.f0(1123539572, new e4(optionLabel, 27), comp), comp, mask & 0xe);
                position = next;
            }
        } else {
            comp.W();
        }
        return xs5.a;
    }

    /**
     * Draws a full-width header row: a weighted column with the formatted date above the word
     * "Dashboard", and an optional trailing `xh1.e` action when one was captured.
     */
    private final Object renderDashboardHeader(Object columnScope, Object composer, Object changed) {
        cy1 action = (cy1) capturedA;
        String date = (String) capturedB;
        Locale locale = (Locale) this.capturedC;
        FormState palette = (FormState) capturedD;
        kr2 scope = (kr2) columnScope;
        g02 comp = (g02) composer;
        int flags = (Integer) changed;
        scope.getClass();
        if (comp.T(flags & 1, (flags & 0x11) != 16)) {
            // Padding is 20 on the start, 16 on top and bottom, and 12 on the end, with the row
            // filling the full width before it is padded.
            va3 padded = cg0.b0(androidx.compose.foundation.layout.b.e(sa3.a, 1.0F), 20.0F, 16.0F, 12.0F, 16.0F);
            du verticalAlignment = bc4.k0;
            xm4 rowPolicy = wm4.a(xm.a, verticalAlignment, comp, 48);
            int hashCode = Long.hashCode(comp.T);
            lz3 localMap = comp.m();
            va3 materialized = cg0.T(comp, padded);
            pk0.i.getClass();
            ml0 nodeFactory = ok0.b;
            comp.g0();
            if (comp.S) {
                comp.l(nodeFactory);
            } else {
                comp.p0();
            }
            o policyUpdate = ok0.f;
            fu5.e(policyUpdate, comp, rowPolicy);
            o localsUpdate = ok0.e;
            fu5.e(localsUpdate, comp, localMap);
            Integer boxedHash = hashCode;
            o hashUpdate = ok0.g;
            fu5.e(hashUpdate, comp, boxedHash);
            ac hashCheck = ok0.h;
            fu5.d(comp, hashCheck);
            o modifierUpdate = ok0.d;
            fq2 weighted = sp0.h(comp, materialized, modifierUpdate, 1.0F, true);
            xg0 columnPolicy = wg0.a(new vm(3.0F, true, new g(4)), bc4.m0, comp, 6);
            int innerHash = Long.hashCode(comp.T);
            lz3 innerLocals = comp.m();
            va3 innerMaterialized = cg0.T(comp, weighted);
            comp.g0();
            if (comp.S) {
                comp.l(nodeFactory);
            } else {
                comp.p0();
            }
            fu5.e(policyUpdate, comp, columnPolicy);
            fu5.e(localsUpdate, comp, innerLocals);
            a60.u(innerHash, comp, hashUpdate, comp, hashCheck);
            fu5.e(modifierUpdate, comp, innerMaterialized);
            // `LocalDate.parse` accepts only ISO `yyyy-MM-dd` text and throws
            // `DateTimeParseException` otherwise; the pattern yields the full weekday, full month
            // name and day in the captured locale, which is then upper-cased with that same
            // locale.
            String formatted = LocalDate.parse(date).format(DateTimeFormatter.ofPattern("EEEE, MMMM d", locale));
            formatted.getClass();
            locale.getClass();
            String upper = formatted.toUpperCase(locale);
            upper.getClass();
            zb1 typographyLocal = mr5.a;
            mj5 dateStyle = ((kr5) comp.k(typographyLocal)).o;
            ui5.b(upper, null, palette.g, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, dateStyle, comp, 0, 0, 131066);
            mj5 titleStyle = ((kr5) comp.k(typographyLocal)).d;
            ui5.b("Dashboard", null, palette.f, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, comp, 6, 0, 131066);
            comp.q(true);
            // A null action produces an empty group with a number one below the non-null case, so
            // both paths open and close exactly one group before the row is closed.
            if (action == null) {
                comp.c0(-1993752922);
                comp.q(false);
            } else {
                comp.c0(-1993752921);
                xh1.e(action, null, false, null, null, s63.f0(1580602980, new hk3(palette, 5), comp), comp, 1572864, 62);
                comp.q(false);
            }
            comp.q(true);
        } else {
            comp.W();
        }
        return xs5.a;
    }

    /**
     * Returns a modifier rather than the unit value: the base modifier extended with a drawing
     * step when all conditions hold, otherwise `sa3.a`.
     */
    private final Object animatedModifier(Object modifier, Object composer, Object changed) {
        yw brush = (yw) capturedA;
        gv2 gate = (gv2) capturedB;
        ji5 fieldValue = (ji5) this.capturedC;
        ho3 layoutSource = (ho3) capturedD;
        va3 base = (va3) modifier;
        g02 comp = (g02) composer;
        ((Integer) changed).getClass();
        comp.c0(-84507373);
        // The `gr0` value is rebuilt whenever the Boolean read from `ol0.x` changes, so the
        // drawing and effect below always use a value created from the current flag.
        boolean localFlag = (Boolean) comp.k(ol0.x);
        boolean flagChanged = comp.h(localFlag);
        Object remembered = comp.Q();
        tg empty = wk0.a;
        if (flagChanged || remembered == empty) {
            remembered = new gr0(localFlag);
            comp.m0(remembered);
        }
        gr0 animationState = (gr0) remembered;
        // `drawable` is 0 only for a `v55` brush whose `a` equals 16L, and any other brush gives
        // 1; a 0 here blocks the drawing branch.
        int drawable = brush instanceof v55 && ((v55) brush).a == 16L ? 0 : 1;
        va3 result;
        // Drawing is added only when four checks pass: the Boolean read through `ol0.u`,
        // `gate.b()`, `fj5.c` on the field's range, and the brush check. If any one fails, the
        // else branch runs.
        if ((Boolean) ((yu2) (j16) comp.k(ol0.u)).a.getValue() && gate.b() && fj5.c(fieldValue.b) && drawable != 0) {
            comp.c0(-707487962);
            ck text = fieldValue.a;
            long range = fieldValue.b;
            fj5 boxedRange = new fj5(range);
            boolean stateChanged = comp.i(animationState);
            Object rememberedEffect = comp.Q();
            if (stateChanged || rememberedEffect == empty) {
                rememberedEffect = new q5(animationState, null, 24);
                comp.m0(rememberedEffect);
            }
            s63.k(text, boxedRange, (sy1) rememberedEffect, comp);
            // The draw value captures the animation state, the layout source, the field value, the
            // gate and the brush, and is rebuilt when any of them reports a change.
            boolean changedAny = comp.i(animationState) | comp.i(layoutSource) | comp.g(fieldValue) | comp.i(gate) | comp.g(brush);
            Object rememberedDraw = comp.Q();
            if (changedAny || rememberedDraw == empty) {
                o4 drawLambda = new o4(animationState, layoutSource, fieldValue, gate, brush, 12);
                comp.m0(drawLambda);
                rememberedDraw = drawLambda;
            }
            result = x23.t(base, (ey1) rememberedDraw);
            comp.q(false);
        } else {
            // This branch returns `sa3.a` rather than `base`, so the caller's modifier is not part
            // of the result when any condition fails.
            comp.c0(-705473241);
            comp.q(false);
            result = sa3.a;
        }
        // Closes the group opened by `c0(-84507373)` at the start; each inner branch has already
        // closed its own group, so both paths leave the composer balanced.
        comp.q(false);
        return result;
    }
}

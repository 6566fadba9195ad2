/*
 * Supplies one two-argument callback whose behaviour is fixed by an index given at construction.
 * The branches cover small screen pieces such as icon buttons, text labels and form columns, plus
 * a few state setters. Every branch works on the same FieldState. Composable branches read it to
 * decide what to show, or hand it to a callback they remember. The other branches (6, 10, 22, 28
 * and the default) write a new value into it built from their two arguments. Case 16 nests a
 * second instance with index 15 that shares the same state.
 */
package unnamed;

import com.telritec.fitbuddy.data.model.NutritionEntry;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

// Composable content blocks and callbacks for several screens, selected by index.
public final class ScreenContentLambda4 implements sy1 {
    /**
     * Branch selector read once per call in p. Values 0 to 28 have their own cases, and any other
     * value falls through to the default restore-message setter.
     */
    public final int index;
   /**
    * State shared by every branch. Depending on the index it must hold a String, a Number, a
    * Boolean, AppSettings or a MessageHolder, and the casts in p throw ClassCastException if it
    * holds anything else.
    */
   public final FieldState state;

    /**
     * Both fields are final, so an instance always runs the same branch against the same state for
     * its whole life.
     */
    public ScreenContentLambda4(int index,FieldState state) {
        this.index=index;
        this.state=state;
   }

    /**
     * Reads the two arguments differently per branch. In composable branches obj is the composer
     * and obj2 a boxed int of flags; in setter branches they are the values to store. Every path
     * returns the same unit object from xs5.a.
     */
    @Override
    public final Object p(Object obj, Object obj2) {
        int i = this.index;
        FieldState fieldState=this.state;
        // Shared values are read into locals before the switch so that each case refers to the
        // same alignment, modifier, marker and unit objects.
        AlignmentOption centerAlignment=xm.c;
        ModifierCompanion modifier = ModifierCompanion.a;
        // Marker compared against composer.Q(): when Q() returns this object, nothing has been
        // stored yet for that slot and a new callback must be built.
        tg composerDefault=ComposerDefaults.a;
        xs5 unit= xs5.a;
        switch (i) {
            case 0: {
                g02 composer = (g02) obj;
                int flags = (Integer) obj2;
                // composer.T gets the lowest flag bit and whether bits 0–1 differ from 2. For
                // example, flags 2 gives (0, false) and flags 3 gives (1, true). Content is
                // emitted only when T returns true; otherwise W() is called instead.
                if (composer.T(flags & 1, (flags & 3) != 2)) {
                    // The ActionLambda is built only when the slot still holds the marker, then
                    // stored with m0. Later passes that read a stored value pass that same object
                    // to Anims.m.
                    Object remembered = composer.Q();
                    if (remembered == composerDefault){
                        remembered = new ActionLambda(5, fieldState);
                        composer.m0(remembered);
                    }
                    Anims.m((Action) remembered, null, false, null, null, null, IconAssets.u, composer, 805306374, 510);
                }
                else {
                    composer.W();
                }
                return unit;
            }

            case 1: {
                g02 composer = (g02) obj;
                int flags = (Integer) obj2;
                if (composer.T(flags & 1, (flags & 3) != 2)) {
                    // The warning is shown only when neither h95.s0 nor Anims.Q returns true for
                    // the current string. The two branches call c0 with different keys, and the
                    // shared q(false) below follows either one, so each c0 is matched by exactly
                    // one q.
                    if (h95.s0((String) fieldState.getValue())|| Anims.Q ((String) fieldState.getValue())){
                        composer.c0( -1145821378);
                    }else {
                        composer.c0( -36963189);
                        ui5.b("Enter a complete email address.", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);

                    }
                    // Closes whichever c0 group was opened above, so it must stay outside the
                    // if/else.
                    composer.q(false);
                }
                else {
                    composer.W();
                }
                return unit;
            }

            case 2: {
                g02 composer = (g02) obj;
                int flags = (Integer) obj2;
                if (composer.T(flags & 1, (flags & 3) != 2)) {
                    Object remembered = composer.Q();
                    if (remembered == composerDefault){
                        // Same remember-once pattern as case 0, with ActionLambda tag 9 and icon
                        // IconAssets.c.
                        remembered = new ActionLambda(9, fieldState);
                        composer.m0(remembered);
                    }
                    Anims.m((Action) remembered, null, false, null, null, null, IconAssets.c, composer, 805306374, 510);
                }
                else {
                    composer.W();
                }
                return unit;
            }

            case 3: {
                g02 composer = (g02) obj;
                int flags = (Integer) obj2;
                if (composer.T(flags & 1, (flags & 3) != 2)) {
                    Object remembered = composer.Q();
                    if (remembered == composerDefault){
                        // Same remember-once pattern, with ActionLambda tag 0 and icon
                        // IconAssets.r.
                        remembered = new ActionLambda(0, fieldState);
                        composer.m0(remembered);
                    }
                    Anims.m((Action) remembered, null, false, null, null, null, IconAssets.r, composer, 805306374, 510);
                }
                else {
                    composer.W();
                }
                return unit;
            }

            case 4: {
                g02 composer = (g02) obj;
                int flags = (Integer) obj2;
                if (composer.T(flags & 1, (flags & 3) != 2)) {
                    String text = (String) fieldState.getValue();
                    // Picks a dialog title from the stored mode string: "switch" gives "Switch
                    // account?", "reconnect" gives "Sign in again?", and any other value,
                    // including an unexpected one, falls back to "Sign out?".
                    String str = ve2.g(text, "switch")
                            ? "Switch account?"
                            : ve2.g(text, "reconnect")
                            ? "Sign in again?"
                            : "Sign out?";
                    ui5.b(str, null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composer.W();
                }
                return unit;
            }

            case 5: {
                g02 composer = (g02) obj;
                int flags = (Integer) obj2;
                if (composer.T(flags & 1, (flags & 3) != 2)) {
                    // The state holds epoch milliseconds, which are formatted in the device's
                    // default zone and locale. For instance, 0 in a UTC zone with an English
                    // locale becomes "Thu 1 · 12:00 AM". The value must be a Number, or the cast
                    // fails.
                    String label = Instant.ofEpochMilli(((Number) fieldState.getValue()).longValue()).atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("EEE d · h:mm a"));
                    // Applies body text style n from LocalTypography, and cg0.Z wraps the modifier
                    // with the two 12f values.
                    ui5.b(label, cg0.Z(modifier, 12.0f, 12.0f), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypographyHolder) composer.k(LocalTypography.a)).n, composer, 48, 0, 131068);                }
                else {
                    composer.W();
                }
                return unit;
            }

            case 6: {
                // Setter branch with no composer: the two Point2 arguments are combined by
                // CreditCardIcon.s into a long, which replaces the state wrapped in a new
                // LongValue.
                long it = CreditCardIcon.s((Point2) obj, (Point2) obj2);
                fieldState.setValue(new LongValue(it));
                return unit;
            }

            case 7: {
                g02 composer = (g02) obj;
                int flags = (Integer) obj2;
                if (composer.T(flags & 1, (flags & 3) != 2)) {
                    Object remembered = composer.Q();
                    if (remembered == composerDefault){
                        // ClickLambda tag 2 with icon Icons2.C; it is remembered once in the same
                        // way as the other icon buttons.
                        remembered = new ClickLambda(2, fieldState);
                        composer.m0(remembered);
                    }
                    Anims.m((Action) remembered, null, false, null, null, null, Icons2.C, composer, 805306374, 510);
                }
                else {
                    composer.W();
                }
                return unit;
            }

            case 8: {
                g02 composer = (g02) obj;
                int flags = (Integer) obj2;
                if (composer.T(flags & 1, (flags & 3) != 2)) {
                    Object remembered = composer.Q();
                    if (remembered == composerDefault){
                        // ClickLambda tag 3 with icon Icons2.N, remembered once.
                        remembered = new ClickLambda(3, fieldState);
                        composer.m0(remembered);
                    }
                    Anims.m((Action) remembered, null, false, null, null, null, Icons2.N, composer, 805306374, 510);
                }
                else {
                    composer.W();
                }
                return unit;
            }

            case 9: {
                g02 composer = (g02) obj;
                int flags = (Integer) obj2;
                if (composer.T(flags & 1, (flags & 3) != 2)) {
                    // The button is emitted only for a non-empty string. With "" only the group
                    // keyed -1713002310 is opened, then closed by the q(false) below, so nothing
                    // is drawn.
                    if (((String) fieldState.getValue()).length() > 0) {
                        composer.c0(-1713242560);
                        Object remembered = composer.Q();
                        if (remembered == composerDefault){
                            // Remembered inside the non-empty branch, so the slot is read only on
                            // passes where that branch runs.
                            remembered = new ClickLambda(13, fieldState);
                            composer.m0(remembered);
                        }
                        ComposableFactory.e((Action) remembered, null, false, null, ComposableLambdaFactory.d, composer, 196614, 30);
                    } else {
                        composer.c0(-1713002310);
                    }
                    composer.q(false);
                }
                else {
                    composer.W();
                }
                return unit;
            }

            case 10: {
                // Identical to case 6: combines the two points with CreditCardIcon.s and stores
                // the result as a LongValue.
                long value = CreditCardIcon.s((Point2) obj, (Point2) obj2);
                fieldState.setValue(new LongValue(value));
                return unit;
            }

            case 11: {
                g02 composer = (g02) obj;
                int flags = (Integer) obj2;
                if (composer.T(flags & 1, (flags & 3) != 2)) {
                    // Unlike the earlier icon buttons, the ClickLambda is rebuilt when composer.g
                    // reports that fieldState changed, not only when the slot is empty. The button
                    // then always acts on the current state object.
                    boolean changed = composer.g(fieldState);
                    Object obj3 = composer.Q();
                    if (changed||obj3==composerDefault){
                        obj3 = new ClickLambda(22, fieldState);
                        composer.m0(obj3);
                    }
                    Anims.m((Action) obj3, null, false, null, null, null, PaymentIcons.l, composer, 805306368, 510);
                }
                else {
                    composer.W();
                }
                return unit;
            }

            case 12: {
                g02 composer = (g02) obj;
                int flags = (Integer) obj2;
                if (composer.T(flags & 1, (flags & 3) != 2)) {
                    // Starts a column-like node. The measure policy, a hash of composer.T, the
                    // value from m() and the modifier are computed first, because the updates
                    // after node creation apply them.
                    xg0 columnMeasurePolicy = AlignmentFactory.a(centerAlignment, AppHelper.m0, composer, 0);
                    int identityHashCode = Long.hashCode(composer.T);
                    Composer2 m = composer.m();
                    va3 materializeModifier = cg0.T(composer, modifier);
                    ComposeNodeFactory block = ComposeNode.b;
                    // g0 opens the node; composer.S chooses between creating it through the
                    // ComposeNode.b factory with l and calling p0. The matching q(true) at the end
                    // of the branch closes it, and the children must be emitted between the two.
                    composer.g0();
                    if (composer.S) {
                        composer.l(block);
                    } else {
                        composer.p0();
                    }
                    // Each ComposeNodeUpdate call pushes one of the values computed above into the
                    // node under a different ComposeNode key. The d call on key h runs between the
                    // hash update and the modifier update.
                    ComposeNodeUpdate.e(ComposeNode.f, composer, columnMeasurePolicy);
                    ComposeNodeUpdate.e(ComposeNode.e, composer, m);
                    ComposeNodeUpdate.e(ComposeNode.g, composer, Integer.valueOf(identityHashCode));
                    ComposeNodeUpdate.d(composer, ComposeNode.h);
                    ComposeNodeUpdate.e(ComposeNode.d, composer, materializeModifier);
                    ui5.b("Describe the food and portion. You’ll review the estimate before saving.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypographyHolder) composer.k(LocalTypography.a)).l, composer, 6, 0, 131070);
                    // Inserts a vertical gap of 12 between the intro text and the input field,
                    // using androidx.compose.foundation.layout.b.n.
                    ComposableFactory.l(composer, androidx.compose.foundation.layout.b.n(modifier, 12.0f));
                    String text = (String) fieldState.getValue();
                    va3 fillWidth = androidx.compose.foundation.layout.b.e(modifier, 1.0f);
                    // Both the text-change callback and the checkbox callback are rebuilt when
                    // composer.g reports that fieldState changed. They use TextFieldLambda tags 24
                    // and 25, so each writes through the current state.
                    boolean changed2 = composer.g(fieldState);
                    Object generate = composer.Q();
                    if (changed2||generate==composerDefault){
                        generate = new TextFieldLambda(24, fieldState);
                        composer.m0(generate);
                    }
                    // Passes the current text and the remembered change callback, filling the full
                    // width via b.e(modifier, 1.0f). The j66 values and packed ints are forwarded
                    // unchanged.
                    IconsOutlined.h(text, (ey1) generate, fillWidth, false, false, null, j66.j0, j66.k0, null, null, j66.l0, false, null, null, null, false, 6, 3, null, null, composer, 14156160, 905970048, 7597880);
                    boolean changed3 = composer.g(fieldState);
                    Object generate2 = composer.Q();
                    if (changed3||generate2==composerDefault){
                        generate2 = new TextFieldLambda(25, fieldState);
                        composer.m0(generate2);
                    }
                    // The checkbox is drawn with false as its first argument, whatever the state
                    // holds; only its callback is tied to fieldState.
                    CheckboxHost.a(false, (ey1) generate2, composer, 0, 1);
                    composer.q(true);
                }
                else {
                    composer.W();
                }
                return unit;
            }

            case 13: {
                g02 composer = (g02) obj;
                int flags = (Integer) obj2;
                if (composer.T(flags & 1, (flags & 3) != 2)) {
                    // Same node-building sequence as case 12: compute the policy and values, g0,
                    // create or p0, the five updates, children, then q(true).
                    xg0 columnMeasurePolicy = AlignmentFactory.a(centerAlignment, AppHelper.m0, composer, 0);
                    int identityHashCode = Long.hashCode(composer.T);
                    Composer2 m = composer.m();
                    va3 materializeModifier = cg0.T(composer, modifier);
                    ComposeNodeFactory block = ComposeNode.b;
                    composer.g0();
                    if (composer.S) {
                        composer.l(block);
                    } else {
                        composer.p0();
                    }
                    ComposeNodeUpdate.e(ComposeNode.f, composer, columnMeasurePolicy);
                    ComposeNodeUpdate.e(ComposeNode.e, composer, m);
                    ComposeNodeUpdate.e(ComposeNode.g, composer, Integer.valueOf(identityHashCode));
                    ComposeNodeUpdate.d(composer, ComposeNode.h);
                    ComposeNodeUpdate.e(ComposeNode.d, composer, materializeModifier);
                    ui5.b("Dashboard", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, ((TypographyHolder) composer.k(LocalTypography.a)).g, composer, 6, 0, 131070);
                    // The subtitle is the text from h95.Q0 applied to the settings field K when
                    // that text is non-empty. Otherwise it is the fixed "MM Nutrition". h95.Q0
                    // runs twice when the text is used.
                    String label = h95.Q0(((AppSettings) fieldState.getValue()).K).toString().length() > 0
                            ? h95.Q0(((AppSettings) fieldState.getValue()).K).toString()
                            : "MM Nutrition";
                    mj5 bodyStyle = ((TypographyHolder) composer.k(LocalTypography.a)).n;
                    // The colour comes from field s of the ng0 read through pg0.a, and the text
                    // style is body style n.
                    ui5.b(label, null, ((ng0) composer.k(pg0.a)).s, 0, null, null, 0, null, 0, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);

                    composer.q(true);
                }
                else {
                    composer.W();
                }
                return unit;
            }

            case 14: {
                g02 composer = (g02) obj;
                int flags = (Integer) obj2;
                if (composer.T(flags & 1, (flags & 3) != 2)) {
                    // Shows the G string of the MessageHolder in state with default styling. The
                    // state must hold a MessageHolder.
                    String text = ((MessageHolder) fieldState.getValue()).G;
                    ui5.b(text, null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composer.W();
                }
                return unit;
            }

            case 15: {
                g02 composer = (g02) obj;
                int flags = (Integer) obj2;
                if (composer.T(flags & 1, (flags & 3) != 2)) {
                    Object remembered = composer.Q();
                    if (remembered == composerDefault) {
                        // Builds the DialogLambda once and reuses the stored one afterwards; j66.w
                        // is passed as the button content.
                        remembered = new DialogLambda(12, fieldState);
                        composer.m0(remembered);
                    }
                    ComposableFactory.e((Action) remembered, null, false, null, j66.w, composer, 196614, 30);
                }
                else {
                    composer.W();
                }
                return unit;
            }

            case 16: {
                g02 composer = (g02) obj;
                int flags = (Integer) obj2;
                if (composer.T(flags & 1, (flags & 3) != 2)) {
                    // Wraps a nested ScreenContentLambda4 with index 15 and the same fieldState,
                    // registered under key -146392555 with ComposableLambdaFactory.f0. The button
                    // built in case 15 therefore acts on the same state as this block.
                    ComposableHost.c(j66.v, null, ComposableLambdaFactory.f0(-146392555, new ScreenContentLambda4(15, fieldState), composer), null, 0.0f, null, null, composer, 390, 250);
                }
                else {
                    composer.W();
                }
                return unit;
            }

            case 17: {
                g02 composer = (g02) obj;
                int flags = (Integer) obj2;
                if (composer.T(flags & 1, (flags & 3) != 2)) {
                    Object remembered = composer.Q();
                    if (remembered == composerDefault) {
                        // ClickLambda tag 29 is remembered once and passed to ComposableFactory.m,
                        // with j66.K as content.
                        remembered = new ClickLambda(29, fieldState);
                        composer.m0(remembered);
                    }
                    ComposableFactory.m((Action) remembered, null, false, null, null, null, j66.K, composer, 100663302, 254);
                }
                else {
                    composer.W();
                }
                return unit;
            }

            case 18: {
                g02 composer = (g02) obj;
                int flags = (Integer) obj2;
                if (composer.T(flags & 1, (flags & 3) != 2)) {
                    Object remembered = composer.Q();
                    if (remembered == composerDefault){
                        // EditActionSlot tag 2 with icon tx.d0, remembered once.
                        remembered = new EditActionSlot(2, fieldState);
                        composer.m0(remembered);
                    }
                    Anims.m((Action) remembered, null, false, null, null, null, tx.d0, composer, 805306374, 510);
                }
                else {
                    composer.W();
                }
                return unit;
            }

            case 19: {
                g02 composer = (g02) obj;
                int flags = (Integer) obj2;
                if (composer.T(flags & 1, (flags & 3) != 2)) {
                    Object remembered = composer.Q();
                    if (remembered == composerDefault){
                        // EditActionSlot tag 16 with icon NutritionScreens3.u, remembered once.
                        remembered = new EditActionSlot(16, fieldState);
                        composer.m0(remembered);
                    }
                    Anims.m((Action) remembered, null, false, null, null, null, NutritionScreens3.u, composer, 805306374, 510);
                }
                else {
                    composer.W();
                }
                return unit;
            }

            case 20: {
                g02 composer = (g02) obj;
                int flags = (Integer) obj2;
                if (composer.T(flags & 1, (flags & 3) != 2)) {
                    // The state must be a non-null Boolean, since unboxing null throws
                    // NullPointerException. true gives the label "Show consumed" and false gives
                    // "Show remaining".
                    boolean value = (Boolean)fieldState.getValue();
                    String label = value ? "Show consumed" : "Show remaining";
                    ui5.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composer.W();
                }
                return unit;
            }

            case 21: {
                g02 composer = (g02) obj;
                int flags = (Integer) obj2;
                if (composer.T(flags & 1, (flags & 3) != 2)) {
                    Object remembered = composer.Q();
                    if (remembered == composerDefault){
                        // SlotCallback tag 14 with icon IconAssets.A0, remembered once.
                        remembered = new SlotCallback(14, fieldState);
                        composer.m0(remembered);
                    }
                    Anims.m((Action) remembered, null, false, null, null, null, IconAssets.A0, composer, 805306374, 510);
                }
                else {
                    composer.W();
                }
                return unit;
            }

            case 22: {
                // Setter branch: the meal number and the NutritionEntry are stored together as one
                // MetadataPair. Both arguments are cast without null checks.
                Integer meal = (Integer) obj;
                NutritionEntry entry = (NutritionEntry) obj2;
                fieldState.setValue(new MetadataPair(meal, entry));
                return unit;
            }

            case 23: {
                g02 composer = (g02) obj;
                int flags = (Integer) obj2;
                if (composer.T(flags & 1, (flags & 3) != 2)) {
                    Object remembered = composer.Q();
                    if (remembered == composerDefault){
                        // SlotCallback tag 4 with icon IconAssets.W, remembered once.
                        remembered = new SlotCallback(4, fieldState);
                        composer.m0(remembered);
                    }
                    Anims.m((Action) remembered, null, false, null, null, null, IconAssets.W, composer, 805306374, 510);
                }
                else {
                    composer.W();
                }
                return unit;
            }

            case 24: {
                g02 composer = (g02) obj;
                int flags = (Integer) obj2;
                if (composer.T(flags & 1, (flags & 3) != 2)) {
                    Object remembered = composer.Q();
                    if (remembered == composerDefault){
                        // SlotCallback tag 7 with icon IconAssets.n0, remembered once.
                        remembered = new SlotCallback(7, fieldState);
                        composer.m0(remembered);
                    }
                    Anims.m((Action) remembered, null, false, null, null, null, IconAssets.n0, composer, 805306374, 510);
                }
                else {
                    composer.W();
                }
                return unit;
            }

            case 25: {
                g02 composer = (g02) obj;
                int flags = (Integer) obj2;
                if (composer.T(flags & 1, (flags & 3) != 2)) {
                    Object remembered = composer.Q();
                    if (remembered == composerDefault){
                        // SlotCallback tag 3 with icon IconAssets.r0, remembered once.
                        remembered = new SlotCallback(3, fieldState);
                        composer.m0(remembered);
                    }
                    Anims.m((Action) remembered, null, false, null, null, null, IconAssets.r0, composer, 805306374, 510);
                }
                else {
                    composer.W();
                }
                return unit;
            }

            case 26: {
                g02 composer = (g02) obj;
                int flags = (Integer) obj2;
                if (composer.T(flags & 1, (flags & 3) != 2)) {
                    // Uses a SpacedAlignedArrangement of 12f with AlignmentLambda(4) rather than
                    // the centred alignment, so children are laid out with a 12f gap. Otherwise
                    // the node is built with the same sequence as case 12.
                    xg0 measurePolicy = AlignmentFactory.a(new SpacedAlignedArrangement(12.0f, true, new AlignmentLambda(4)), AppHelper.m0, composer, 6);
                    int identityHashCode = Long.hashCode(composer.T);
                    Composer2 m = composer.m();
                    va3 materializeModifier = cg0.T(composer, modifier);
                    ComposeNodeFactory block = ComposeNode.b;
                    composer.g0();
                    if (composer.S) {
                        composer.l(block);
                    } else {
                        composer.p0();
                    }
                    ComposeNodeUpdate.e(ComposeNode.f, composer, measurePolicy);
                    ComposeNodeUpdate.e(ComposeNode.e, composer, m);
                    // Boxes the hash through autoboxing; the effect matches the Integer.valueOf
                    // used in the other node branches.
                    Integer num = identityHashCode;
                    ComposeNodeUpdate.e(ComposeNode.g, composer, num);
                    ComposeNodeUpdate.d(composer, ComposeNode.h);
                    ComposeNodeUpdate.e(ComposeNode.d, composer, materializeModifier);
                    ui5.b("The app reads published recipe ingredients, then uses your AI provider to estimate the whole batch. Review the foods and portions, add them to a plate and set the recipe's serving count.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypographyHolder) composer.k(LocalTypography.a)).l, composer, 6, 0, 131070);
                    String text = (String) fieldState.getValue();
                    // The SwitchLambda tag 2 text callback is rebuilt when composer.g reports a
                    // changed fieldState. The field shows the stored string with IconAssets.t0 and
                    // no width modifier.
                    boolean changed4 = composer.g(fieldState);
                    Object generate3 = composer.Q();
                   if (changed4||generate3==composerDefault){
                       generate3 = new SwitchLambda(2, fieldState);
                       composer.m0(generate3);
                   }
                    IconsOutlined.h(text, (ey1) generate3, null, false, false, null, IconAssets.t0, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1572864, 12582912, 8257468);

                    // Closes the node opened by g0 above; leaving it out would leave the group
                    // unbalanced.
                    composer.q(true);
                }
                else {
                    composer.W();
                }
                return unit;
            }

            case 27: {
                g02 composer = (g02) obj;
                int flags = (Integer) obj2;
                if (composer.T(flags & 1, (flags & 3) != 2)) {
                    xg0 columnMeasurePolicy = AlignmentFactory.a(centerAlignment, AppHelper.m0, composer, 0);
                    int identityHashCode = Long.hashCode(composer.T);
                    Composer2 m = composer.m();
                    va3 materializeModifier = cg0.T(composer, modifier);
                    ComposeNodeFactory block = ComposeNode.b;
                    composer.g0();
                    if (composer.S) {
                        composer.l(block);
                    } else {
                        composer.p0();
                    }
                    ComposeNodeUpdate.e(ComposeNode.f, composer, columnMeasurePolicy);
                    ComposeNodeUpdate.e(ComposeNode.e, composer, m);
                    ComposeNodeUpdate.e(ComposeNode.g, composer, Integer.valueOf(identityHashCode));
                    ComposeNodeUpdate.d(composer, ComposeNode.h);
                    ComposeNodeUpdate.e(ComposeNode.d, composer, materializeModifier);
                    // Intro text uses style k from LocalTypography, and b.n adds a gap of 12
                    // before the password field.
                    ui5.b("This cloud backup is protected by a custom password. Enter it to restore.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypographyHolder) composer.k(LocalTypography.a)).k, composer, 0, 0, 131070);
                    ComposableFactory.l(composer, androidx.compose.foundation.layout.b.n(modifier, 12.0f));
                    String text = (String) fieldState.getValue();
                    // A fresh ColorSet and a FontSpec built from 7, 0 and 123 are made on each
                    // pass and passed to the field along with Alignment2.w.
                    ColorSet colors=new ColorSet();
                    FontSpec fontSpec = new FontSpec(7, 0, 123);
                    va3 fillWidth = androidx.compose.foundation.layout.b.e(modifier, 1.0f);
                    // Here the SwitchLambda tag 26 callback is built only when the slot is empty;
                    // composer.g is not consulted in this branch.
                    Object generate4 = composer.Q();
                   if (generate4==composerDefault){
                       generate4 = new SwitchLambda(26, fieldState);
                       composer.m0(generate4);
                   }
                    IconsOutlined.h(text, (ey1) generate4, fillWidth, false, false, null, Alignment2.w, null, null, null, null, false, colors, fontSpec, null, true, 0, 0, null, null, composer, 1573296, 12779520, 8208312);
                    composer.q(true);
                }
                else {
                    composer.W();
                }
                return unit;
            }


            case 28: {
                // Setter branch: the message replaces the state only when the boolean is false.
                // When it is true, the state is left as it was.
                boolean changed8 = (Boolean)obj;
                String message = (String)obj2;
                if(!changed8) {
                    fieldState.setValue(message);
                }
                return unit;
            }

            // Reached for index 29 and any other value not listed above. Like case 28 it writes
            // only when the boolean is false, but a null message becomes "Restore failed", so the
            // state never receives null from this branch.
            default: {
                boolean changed6 = (Boolean)obj;
                String message2 = (String)obj2;
                if(!changed6) {
                    if(message2==null) {
                        message2="Restore failed";
                    }
                    fieldState.setValue(message2);
                }
                return unit;
            }
        }
    }

}

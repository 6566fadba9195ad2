/*
 * Implements a three-argument ComposableFunction whose body is chosen by the caseIndex fixed at
 * construction, so one class supplies the content for many labels and two screen headers. Each
 * branch casts the first argument to a MealEntry or HeaderScope, unboxes the third as an int of
 * change flags, and passes the second, cast to g02, to every drawing call. When T on that g02
 * returns true for the flags, the branch emits a text label, in many cases after an icon and an 8f
 * spacer; otherwise it calls W on the same g02 and draws nothing. Three branches build vector
 * icons on first use and keep them in static fields shared by every instance, and all branches
 * return xs5.a.
 */
package unnamed;

/**
 * Holds no per-instance state besides caseIndex, so the same index always takes the same branch;
 * the only shared state is the three static icon cache fields filled by cases 14, 17 and 21.
 */
public final class CardActionLambda implements ComposableFunction {
    /**
     * Cases 0 through 28 each have their own branch; any other value, such as -1 or 29, falls to
     * the default branch that emits "Save".
     */
    public final int caseIndex;

    /**
     * Any int is accepted here; an out-of-range index is not rejected and only shows up later as
     * the default "Save" branch.
     */
    public CardActionLambda(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * No case falls through: each ends with its own return of xs5.a, so a new case needs its own
     * return too. Argument types are checked only by casts, so a wrong scope type or a changedArg
     * that is not an Integer throws ClassCastException, and a null changedArg throws
     * NullPointerException on unboxing.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {

        // Dispatch does not depend on the order of the cases in the source; 25 to 28 appear first,
        // 11 and 0 come after 24, and default is last.
        switch (caseIndex) {
            case 25: {
                // Only cases 0 and 11 expect a HeaderScope; every other case, the default
                // included, casts to MealEntry, and passing the other scope type throws
                // ClassCastException here.
                MealEntry scope = (MealEntry) scopeArg;
                // The result of getClass() is discarded; the call is kept because it throws
                // NullPointerException on a null scope, so a missing scope fails before anything
                // is drawn.
                scope.getClass();

                // The flags must arrive boxed as an Integer; a null here throws
                // NullPointerException before the composer is touched.
                int $changed = (Integer) changedArg;


                // T receives the lowest flag bit and whether the bits under 0x11 differ from
                // exactly 16. Worked values: $changed = 16 gives 0 and false, 17 gives 1 and true,
                // and 0 gives 0 and true. Only a true result emits the label; false leads to W
                // instead.
                if (((g02) composerArg).T($changed & 1, ($changed & 0x11) != 16)) {
                    // Every argument besides the text, the composer and the three trailing ints is
                    // null, 0 or false; 6, 0 and 262142 are the same trailing values used by most
                    // label-only branches.
                    ui5.b(
                            "Copy ID & close",
                            null,
                            0, 0, null,
                            null,
                            0, null, 0, 0,
                            false, 0, 0,
                            null,
                            (g02) composerArg, 6, 0, 262142);

                } else {
                    ((g02) composerArg).W();
                }

                // The returned value is the same object in every branch, so the caller learns
                // nothing about which case ran.
                return xs5.a;
            }
            // Cases 19, 20 and 26 have identical bodies and emit the same "Close" label.
            case 26: {
                MealEntry scope = (MealEntry) scopeArg;
                scope.getClass();

                int $changed = (Integer) changedArg;


                if (((g02) composerArg).T($changed & 1, ($changed & 0x11) != 16)) {
                    ui5.b(
                            "Close",
                            null,
                            0, 0, null,
                            null,
                            0, null, 0, 0,
                            false, 0, 0,
                            null,
                            (g02) composerArg, 6, 0, 262142);

                } else {
                    ((g02) composerArg).W();
                }

                return xs5.a;
            }
            // Differs from case 26 only in passing ColorValue.unspecified as the third argument to
            // ui5.b and in the int right after the composer and the last int, 390 and 262138
            // instead of 6 and 262142.
            case 27: {
                MealEntry scope = (MealEntry) scopeArg;
                scope.getClass();

                int $changed = (Integer) changedArg;


                if (((g02) composerArg).T($changed & 1, ($changed & 0x11) != 16)) {
                    ui5.b(
                            "Close",
                            null,
                            ColorValue.unspecified, 0, null,
                            null,
                            0, null, 0, 0,
                            false, 0, 0,
                            null,
                            (g02) composerArg, 390, 0, 262138);

                } else {
                    ((g02) composerArg).W();
                }

                return xs5.a;
            }
            // Uses the same call shape as case 27, with 390 and 262138 as its trailing ints.
            case 28: {
                MealEntry scope = (MealEntry) scopeArg;
                scope.getClass();

                int $changed = (Integer) changedArg;


                if (((g02) composerArg).T($changed & 1, ($changed & 0x11) != 16)) {
                    // The third argument is derived here with ColorValue.copy(0.85f,
                    // ColorValue.unspecified) rather than passed as ColorValue.unspecified itself.
                    ui5.b(
                            "Back to card",
                            null,
                            ColorValue.copy(0.85f, ColorValue.unspecified), 0, null,
                            null,
                            0, null, 0, 0,
                            false, 0, 0,
                            null,
                            (g02) composerArg, 390, 0, 262138);

                } else {
                    ((g02) composerArg).W();
                }

                return xs5.a;
            }
            // Emits three things in a fixed order, icon, spacer, then label; cases 12 to 17 and 21
            // to 23 share this sequence and differ in icon and text.
            case 12: {
                MealEntry scope = (MealEntry) scopeArg;
                scope.getClass();

                int $changed = (Integer) changedArg;


                if (((g02) composerArg).T($changed & 1, ($changed & 0x11) != 16)) {
                    // The icon comes from CreditCardIcon.icon(), not from the CardIconCache field
                    // that case 14 fills; the ints 48 and 12 after the composer are the same in
                    // every icon call.
                    k72.a(
                            CreditCardIcon.icon(),
                            null,
                            null,
                            0, ((g02) composerArg),
                            48, 12
                    );
                    // The spacer gets ModifierCompanion.INSTANCE together with 8f; every icon
                    // branch passes the same 8f, so the gap between icon and text stays uniform
                    // only if all of them are changed together.
                    ComposableFactory.spacer(
                            ((g02) composerArg),
                            androidx.compose.foundation.layout.b.n(ModifierCompanion.INSTANCE, 8f)
                    );


                    ui5.b(
                            "Show donors",
                            null,
                            0, 0, null,
                            null,
                            0, null, 0, 0,
                            false, 0, 0,
                            null,
                            (g02) composerArg, 6, 0, 262142);

                } else {
                    ((g02) composerArg).W();
                }

                return xs5.a;
            }
            // Same shape as case 12, with PaymentIcons.upi() as the icon and "Pay with UPI" as the
            // text.
            case 13: {
                MealEntry scope = (MealEntry) scopeArg;
                scope.getClass();

                int $changed = (Integer) changedArg;


                if (((g02) composerArg).T($changed & 1, ($changed & 0x11) != 16)) {
                    // PaymentIcons.upi() is called on every pass that reaches this line, unlike
                    // the icons of cases 14, 17 and 21, which this class stores after the first
                    // build.
                    k72.a(
                            PaymentIcons.upi(),
                            null,
                            null,
                            0, ((g02) composerArg),
                            48, 12
                    );
                    ComposableFactory.spacer(
                            ((g02) composerArg),
                            androidx.compose.foundation.layout.b.n(ModifierCompanion.INSTANCE, 8f)
                    );


                    ui5.b(
                            "Pay with UPI",
                            null,
                            0, 0, null,
                            null,
                            0, null, 0, 0,
                            false, 0, 0,
                            null,
                            (g02) composerArg, 6, 0, 262142);

                } else {
                    ((g02) composerArg).W();
                }

                return xs5.a;
            }
            // Unlike case 12, this branch builds its credit-card icon itself and keeps it in
            // CardIconCache.creditCard.
            case 14: {
                MealEntry scope = (MealEntry) scopeArg;
                scope.getClass();

                int $changed = (Integer) changedArg;


                if (((g02) composerArg).T($changed & 1, ($changed & 0x11) != 16)) {
                    // Build the icon vector once and cache it.
                    l92 icon = CardIconCache.creditCard;
                    // The first pass finds the static field null and builds the icon; later
                    // passes, from any CardActionLambda instance, reuse the stored l92. Nothing in
                    // this class clears the field, so the icon built first stays in use.
                    if (icon == null) {
                        // The name "Filled.CreditCard" and the numeric arguments go straight to
                        // the k92 constructor; the path commands are recorded separately below and
                        // attached afterwards.
                        k92 builder = new k92("Filled.CreditCard", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = jx5.a;
                        // The fill is ColorValue.black wrapped in a v55, and it is the only paint
                        // handed to the builder.
                        v55 fill = new v55(ColorValue.black);
                        // The d42 collects every command below; its field b is what k92.a receives
                        // once recording is finished.
                        d42 path = new d42(1, (byte) 0);
                        // The commands fall into three groups, each ending in a call to e(), and
                        // all go into this one d42 rather than into separate paths.
                        path.l(20.0F, 4.0F);
                        path.j(4.0F, 4.0F);
                        path.g(-1.11F, 0.0F, -1.99F, 0.89F, -1.99F, 2.0F);
                        path.j(2.0F, 18.0F);
                        path.g(0.0F, 1.11F, 0.89F, 2.0F, 2.0F, 2.0F);
                        path.i(16.0F);
                        path.g(1.11F, 0.0F, 2.0F, -0.89F, 2.0F, -2.0F);
                        path.j(22.0F, 6.0F);
                        path.g(0.0F, -1.11F, -0.89F, -2.0F, -2.0F, -2.0F);
                        path.e();
                        path.l(20.0F, 18.0F);
                        path.j(4.0F, 18.0F);
                        path.q(-6.0F);
                        path.i(16.0F);
                        path.q(6.0F);
                        path.e();
                        path.l(20.0F, 8.0F);
                        path.j(4.0F, 8.0F);
                        path.j(4.0F, 6.0F);
                        path.i(16.0F);
                        path.q(2.0F);
                        path.e();
                        // path.b and the fill are attached to the builder before builder.b() is
                        // called, since the l92 returned by b() is the value that gets cached and
                        // drawn.
                        k92.a(builder, path.b, 0, fill);
                        icon = builder.b();
                        // Storing the result here is what makes later passes skip the whole build.
                        CardIconCache.creditCard = icon;
                    }
                    // Draws whichever l92 was found in the cache or built just above, so the first
                    // and later passes render the same icon.
                    k72.a(
                            icon,
                            null,
                            null,
                            0, ((g02) composerArg),
                            48, 12
                    );
                    ComposableFactory.spacer(
                            ((g02) composerArg),
                            androidx.compose.foundation.layout.b.n(ModifierCompanion.INSTANCE, 8f)
                    );


                    ui5.b(
                            "Pay by card with Razorpay",
                            null,
                            0, 0, null,
                            null,
                            0, null, 0, 0,
                            false, 0, 0,
                            null,
                            (g02) composerArg, 6, 0, 262142);

                } else {
                    ((g02) composerArg).W();
                }

                return xs5.a;
            }
            // Cases 15 and 16 both use NutritionUiHelpers.createOpenInNewIcon() and differ only in
            // their label text.
            case 15: {
                MealEntry scope = (MealEntry) scopeArg;
                scope.getClass();

                int $changed = (Integer) changedArg;


                if (((g02) composerArg).T($changed & 1, ($changed & 0x11) != 16)) {
                    k72.a(
                            NutritionUiHelpers.createOpenInNewIcon(),
                            null,
                            null,
                            0, ((g02) composerArg),
                            48, 12
                    );
                    ComposableFactory.spacer(
                            ((g02) composerArg),
                            androidx.compose.foundation.layout.b.n(ModifierCompanion.INSTANCE, 8f)
                    );


                    ui5.b(
                            "Sponsor on GitHub",
                            null,
                            0, 0, null,
                            null,
                            0, null, 0, 0,
                            false, 0, 0,
                            null,
                            (g02) composerArg, 6, 0, 262142);

                } else {
                    ((g02) composerArg).W();
                }

                return xs5.a;
            }
            case 16: {
                MealEntry scope = (MealEntry) scopeArg;
                scope.getClass();

                int $changed = (Integer) changedArg;


                if (((g02) composerArg).T($changed & 1, ($changed & 0x11) != 16)) {
                    k72.a(
                            NutritionUiHelpers.createOpenInNewIcon(),
                            null,
                            null,
                            0, ((g02) composerArg),
                            48, 12
                    );
                    ComposableFactory.spacer(
                            ((g02) composerArg),
                            androidx.compose.foundation.layout.b.n(ModifierCompanion.INSTANCE, 8f)
                    );

                    // "Pay with UPI app" has a different icon from case 13's "Pay with UPI" as
                    // well as different text, so the two cannot be merged by changing the string
                    // alone.
                    ui5.b(
                            "Pay with UPI app",
                            null,
                            0, 0, null,
                            null,
                            0, null, 0, 0,
                            false, 0, 0,
                            null,
                            (g02) composerArg, 6, 0, 262142);

                } else {
                    ((g02) composerArg).W();
                }

                return xs5.a;
            }
            // Same lazy pattern as case 14, but stored in QrCodeIconCache.qrCode; the caches are
            // independent, so building one leaves the others null.
            case 17: {
                MealEntry scope = (MealEntry) scopeArg;
                scope.getClass();

                int $changed = (Integer) changedArg;


                if (((g02) composerArg).T($changed & 1, ($changed & 0x11) != 16)) {
                    // Build the icon vector once and cache it.
                    l92 icon = QrCodeIconCache.qrCode;
                    if (icon == null) {
                        // "Filled.QrCode2" is passed with the same numeric arguments as the other
                        // two icons built in this class.
                        k92 builder = new k92("Filled.QrCode2", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = jx5.a;
                        v55 fill = new v55(ColorValue.black);
                        // Many groups of commands follow, each ending in e(), all recorded into
                        // this one d42 and attached once with the single black fill.
                        d42 path = new d42(1, (byte) 0);
                        path.l(15.0F, 21.0F);
                        path.i(-2.0F);
                        path.q(-2.0F);
                        path.i(2.0F);
                        path.p(21.0F);
                        path.e();
                        path.l(13.0F, 14.0F);
                        path.i(-2.0F);
                        path.q(5.0F);
                        path.i(2.0F);
                        path.p(14.0F);
                        path.e();
                        path.l(21.0F, 12.0F);
                        path.i(-2.0F);
                        path.q(4.0F);
                        path.i(2.0F);
                        path.p(12.0F);
                        path.e();
                        path.l(19.0F, 10.0F);
                        path.i(-2.0F);
                        path.q(2.0F);
                        path.i(2.0F);
                        path.p(10.0F);
                        path.e();
                        path.l(7.0F, 12.0F);
                        path.h(5.0F);
                        path.q(2.0F);
                        path.i(2.0F);
                        path.p(12.0F);
                        path.e();
                        path.l(5.0F, 10.0F);
                        path.h(3.0F);
                        path.q(2.0F);
                        path.i(2.0F);
                        path.p(10.0F);
                        path.e();
                        path.l(12.0F, 5.0F);
                        path.i(2.0F);
                        path.p(3.0F);
                        path.i(-2.0F);
                        path.p(5.0F);
                        path.e();
                        path.l(4.5F, 4.5F);
                        path.q(3.0F);
                        path.i(3.0F);
                        path.q(-3.0F);
                        path.h(4.5F);
                        path.e();
                        path.l(9.0F, 9.0F);
                        path.h(3.0F);
                        path.p(3.0F);
                        path.i(6.0F);
                        path.p(9.0F);
                        path.e();
                        path.l(4.5F, 16.5F);
                        path.q(3.0F);
                        path.i(3.0F);
                        path.q(-3.0F);
                        path.h(4.5F);
                        path.e();
                        path.l(9.0F, 21.0F);
                        path.h(3.0F);
                        path.q(-6.0F);
                        path.i(6.0F);
                        path.p(21.0F);
                        path.e();
                        path.l(16.5F, 4.5F);
                        path.q(3.0F);
                        path.i(3.0F);
                        path.q(-3.0F);
                        path.h(16.5F);
                        path.e();
                        path.l(21.0F, 9.0F);
                        path.i(-6.0F);
                        path.p(3.0F);
                        path.i(6.0F);
                        path.p(9.0F);
                        path.e();
                        path.l(19.0F, 19.0F);
                        path.q(-3.0F);
                        path.k(-4.0F, 0.0F);
                        path.q(2.0F);
                        path.i(2.0F);
                        path.q(3.0F);
                        path.i(4.0F);
                        path.q(-2.0F);
                        path.h(19.0F);
                        path.e();
                        path.l(17.0F, 12.0F);
                        path.k(-4.0F, 0.0F);
                        path.q(2.0F);
                        path.i(4.0F);
                        path.p(12.0F);
                        path.e();
                        path.l(13.0F, 10.0F);
                        path.h(7.0F);
                        path.q(2.0F);
                        path.i(2.0F);
                        path.q(2.0F);
                        path.i(2.0F);
                        path.q(-2.0F);
                        path.i(2.0F);
                        path.p(10.0F);
                        path.e();
                        path.l(14.0F, 9.0F);
                        path.p(7.0F);
                        path.i(-2.0F);
                        path.p(5.0F);
                        path.i(-2.0F);
                        path.q(4.0F);
                        path.j(14.0F, 9.0F);
                        path.e();
                        path.l(6.75F, 5.25F);
                        path.i(-1.5F);
                        path.q(1.5F);
                        path.i(1.5F);
                        path.p(5.25F);
                        path.e();
                        path.l(6.75F, 17.25F);
                        path.i(-1.5F);
                        path.q(1.5F);
                        path.i(1.5F);
                        path.p(17.25F);
                        path.e();
                        path.l(18.75F, 5.25F);
                        path.i(-1.5F);
                        path.q(1.5F);
                        path.i(1.5F);
                        path.p(5.25F);
                        path.e();
                        // path.b is attached once, after the last group has been recorded.
                        k92.a(builder, path.b, 0, fill);
                        icon = builder.b();
                        // Kept in its own static field, shared by every instance in the same way
                        // as case 14's icon.
                        QrCodeIconCache.qrCode = icon;
                    }
                    k72.a(
                            icon,
                            null,
                            null,
                            0, ((g02) composerArg),
                            48, 12
                    );
                    ComposableFactory.spacer(
                            ((g02) composerArg),
                            androidx.compose.foundation.layout.b.n(ModifierCompanion.INSTANCE, 8f)
                    );


                    ui5.b(
                            "Show UPI QR",
                            null,
                            0, 0, null,
                            null,
                            0, null, 0, 0,
                            false, 0, 0,
                            null,
                            (g02) composerArg, 6, 0, 262142);

                } else {
                    ((g02) composerArg).W();
                }

                return xs5.a;
            }
            // Label-only branch: no icon or spacer is emitted, just "Back" with the common
            // trailing ints 6, 0 and 262142.
            case 18: {
                MealEntry scope = (MealEntry) scopeArg;
                scope.getClass();

                int $changed = (Integer) changedArg;


                if (((g02) composerArg).T($changed & 1, ($changed & 0x11) != 16)) {
                    ui5.b(
                            "Back",
                            null,
                            0, 0, null,
                            null,
                            0, null, 0, 0,
                            false, 0, 0,
                            null,
                            (g02) composerArg, 6, 0, 262142);

                } else {
                    ((g02) composerArg).W();
                }

                return xs5.a;
            }
            // Body identical to cases 20 and 26.
            case 19: {
                MealEntry scope = (MealEntry) scopeArg;
                scope.getClass();

                int $changed = (Integer) changedArg;


                if (((g02) composerArg).T($changed & 1, ($changed & 0x11) != 16)) {
                    ui5.b(
                            "Close",
                            null,
                            0, 0, null,
                            null,
                            0, null, 0, 0,
                            false, 0, 0,
                            null,
                            (g02) composerArg, 6, 0, 262142);

                } else {
                    ((g02) composerArg).W();
                }

                return xs5.a;
            }
            case 20: {
                MealEntry scope = (MealEntry) scopeArg;
                scope.getClass();

                int $changed = (Integer) changedArg;


                if (((g02) composerArg).T($changed & 1, ($changed & 0x11) != 16)) {
                    ui5.b(
                            "Close",
                            null,
                            0, 0, null,
                            null,
                            0, null, 0, 0,
                            false, 0, 0,
                            null,
                            (g02) composerArg, 6, 0, 262142);

                } else {
                    ((g02) composerArg).W();
                }

                return xs5.a;
            }
            // Third lazily built icon; it follows the null-check, build and store steps of cases
            // 14 and 17 with LocationIconCache.locationOn as the cache.
            case 21: {
                MealEntry scope = (MealEntry) scopeArg;
                scope.getClass();

                int $changed = (Integer) changedArg;


                if (((g02) composerArg).T($changed & 1, ($changed & 0x11) != 16)) {
                    // Build the icon vector once and cache it.
                    l92 icon = LocationIconCache.locationOn;
                    // A null field means no earlier pass has built this icon; once stored, the
                    // build below never runs again in this class.
                    if (icon == null) {
                        k92 builder = new k92("Filled.LocationOn", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = jx5.a;
                        v55 fill = new v55(ColorValue.black);
                        d42 path = new d42(1, (byte) 0);
                        // Two groups of commands, each ending in e(), are recorded into one d42
                        // and drawn with the single black fill.
                        path.l(12.0F, 2.0F);
                        path.f(8.13F, 2.0F, 5.0F, 5.13F, 5.0F, 9.0F);
                        path.g(0.0F, 5.25F, 7.0F, 13.0F, 7.0F, 13.0F);
                        path.n(7.0F, -7.75F, 7.0F, -13.0F);
                        path.g(0.0F, -3.87F, -3.13F, -7.0F, -7.0F, -7.0F);
                        path.e();
                        path.l(12.0F, 11.5F);
                        path.g(-1.38F, 0.0F, -2.5F, -1.12F, -2.5F, -2.5F);
                        path.n(1.12F, -2.5F, 2.5F, -2.5F);
                        path.n(2.5F, 1.12F, 2.5F, 2.5F);
                        path.n(-1.12F, 2.5F, -2.5F, 2.5F);
                        path.e();
                        k92.a(builder, path.b, 0, fill);
                        icon = builder.b();
                        LocationIconCache.locationOn = icon;
                    }
                    k72.a(
                            icon,
                            null,
                            null,
                            0, ((g02) composerArg),
                            48, 12
                    );
                    ComposableFactory.spacer(
                            ((g02) composerArg),
                            androidx.compose.foundation.layout.b.n(ModifierCompanion.INSTANCE, 8f)
                    );


                    // The text contains a non-ASCII middle dot, so the source must be compiled
                    // with an encoding that keeps that character intact.
                    ui5.b(
                            "India · UPI or card",
                            null,
                            0, 0, null,
                            null,
                            0, null, 0, 0,
                            false, 0, 0,
                            null,
                            (g02) composerArg, 6, 0, 262142);

                } else {
                    ((g02) composerArg).W();
                }

                return xs5.a;
            }
            // Uses GlobeIcon.icon() as the icon; its label also carries the middle dot.
            case 22: {
                MealEntry scope = (MealEntry) scopeArg;
                scope.getClass();

                int $changed = (Integer) changedArg;


                if (((g02) composerArg).T($changed & 1, ($changed & 0x11) != 16)) {
                    // GlobeIcon.icon() is called on every pass that reaches this line; this class
                    // keeps no cached copy of it.
                    k72.a(
                            GlobeIcon.icon(),
                            null,
                            null,
                            0, ((g02) composerArg),
                            48, 12
                    );
                    ComposableFactory.spacer(
                            ((g02) composerArg),
                            androidx.compose.foundation.layout.b.n(ModifierCompanion.INSTANCE, 8f)
                    );


                    ui5.b(
                            "International · GitHub Sponsors",
                            null,
                            0, 0, null,
                            null,
                            0, null, 0, 0,
                            false, 0, 0,
                            null,
                            (g02) composerArg, 6, 0, 262142);

                } else {
                    ((g02) composerArg).W();
                }

                return xs5.a;
            }
            // Icon branch with MailIcon.icon(); case 24 shows related text with no icon.
            case 23: {
                MealEntry scope = (MealEntry) scopeArg;
                scope.getClass();

                int $changed = (Integer) changedArg;


                if (((g02) composerArg).T($changed & 1, ($changed & 0x11) != 16)) {
                    k72.a(
                            MailIcon.icon(),
                            null,
                            null,
                            0, ((g02) composerArg),
                            48, 12
                    );
                    ComposableFactory.spacer(
                            ((g02) composerArg),
                            androidx.compose.foundation.layout.b.n(ModifierCompanion.INSTANCE, 8f)
                    );


                    ui5.b(
                            "Copy email",
                            null,
                            0, 0, null,
                            null,
                            0, null, 0, 0,
                            false, 0, 0,
                            null,
                            (g02) composerArg, 6, 0, 262142);

                } else {
                    ((g02) composerArg).W();
                }

                return xs5.a;
            }
            // Label-only counterpart of case 23: no icon call and no spacer precede the text.
            case 24: {
                MealEntry scope = (MealEntry) scopeArg;
                scope.getClass();

                int $changed = (Integer) changedArg;


                if (((g02) composerArg).T($changed & 1, ($changed & 0x11) != 16)) {
                    ui5.b(
                            "Email developer",
                            null,
                            0, 0, null,
                            null,
                            0, null, 0, 0,
                            false, 0, 0,
                            null,
                            (g02) composerArg, 6, 0, 262142);

                } else {
                    ((g02) composerArg).W();
                }

                return xs5.a;
            }
            // Expects a HeaderScope rather than a MealEntry; passing a MealEntry here throws
            // ClassCastException.
            case 11: {
                HeaderScope scope = (HeaderScope) scopeArg;
                scope.getClass();

                int $changed = (Integer) changedArg;


                if (((g02) composerArg).T($changed & 1, ($changed & 0x11) != 16)) {
                    // Gets a null first argument, zeros and the ints 0 and 7 after the composer;
                    // it runs before ScreenTitle, so it is emitted first.
                    ArrowBackIcon.divider(null,
                            0, 0,
                            (g02) composerArg, 0, 7);
                    // Takes the title, then the subtitle, then the composer, then 54 and 0, the
                    // same trailing values case 0 uses.
                    NutritionScreensKt.ScreenTitle(
                            "Notes for this day",
                            "Keep context beside your nutrition records.",
                            (g02) composerArg,
                            54,
                            0
                    );


                } else {
                    ((g02) composerArg).W();
                }

                return xs5.a;
            }
            // Header branch like case 11 but without the divider call, so only the title and
            // subtitle are emitted.
            case 0: {
                HeaderScope scope = (HeaderScope) scopeArg;
                scope.getClass();

                int $changed = (Integer) changedArg;


                if (((g02) composerArg).T($changed & 1, ($changed & 0x11) != 16)) {

                    // The subtitle is passed as one long literal; the text is not split or built
                    // at run time.
                    NutritionScreensKt.ScreenTitle("Your weekly plan",
                            "Set calories and macros for each date. Earlier targets stay in history; after this week your previous plan resumes.",
                            (g02) composerArg,
                            54,
                            0);

                } else {
                    ((g02) composerArg).W();
                }

                return xs5.a;
            }
            // Cases 1 through 9 each emit a single label with the common trailing ints 6, 0 and
            // 262142 and differ only in the string.
            case 1: {
                MealEntry scope = (MealEntry) scopeArg;
                scope.getClass();

                int $changed = (Integer) changedArg;


                if (((g02) composerArg).T($changed & 1, ($changed & 0x11) != 16)) {
                    ui5.b(
                            "Save this week's targets",
                            null,
                            0, 0, null,
                            null,
                            0, null, 0, 0,
                            false, 0, 0,
                            null,
                            (g02) composerArg, 6, 0, 262142);

                } else {
                    ((g02) composerArg).W();
                }

                return xs5.a;
            }
            case 2: {
                MealEntry scope = (MealEntry) scopeArg;
                scope.getClass();

                int $changed = (Integer) changedArg;


                if (((g02) composerArg).T($changed & 1, ($changed & 0x11) != 16)) {
                    // A one-word label, emitted through the same ui5.b call as the longer labels
                    // around it.
                    ui5.b(
                            "Hour",
                            null,
                            0, 0, null,
                            null,
                            0, null, 0, 0,
                            false, 0, 0,
                            null,
                            (g02) composerArg, 6, 0, 262142);

                } else {
                    ((g02) composerArg).W();
                }

                return xs5.a;
            }
            case 3: {
                MealEntry scope = (MealEntry) scopeArg;
                scope.getClass();

                int $changed = (Integer) changedArg;


                if (((g02) composerArg).T($changed & 1, ($changed & 0x11) != 16)) {

                    ui5.b(
                            "Move foods",
                            null,
                            0, 0, null,
                            null,
                            0, null, 0, 0,
                            false, 0, 0,
                            null,
                            (g02) composerArg, 6, 0, 262142);


                } else {
                    ((g02) composerArg).W();
                }

                return xs5.a;
            }
            // Same shape as cases 3 and 5, differing only in the text.
            case 4: {
                MealEntry scope = (MealEntry) scopeArg;
                scope.getClass();

                int $changed = (Integer) changedArg;


                if (((g02) composerArg).T($changed & 1, ($changed & 0x11) != 16)) {

                    ui5.b(
                            "Copy selected",
                            null,
                            0, 0, null,
                            null,
                            0, null, 0, 0,
                            false, 0, 0,
                            null,
                            (g02) composerArg, 6, 0, 262142);

                } else {
                    ((g02) composerArg).W();
                }

                return xs5.a;
            }
            case 5: {
                MealEntry scope = (MealEntry) scopeArg;
                scope.getClass();

                int $changed = (Integer) changedArg;


                if (((g02) composerArg).T($changed & 1, ($changed & 0x11) != 16)) {

                    ui5.b(
                            "Paste to this day",
                            null,
                            0, 0, null,
                            null,
                            0, null, 0, 0,
                            false, 0, 0,
                            null,
                            (g02) composerArg, 6, 0, 262142);

                } else {
                    ((g02) composerArg).W();
                }

                return xs5.a;
            }
            case 6: {
                MealEntry scope = (MealEntry) scopeArg;
                scope.getClass();

                int $changed = (Integer) changedArg;


                if (((g02) composerArg).T($changed & 1, ($changed & 0x11) != 16)) {

                    ui5.b(
                            "Copy to tomorrow",
                            null,
                            0, 0, null,
                            null,
                            0, null, 0, 0,
                            false, 0, 0,
                            null,
                            (g02) composerArg, 6, 0, 262142);

                } else {
                    ((g02) composerArg).W();
                }

                return xs5.a;
            }
            case 7: {
                MealEntry scope = (MealEntry) scopeArg;
                scope.getClass();

                int $changed = (Integer) changedArg;


                if (((g02) composerArg).T($changed & 1, ($changed & 0x11) != 16)) {

                    ui5.b(
                            "Scale selected portions",
                            null,
                            0, 0, null,
                            null,
                            0, null, 0, 0,
                            false, 0, 0,
                            null,
                            (g02) composerArg, 6, 0, 262142);

                } else {
                    ((g02) composerArg).W();
                }

                return xs5.a;
            }
            case 8: {
                MealEntry scope = (MealEntry) scopeArg;
                scope.getClass();

                int $changed = (Integer) changedArg;


                if (((g02) composerArg).T($changed & 1, ($changed & 0x11) != 16)) {

                    ui5.b(
                            "Create recipe from selected",
                            null,
                            0, 0, null,
                            null,
                            0, null, 0, 0,
                            false, 0, 0,
                            null,
                            (g02) composerArg, 6, 0, 262142);

                } else {
                    ((g02) composerArg).W();
                }

                return xs5.a;
            }
            case 9: {
                MealEntry scope = (MealEntry) scopeArg;
                scope.getClass();

                int $changed = (Integer) changedArg;


                if (((g02) composerArg).T($changed & 1, ($changed & 0x11) != 16)) {

                    ui5.b(
                            "Explode recipe into ingredients",
                            null,
                            0, 0, null,
                            null,
                            0, null, 0, 0,
                            false, 0, 0,
                            null,
                            (g02) composerArg, 6, 0, 262142);

                } else {
                    ((g02) composerArg).W();
                }

                return xs5.a;
            }
            // The only branch in 0 to 10 whose third argument to ui5.b is not fixed in the source.
            case 10: {
                MealEntry scope = (MealEntry) scopeArg;
                scope.getClass();

                int $changed = (Integer) changedArg;


                if (((g02) composerArg).T($changed & 1, ($changed & 0x11) != 16)) {

                    // The third argument is read each pass as field w of the object returned by
                    // k(pg0.a) on the composer; if that object is not an ng0 the cast throws
                    // ClassCastException. The last int is 262138 rather than 262142, as in the
                    // other branches that pass a third argument.
                    ui5.b(
                            "Delete selected foods",
                            null,
                            ((ng0) ((g02) composerArg).k(pg0.a)).w,
                            0, null,
                            null,
                            0, null, 0, 0,
                            false, 0, 0,
                            null,
                            (g02) composerArg, 6, 0, 262138);

                } else {
                    ((g02) composerArg).W();
                }

                return xs5.a;
            }
            // Reached for any caseIndex outside 0 to 28, negatives included; it expects a
            // MealEntry scope like most cases and emits "Save".
            default: {
                MealEntry scope = (MealEntry) scopeArg;
                scope.getClass();

                int $changed = (Integer) changedArg;


                if (((g02) composerArg).T($changed & 1, ($changed & 0x11) != 16)) {


                    ui5.b(
                            "Save",
                            null,
                            0, 0, null,
                            null,
                            0, null, 0, 0,
                            false, 0, 0,
                            null,
                            (g02) composerArg, 6, 0, 262142);


                } else {
                    ((g02) composerArg).W();
                }

                // Returns xs5.a like every other branch, so no caller can tell the default from a
                // numbered case by its result.
                return xs5.a;
            }
        }
    }
}

/*
 * A composable content lambda whose kind, fixed at construction, picks one small element to emit.
 * That element is either a fixed string passed to ui5.b or an image plus a description string
 * passed to k72.a. The strings are labels from screens for day notes, settings, supporters,
 * editing saved food, workout search and food photo logging. Each call receives the composer and a
 * change mask. When composer.T says the group must run, the chosen element is emitted; otherwise W
 * is called instead. Kinds 2, 3 and 4 emit nothing, and every path returns the same unit value.
 */
package unnamed;

public final class ScreenContentLambda2 implements sy1 {
   public final int kind;

   public ScreenContentLambda2(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object p(Object composerArg, Object changedArg) {
      xs5 unit = xs5.a;
      // The casts throw ClassCastException if the caller passes other types, and unboxing a null
      // changedArg throws NullPointerException.
      g02 composer = (g02) composerArg;
      int changed = (Integer) changedArg;
      // shouldCompose is false only when the low two bits equal 2. For example, changed 6 (binary
      // 110) gives false, while 1 or 3 gives true.
      boolean shouldCompose = (changed & 3) != 2;
      // Because kind never changes, an instance always takes the same branch on every call.
      switch (this.kind) {
      case 0:
         // T receives bit 0 of the mask and the flag above; this same test-then-W shape repeats in
         // every branch.
         if (composer.T(changed & 1, shouldCompose)) {
            // Every ui5.b call in this class passes the same trailing 6, 0 and 262142 and the same
            // null and zero arguments, so only the string differs between kinds.
            ui5.b("Day note", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.W();
         }
         return unit;
      case 1:
         if (composer.T(changed & 1, shouldCompose)) {
            // Every k72.a call here passes an image, a description string and the fixed values 48
            // and 12.
            k72.a(oj1.H(), "Settings", null, 0L, composer, 48, 12);
         } else {
            composer.W();
         }
         return unit;
      case 2:
         // Kinds 2 to 4 emit nothing when T returns true and only call W when it returns false.
         if (!composer.T(changed & 1, shouldCompose)) {
            composer.W();
         }
         return unit;
      case 3:
         if (!composer.T(changed & 1, shouldCompose)) {
            composer.W();
         }
         return unit;
      case 4:
         if (!composer.T(changed & 1, shouldCompose)) {
            composer.W();
         }
         return unit;
      case 5:
         if (composer.T(changed & 1, shouldCompose)) {
            ui5.b("Support FitBuddy?", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.W();
         }
         return unit;
      case 6:
         if (composer.T(changed & 1, shouldCompose)) {
            ui5.b("Get on the donor list", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.W();
         }
         return unit;
      case 7:
         if (composer.T(changed & 1, shouldCompose)) {
            ui5.b("Supporters", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.W();
         }
         return unit;
      case 8:
         if (composer.T(changed & 1, shouldCompose)) {
            ui5.b("No public supporters yet. Be the first — tip from the heart button.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.W();
         }
         return unit;
      case 9:
         if (composer.T(changed & 1, shouldCompose)) {
            ui5.b("Edit saved food", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.W();
         }
         return unit;
      case 10:
         if (composer.T(changed & 1, shouldCompose)) {
            ui5.b("Name", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.W();
         }
         return unit;
      case 11:
         if (composer.T(changed & 1, shouldCompose)) {
            ui5.b("Calories", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.W();
         }
         return unit;
      case 12:
         if (composer.T(changed & 1, shouldCompose)) {
            ui5.b("Search or describe a workout", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.W();
         }
         return unit;
      case 13:
         if (composer.T(changed & 1, shouldCompose)) {
            // A null description is passed here, unlike the other icon kinds, which all pass one.
            k72.a(nj1.y(), null, null, 0L, composer, 48, 12);
         } else {
            composer.W();
         }
         return unit;
      case 14:
         if (composer.T(changed & 1, shouldCompose)) {
            // Builds the "Filled.Clear" vector once and caches it for later compositions.
            l92 clearIcon = ue2.J;
            if (clearIcon == null) {
               // The builder is named "Filled.Clear" and is given four 24s, so the coordinates
               // below fall within 0 to 24.
               k92 builder = new k92("Filled.Clear", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
               int defaultFillType = jx5.a;
               v55 fill = new v55(ig0.b);
               d42 path = new d42(1, (byte) 0);
               // The twelve points, from (19, 6.41) round to (13.41, 12), are symmetric about the
               // centre (12, 12); for example, (19, 6.41) pairs with (5, 17.59).
               path.l(19.0F, 6.41F);
               path.j(17.59F, 5.0F);
               path.j(12.0F, 10.59F);
               path.j(6.41F, 5.0F);
               path.j(5.0F, 6.41F);
               path.j(10.59F, 12.0F);
               path.j(5.0F, 17.59F);
               path.j(6.41F, 19.0F);
               path.j(12.0F, 13.41F);
               path.j(17.59F, 19.0F);
               path.j(19.0F, 17.59F);
               path.j(13.41F, 12.0F);
               path.e();
               // The finished path is added with the fill colour built above.
               k92.a(builder, path.b, 0, fill);
               clearIcon = builder.b();
               ue2.J = clearIcon;
            }

            // A freshly built vector and the cached one both reach the same call, with "Clear
            // search" as the description.
            k72.a(clearIcon, "Clear search", null, 0L, composer, 48, 12);
         } else {
            composer.W();
         }
         return unit;
      case 15:
         if (composer.T(changed & 1, shouldCompose)) {
            ui5.b("Clear", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.W();
         }
         return unit;
      case 16:
         if (composer.T(changed & 1, shouldCompose)) {
            // The "Back to list" description goes with the image from cq5.r().
            k72.a(cq5.r(), "Back to list", null, 0L, composer, 48, 12);
         } else {
            composer.W();
         }
         return unit;
      case 17:
         if (composer.T(changed & 1, shouldCompose)) {
            ui5.b("Food icon credits", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.W();
         }
         return unit;
      case 18:
         if (composer.T(changed & 1, shouldCompose)) {
            ui5.b("Log a food photo", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.W();
         }
         return unit;
      case 19:
         if (composer.T(changed & 1, shouldCompose)) {
            ui5.b("Portion or ingredients (optional)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.W();
         }
         return unit;
      case 20:
         if (composer.T(changed & 1, shouldCompose)) {
            // This string is a sample entry showing amounts with units, not a label.
            ui5.b("e.g. 150 g chicken, 1 tbsp olive oil", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.W();
         }
         return unit;
      case 21:
         if (composer.T(changed & 1, shouldCompose)) {
            ui5.b("Review food", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.W();
         }
         return unit;
      case 22:
         if (composer.T(changed & 1, shouldCompose)) {
            ui5.b("Total weight (g)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.W();
         }
         return unit;
      case 23:
         if (composer.T(changed & 1, shouldCompose)) {
            ui5.b("Dish name", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.W();
         }
         return unit;
      case 24:
         if (composer.T(changed & 1, shouldCompose)) {
            // The "Recalculate with AI" description goes with the image from qj1.I().
            k72.a(qj1.I(), "Recalculate with AI", null, 0L, composer, 48, 12);
         } else {
            composer.W();
         }
         return unit;
      case 25:
         if (composer.T(changed & 1, shouldCompose)) {
            ui5.b("Qty", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.W();
         }
         return unit;
      case 26:
         if (composer.T(changed & 1, shouldCompose)) {
            ui5.b("g / unit", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.W();
         }
         return unit;
      case 27:
         if (composer.T(changed & 1, shouldCompose)) {
            ui5.b("Add ingredient", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.W();
         }
         return unit;
      case 28:
         if (composer.T(changed & 1, shouldCompose)) {
            // Kind 28 passes the same "Name" string as kind 10.
            ui5.b("Name", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.W();
         }
         return unit;
      // Any kind outside 0 to 28, including negative values, lands here and passes s63.E() with
      // the "Cancel" description.
      default:
         if (composer.T(changed & 1, shouldCompose)) {
            k72.a(s63.E(), "Cancel", null, 0L, composer, 48, 12);
         } else {
            composer.W();
         }
         return unit;
      }
   }
}

/*
 * Renders one of five action buttons, selected by variant: 0 to 3 each have a case and any other
 * value falls to the default. Every case caches a StateFieldsAction over the same four
 * FieldStates, with an integer tag that differs per case (5, 1, 4, 3, 6). It hands that action to
 * ComposableFactory.actionButton together with a content value from ColorsKt or Alignment2. The
 * cached action is created once, when the slot is empty, and never replaced.
 */
package unnamed;

public final class ActionButtonContent implements SuspendFunction2 {
   /**
    * Set at construction and never changed, so one instance always renders the same case.
    */
   public final int variant;
   public final FieldState firstState;
   public final FieldState secondState;
   public final FieldState thirdState;
   public final FieldState fourthState;

   public ActionButtonContent(FieldState first, FieldState second, FieldState third, FieldState fourth, int variant) {
      this.variant = variant;
      this.firstState = first;
      this.secondState = second;
      this.thirdState = third;
      this.fourthState = fourth;
   }

   @Override
   public final Object invoke(Object composerObj, Object changedObj) {
      int variant = this.variant;
      Unit unit = Unit.INSTANCE;
      EmptyMarker empty = ComposerDefaults.EMPTY;
      Composer composer = (Composer)composerObj;
      int changed = (Integer)changedObj;
      switch(variant) {
      case 0: {
         if(composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Object action = composer.rememberedValue();
            FieldState first = this.firstState;
            // Only an empty slot creates the action; no input is compared, so every later pass
            // reuses it.
            if(action == empty) {
               StateFieldsAction created = new StateFieldsAction(first, this.secondState, this.thirdState, this.fourthState, 5);
               composer.updateRememberedValue(created);
               action = created;
            }

            // The boolean argument is recomputed every pass from the first state's text: "" gives
            // false, "abc" gives true. The state must hold a String or the cast throws.
            ComposableFactory.actionButton((Action)action, null, ((String)first.getValue()).length() > 0, null, null, null, ColorsKt.firstButtonContent, composer, 100663302, 250);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 1: {
         if(composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Object action = composer.rememberedValue();
            if(action == empty) {
               StateFieldsAction created = new StateFieldsAction(this.firstState, this.secondState, this.thirdState, this.fourthState, 1);
               composer.updateRememberedValue(created);
               action = created;
            }

            // Here the boolean is the constant false and the last argument is 254 instead of the
            // 250 used where the boolean is computed.
            ComposableFactory.actionButton((Action)action, null, false, null, null, null, ColorsKt.secondButtonContent, composer, 100663302, 254);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 2: {
         if(composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Object action = composer.rememberedValue();
            FieldState first = this.firstState;
            if(action == empty) {
               StateFieldsAction created = new StateFieldsAction(first, this.secondState, this.thirdState, this.fourthState, 4);
               composer.updateRememberedValue(created);
               action = created;
            }

            // Same text check as variant 0 on the first state, but with tag 4 and the third
            // content value.
            ComposableFactory.actionButton((Action)action, null, ((String)first.getValue()).length() > 0, null, null, null, ColorsKt.thirdButtonContent, composer, 100663302, 250);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 3: {
         if(composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Object action = composer.rememberedValue();
            if(action == empty) {
               StateFieldsAction created = new StateFieldsAction(this.firstState, this.secondState, this.thirdState, this.fourthState, 3);
               composer.updateRememberedValue(created);
               action = created;
            }

            ComposableFactory.actionButton((Action)action, null, false, null, null, null, ColorsKt.fourthButtonContent, composer, 100663302, 254);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      // Any variant other than 0 to 3 lands here; the boolean comes from the second state's text
      // instead of the first.
      default: {
         if(composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Object action = composer.rememberedValue();
            FieldState second = this.secondState;
            if(action == empty) {
               StateFieldsAction created = new StateFieldsAction(this.firstState, second, this.thirdState, this.fourthState, 6);
               composer.updateRememberedValue(created);
               action = created;
            }

            ComposableFactory.actionButton((Action)action, null, ((String)second.getValue()).length() > 0, null, null, null, Alignment2.buttonContent, composer, 100663302, 250);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      }
   }
}

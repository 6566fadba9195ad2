/*
 * Composable body that emits a Box layout node and then runs its content. It skips to the group
 * end when the changed flags say nothing needs recomposing. Otherwise it resolves a color from the
 * packed offset and fraction, converts the elevation to pixels with the current density, and
 * builds the box modifier. A remembered callback and a remembered pointer handler are then
 * attached to that modifier. Finally it creates or reuses the node, sets its measure policy, local
 * scope, key hash and modifier, and invokes content inside it.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class StyledBoxContent implements Function2 {
   public final ComposeModifier modifier;
   public final BoxAlignment scale;
   public final long offsetPacked;
   public final float fraction;
   public final Brush brush;
   public final float elevation;
   public final ChartLambdaState content;

   public StyledBoxContent(ComposeModifier modifier, BoxAlignment scale, long offsetPacked, float fraction, Brush brush, float elevation, ChartLambdaState content) {
      this.modifier = modifier;
      this.scale = scale;
      this.offsetPacked = offsetPacked;
      this.fraction = fraction;
      this.brush = brush;
      this.elevation = elevation;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composerObj, Object changedObj) {
      Composer composer = (Composer)composerObj;
      int changed = ((Number)changedObj).intValue();
      // The low two bits of changed decide whether this call must run or may be skipped.
      boolean shouldRender = composer.shouldExecute(changed & 1, (changed & 3) != 2);
      if (!shouldRender) {
         composer.skipToGroupEnd();
         return Unit.INSTANCE;
      }

      long color = BoxInternals.resolveColor(this.offsetPacked, this.fraction, composer);
      Object density = composer.consume(ContentColor.LOCAL);
      float elevationPx = ((UnitDensityScale)density).toPx(this.elevation);
      ComposeModifier boxModifier = BoxInternals.buildBox(this.modifier, this.scale, color, this.brush, elevationPx);
      // Remembered slots are read in a fixed order, so this callback slot and the pointer-handler
      // slot below must keep their order across recompositions. EMPTY marks a first composition,
      // when the value is created and stored.
      Object callback = composer.rememberedValue();
      if (callback == ComposerDefaults.EMPTY) {
         callback = new ModifierCallback(24);
         composer.updateRememberedValue(callback);
      }

      boxModifier = ModifierExtras.attachCallback(boxModifier, false, (Function1)callback);
      Object pointerHandler = composer.rememberedValue();
      if (pointerHandler == ComposerDefaults.EMPTY) {
         pointerHandler = PointerHandlers.DEFAULT;
         composer.updateRememberedValue(pointerHandler);
      }

      boxModifier = PointerHelpers.attachPointerInput(boxModifier, Unit.INSTANCE, (PointerInputEventHandler)pointerHandler);
      MeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(AppHelper.TopStartAlignment, true);
      int keyHash = CloseUtils.compositeKeyHash(composer);
      Composer2 localScope = composer.currentCompositionLocalScope();
      ComposeModifier materialized = ListsKt.materialize(composer, boxModifier);
      ComposeNodeFactory factory = ComposeNode.Constructor;
      // A new node is created only while inserting; on recomposition the existing node is reused.
      composer.startNode();
      if (composer.inserting) {
         composer.createNode(factory);
      } else {
         composer.useNode();
      }

      UpdaterHelper.set(ComposeNode.SetMeasurePolicy, composer, measurePolicy);
      UpdaterHelper.set(ComposeNode.SetLocalCompositionScope, composer, localScope);
      Function2Holder setKeyHash = ComposeNode.SetCompositeKeyHash;
      // The key hash is written when inserting or when the stored value differs, which avoids
      // redundant updates.
      if (composer.inserting || !ObjectUtils.equal(composer.rememberedValue(), keyHash)) {
         BuilderKt.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
      }

      UpdaterHelper.set(ComposeNode.SetModifier, composer, materialized);
      // The content runs after the node's properties are set, so it composes as children of this
      // box.
      HashUtils.invokeContent(0, this.content, composer, true);
      return Unit.INSTANCE;
   }
}

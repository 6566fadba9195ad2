/*
 * Bundles thirty small lambda bodies into one SuspendFunction2: the constructor stores a branch
 * index and one captured object, and invoke switches on that index, casts the capture to the type
 * its branch expects and reads the two arguments accordingly. Most branches receive a g02 composer
 * and an int flags word and emit content through ui5.b, k72.a or nested composable calls. The
 * remaining branches compute values instead: rect tests, a filtered timestamp, a three-column grid
 * layout, bottom-sheet anchors with a target value, observer registration, and a locked flush of a
 * change registry. Branches share no state beyond the captured object and the call arguments.
 */
package unnamed;

import android.content.Context;
import android.graphics.RectF;

import androidx.compose.foundation.layout.FillElement;

import com.telritec.fitbuddy.data.database.FoodLog;
import com.telritec.fitbuddy.data.database.MealPreset;
import com.telritec.fitbuddy.data.donors.DonorEntry;
import com.telritec.fitbuddy.data.model.CatalogExercise;
import com.telritec.fitbuddy.data.model.IngredientDraft;
import com.telritec.fitbuddy.data.model.NutrientDefinition;
import com.telritec.fitbuddy.data.model.NutrientGroup;
import com.telritec.fitbuddy.data.model.NutritionWorkspace;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class ComposeContentLambda3 implements SuspendFunction2 {
    /**
     * Selects which branch of invoke runs; any value other than 0 to 28 falls through to the
     * default NutritionWorkspace branch.
     */
    public final int caseIndex;
    /**
     * Single captured value, cast inside invoke to the type its branch needs; a capture of another
     * type makes that cast throw ClassCastException on the first call.
     */
    public final Object capture;

    /**
     * Stores the branch index and its captured object; nothing here checks that the two belong
     * together, so the caller must pair them.
     */
    public ComposeContentLambda3(int i, Object obj) {
        this.caseIndex = i;
        this.capture = obj;
    }

    /**
     * Dispatches on caseIndex; obj and obj2 mean different things per branch (composer and flags,
     * two rects, a filter source and a timestamp, pointer scope and offset, two sizes, sizes and
     * constraints, or a set and a snapshot), and composable branches return xs5.a while computing
     * branches return their result or null.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                InitialSource initialSource = (InitialSource) this.capture;
                g02 composer = (g02) obj;
                int flags0 = (Integer) obj2;
                // The low bit of the flags and whether the two low bits differ from 2 are handed
                // to composer.T; only when it returns true is the content emitted, otherwise
                // composer.W runs instead, and the later branches use this same guard.
                if (composer.T(flags0 & 1, (flags0 & 3) != 2)) {
                    // The node gets its modifier from b.n with 64 and its measure policy from bw.c
                    // with the center alignment and false.
                    ComposeModifier h = androidx.compose.foundation.layout.b.n(ModifierCompanion.INSTANCE, 64.0F);
                    u73 measurePolicy = bw.c(AppHelper.CenterAlignment, false);
                    // The node sequence that follows (g0, then l with the factory or p0 depending
                    // on S, then the measure-policy, local-map and key-hash sets, the keyHashCheck
                    // run and the modifier set, then the child content and q(true)) is repeated in
                    // the same order by cases 9, 13 and 14.
                    int hashCode = Long.hashCode(composer.T);
                    Composer2 localMap = composer.m();
                    ComposeModifier materializedModifier = ListsKt.materialize(composer, h);
                    ComposeNodeHelper.INSTANCE.getClass();
                    ComposeNodeFactory composeNodeFactory = ComposeNode.factory;
                    composer.g0();
                    if (composer.S) {
                        composer.l(composeNodeFactory);
                    } else {
                        composer.p0();
                    }
                    ComposeNodeUpdate.set(ComposeNode.measurePolicyUpdate, composer, measurePolicy);
                    ComposeNodeUpdate.set(ComposeNode.localMapUpdate, composer, localMap);
                    Integer num = hashCode;
                    ComposeNodeUpdate.set(ComposeNode.keyHashUpdate, composer, num);
                    ComposeNodeUpdate.run(composer, ComposeNode.keyHashCheck);
                    ComposeNodeUpdate.set(ComposeNode.modifierUpdate, composer, materializedModifier);
                    String str = initialSource.primaryName;
                    // Falls back to secondaryName when h95.s0 reports true for primaryName.
                    if (h95.s0(str)) {
                        str = initialSource.secondaryName;
                    }
                    // Upper-casing with Locale.ROOT keeps the result independent of the device
                    // locale, so the same name yields the same letters on every device.
                    String upperCase = h95.P0(1, str).toUpperCase(Locale.ROOT);
                    upperCase.getClass();
                    // The headline style and color d are read through composer.k from mr5.a and
                    // pg0.a before the text is emitted.
                    TextStyle2 textStyle2 = ((TypographyHolder) composer.k(mr5.a)).headlineStyle;
                    ui5.b(upperCase, null, ((ng0) composer.k(pg0.a)).d, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer, 0, 0, 131066);
                    composer.q(true);
                } else {
                    composer.W();
                }
                return xs5.a;
            case 1:
                LabelSource labelSource = (LabelSource) this.capture;
                g02 composer2 = (g02) obj;
                int flags1 = (Integer) obj2;
                if (composer2.T(flags1 & 1, (flags1 & 3) != 2)) {
                    // Only the captured label is passed; every other argument is zero, null or
                    // false.
                    ui5.b(labelSource.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.W();
                }
                return xs5.a;
            case 2:
                IteratorExt iteratorExt = (IteratorExt) this.capture;
                // Both RectF arguments are converted to BoundsRect first, so the tests below work
                // on that type.
                BoundsRect rect = RectConversions.toBoundsRect((RectF) obj);
                BoundsRect otherRect = RectConversions.toBoundsRect((RectF) obj2);
                // The capture's own caseIndex chooses the test: 11 returns
                // rect.overlaps(otherRect), and any other value returns whether otherRect contains
                // rect's center, so argument order matters in that second form.
                switch (iteratorExt.caseIndex) {
                    case 11:
                        return rect.overlaps(otherRect);
                    default:
                        return otherRect.contains(rect.center());
                }
            case 3:
                TimestampFilter timestampFilter = (TimestampFilter) this.capture;
                final FilterSource filterSource = (FilterSource) obj;
                final long jLongValue = ((Long) obj2).longValue();
                // Returns the timestamp boxed as a Long when TimestampFilters.accepts approves it
                // for the captured filter, and null otherwise, so callers read null as rejected.
                return TimestampFilters.accepts(timestampFilter, jLongValue) ? Long.valueOf(jLongValue) : null;
            case 4:
                ScopedNode scopedNode = (ScopedNode) this.capture;
                PointerScope pointerScope = (PointerScope) obj;
                PointOffset pointOffset = (PointOffset) obj2;
                // Starts a NodeCoroutineBlock that holds the node and the pointer offset, using
                // the node's own coroutine scope.
                Alignment2.launch(scopedNode.getCoroutineScope(), null, null, new NodeCoroutineBlock(scopedNode, pointOffset, null, 0), 3);
                return xs5.a;
            case 5:
                ObserverDispatcher dispatcher = (ObserverDispatcher) this.capture;
                final int iIntValue = ((Integer) obj).intValue();
                // What happens depends only on the runtime type of obj2; an object implementing
                // several of the three types goes through each matching block in order.
                if (obj2 instanceof dk0) {
                    dk0 observer = (dk0) obj2;
                    SlotHashSet observerSet = (SlotHashSet) dispatcher.observerSet;
                    // The observer set is created on the first dk0 and stored back on the
                    // dispatcher, so later calls reuse it; each observer is also appended to
                    // observerList, so it lands in both collections.
                    if (observerSet == null) {
                        observerSet = SlotHashSets.EMPTY;
                        observerSet = new SlotHashSet();
                        dispatcher.observerSet = observerSet;
                    }
                    observerSet.add(observer);
                    ((GrowableList) dispatcher.observerList).add(observer);
                }
                if (obj2 instanceof TrackedNode) {
                    // Tracked nodes go to dispatcher.trackNode, and releasable handles are
                    // released at once, after any registration above.
                    dispatcher.trackNode((TrackedNode) obj2);
                }
                if (obj2 instanceof ReleasableHandle) {
                    ((ReleasableHandle) obj2).release();
                }
                return xs5.a;
            case 6:
                TrackerState trackerState = (TrackerState) this.capture;
                final g02 composer3 = (g02) obj;
                final int iIntValue2 = ((Integer) obj2).intValue();
                // Delegates to ListsKt.trackerContent with the captured state, the same composer
                // and flags from ComposableFactory.changedFlags(1); there is no composer.T guard,
                // so the callee runs on every call.
                ListsKt.trackerContent(trackerState, composer3, ComposableFactory.changedFlags(1));
                return xs5.a;
            case 7:
                ConstantResult constantResult = (ConstantResult) this.capture;
                PackedSize size = (PackedSize) obj;
                final PackedSize otherSize = (PackedSize) obj2;
                // Returns the captured ConstantResult whatever the two sizes are, so the result is
                // fixed when the lambda is built.
                return constantResult;
            case 8:
                LabelText labelText = (LabelText) this.capture;
                g02 composer4 = (g02) obj;
                final int iIntValue3 = ((Integer) obj2).intValue();
                // c0 with this constant and q(false) bracket the read of labelText.text, and the
                // text is returned as the value rather than emitted.
                composer4.c0(666084174);
                String str2 = labelText.text;
                composer4.q(false);
                return str2;
            case 9:
                FoodLog foodLog = (FoodLog) this.capture;
                g02 composer5 = (g02) obj;
                int flags9 = (Integer) obj2;
                if (composer5.T(flags9 & 1, (flags9 & 3) != 2)) {
                    // Same guard and node sequence as case 0, but with the plain ModifierCompanion
                    // as the node modifier.
                    AlignmentKey alignmentKey = AppHelper.CenterAlignment;
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    u73 measurePolicy2 = bw.c(alignmentKey, false);
                    int hashCode2 = Long.hashCode(composer5.T);
                    Composer2 localMap2 = composer5.m();
                    ComposeModifier materializedModifier2 = ListsKt.materialize(composer5, modifierCompanion);
                    ComposeNodeHelper.INSTANCE.getClass();
                    ComposeNodeFactory composeNodeFactory2 = ComposeNode.factory;
                    composer5.g0();
                    if (composer5.S) {
                        composer5.l(composeNodeFactory2);
                    } else {
                        composer5.p0();
                    }
                    ComposeNodeUpdate.set(ComposeNode.measurePolicyUpdate, composer5, measurePolicy2);
                    ComposeNodeUpdate.set(ComposeNode.localMapUpdate, composer5, localMap2);
                    Integer num2 = hashCode2;
                    ComposeNodeUpdate.set(ComposeNode.keyHashUpdate, composer5, num2);
                    ComposeNodeUpdate.run(composer5, ComposeNode.keyHashCheck);
                    ComposeNodeUpdate.set(ComposeNode.modifierUpdate, composer5, materializedModifier2);
                    // Only the dish name is passed, so the choice of icon is left to
                    // DiaryComposables.FoodIcon.
                    DiaryComposables.FoodIcon(foodLog.getDishName(), null, composer5, 0, 2);
                    composer5.q(true);
                } else {
                    composer5.W();
                }
                return xs5.a;
            case 10:
                LinkedHashSet linkedHashSet = (LinkedHashSet) this.capture;
                g02 composer6 = (g02) obj;
                int flags10 = (Integer) obj2;
                if (composer6.T(flags10 & 1, (flags10 & 3) != 2)) {
                    // The message embeds the current selection size, for example three ids give
                    // "Delete 3 foods?".
                    ui5.b(CommonUtils.concatStringIntString("Delete ", linkedHashSet.size(), " foods?"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 262142);
                } else {
                    composer6.W();
                }
                return xs5.a;
            case 11:
                final Context context = (Context) this.capture;
                final g02 composer7 = (g02) obj;
                final int iIntValue4 = ((Integer) obj2).intValue();
                ContextComposables.contextScreen(context, composer7, ComposableFactory.changedFlags(1));
                return xs5.a;
            case 12:
                DonorEntry donorEntry = (DonorEntry) this.capture;
                g02 composer8 = (g02) obj;
                int flags12 = (Integer) obj2;
                if (composer8.T(flags12 & 1, (flags12 & 3) != 2)) {
                    // The hash is passed through h95.P0 with 12 and placed between the fixed
                    // prefix and the ellipsis suffix.
                    String strConcatThreeStrings = CommonUtils.concatThreeStrings("Hash-only · hidden from thank-you (", h95.P0(12, donorEntry.hash), "…)");
                    ComposeModifier paddedModifier = ListsKt.padAll(ModifierCompanion.INSTANCE, 12);
                    // The label style and color s come from the same composer.k lookups used in
                    // case 0.
                    TextStyle2 textStyle22 = ((TypographyHolder) composer8.k(mr5.a)).labelStyle;
                    ui5.b(strConcatThreeStrings, paddedModifier, ((ng0) composer8.k(pg0.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle22, composer8, 48, 0, 131064);
                } else {
                    composer8.W();
                }
                return xs5.a;
            case 13:
                LinkColors linkColors = (LinkColors) this.capture;
                g02 composer9 = (g02) obj;
                int flags13 = (Integer) obj2;
                if (composer9.T(flags13 & 1, (flags13 & 3) != 2)) {
                    ModifierCompanion modifierCompanion2 = ModifierCompanion.INSTANCE;
                    // The row is padded through padSymmetric with 14 and 12, and its measure
                    // policy comes from rememberAppBarStyle with a ContentPadding of 8 and the
                    // center horizontal bias.
                    ComposeModifier paddedModifier2 = ListsKt.padSymmetric(modifierCompanion2, 14, 12);
                    HorizontalArrangement horizontalArrangement = AppHelper.CenterHorizontalBias;
                    g shape = new g(4);
                    xm4 rowPolicy = ToolbarStyles.rememberAppBarStyle(new ContentPadding(8.0f, true, shape), horizontalArrangement, composer9, 54);
                    int hashCode3 = Long.hashCode(composer9.T);
                    Composer2 localMap3 = composer9.m();
                    ComposeModifier materializedModifier3 = ListsKt.materialize(composer9, paddedModifier2);
                    ComposeNodeHelper.INSTANCE.getClass();
                    ComposeNodeFactory composeNodeFactory3 = ComposeNode.factory;
                    composer9.g0();
                    if (composer9.S) {
                        composer9.l(composeNodeFactory3);
                    } else {
                        composer9.p0();
                    }
                    ComposeNodeUpdate.set(ComposeNode.measurePolicyUpdate, composer9, rowPolicy);
                    ComposeNodeUpdate.set(ComposeNode.localMapUpdate, composer9, localMap3);
                    Integer num3 = hashCode3;
                    ComposeNodeUpdate.set(ComposeNode.keyHashUpdate, composer9, num3);
                    ComposeNodeUpdate.run(composer9, ComposeNode.keyHashCheck);
                    ComposeNodeUpdate.set(ComposeNode.modifierUpdate, composer9, materializedModifier3);
                    // The icon receives the captured linkColors.iconColor and a modifier from b.n
                    // with 18, and is followed by the fixed "Open profile" text in
                    // ColorValue.textColor with ColorValues.emphasis.
                    l92 imageVectorCreateOpenInNewIcon = NutritionUiHelpers.createOpenInNewIcon();
                    long j = linkColors.iconColor;
                    k72.a(imageVectorCreateOpenInNewIcon, null, androidx.compose.foundation.layout.b.n(modifierCompanion2, 18), j, composer9, 432, 0);
                    ui5.b("Open profile", null, ColorValue.textColor, 0L, ColorValues.emphasis, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 1573254, 0, 262074);
                    composer9.q(true);
                } else {
                    composer9.W();
                }
                return xs5.a;
            case 14:
                CatalogExercise catalogExercise = (CatalogExercise) this.capture;
                g02 composer10 = (g02) obj;
                int flags14 = (Integer) obj2;
                if (composer10.T(flags14 & 1, (flags14 & 3) != 2)) {
                    AlignmentKey alignmentKey2 = AppHelper.CenterAlignment;
                    ModifierCompanion modifierCompanion3 = ModifierCompanion.INSTANCE;
                    // Here the node modifier is the FillElement from b.c instead of a size; the
                    // measure policy is again the center-aligned one.
                    FillElement fillElement = androidx.compose.foundation.layout.b.c;
                    u73 measurePolicy3 = bw.c(alignmentKey2, false);
                    int hashCode4 = Long.hashCode(composer10.T);
                    Composer2 localMap4 = composer10.m();
                    ComposeModifier materializedModifier4 = ListsKt.materialize(composer10, fillElement);
                    ComposeNodeHelper.INSTANCE.getClass();
                    ComposeNodeFactory composeNodeFactory4 = ComposeNode.factory;
                    composer10.g0();
                    if (composer10.S) {
                        composer10.l(composeNodeFactory4);
                    } else {
                        composer10.p0();
                    }
                    ComposeNodeUpdate.set(ComposeNode.measurePolicyUpdate, composer10, measurePolicy3);
                    ComposeNodeUpdate.set(ComposeNode.localMapUpdate, composer10, localMap4);
                    Integer num4 = hashCode4;
                    ComposeNodeUpdate.set(ComposeNode.keyHashUpdate, composer10, num4);
                    ComposeNodeUpdate.run(composer10, ComposeNode.keyHashCheck);
                    ComposeNodeUpdate.set(ComposeNode.modifierUpdate, composer10, materializedModifier4);
                    l92 viewIcon = ve2.A();
                    // The description is "View " plus the exercise name, for example "View Squat",
                    // passed with the icon, a modifier from b.n with 20 and color d.
                    String viewDescription = BuilderKt.concat("View ", catalogExercise.getName());
                    long j2 = ((ng0) composer10.k(pg0.a)).d;
                    k72.a(viewIcon, viewDescription, androidx.compose.foundation.layout.b.n(modifierCompanion3, 20), j2, composer10, 384, 0);
                    composer10.q(true);
                } else {
                    composer10.W();
                }
                return xs5.a;
            case 15:
                ProgressHolder progressHolder = (ProgressHolder) this.capture;
                final g02 composer11 = (g02) obj;
                int flags15 = (Integer) obj2;
                if (composer11.T(flags15 & 1, (flags15 & 3) != 2)) {
                    ComposeModifier composeModifier = ModifierCompanion.INSTANCE;
                    ComposeModifier boundedModifier = androidx.compose.foundation.layout.b.h(androidx.compose.foundation.layout.b.e(composeModifier, 1.0f), 0.0f, 440, 1);
                    g shape2 = new g(4);
                    ContentPadding contentPadding = new ContentPadding(12.0f, true, shape2);
                    g02 composer12 = composer11;
                    // The content lambda is rebuilt only when composer.i reports progressHolder as
                    // changed or composer.Q returns ComposerDefaults.EMPTY; the new SwitchLambda2
                    // is stored with m0, and otherwise the value from Q is passed on, so
                    // StyledContainer gets the same instance until one of those conditions holds.
                    boolean z = composer12.i(progressHolder);
                    Object remembered = composer12.Q();
                    if (z || remembered == ComposerDefaults.EMPTY) {
                        remembered = new SwitchLambda2(18, progressHolder);
                        composer12.m0(remembered);
                    }
                    // StyledContainer gets the bounded modifier, a ContentPadding of 12 and the
                    // remembered lambda; its other arguments are null or false.
                    NutritionUiHelpers.StyledContainer(boundedModifier, null, null, contentPadding, null, null, false, null, (ey1) remembered, composer12, 24582, 494);
                } else {
                    composer11.W();
                }
                return xs5.a;
            case 16:
                IngredientDraft ingredientDraft = (IngredientDraft) this.capture;
                g02 composer13 = (g02) obj;
                int flags16 = (Integer) obj2;
                if (composer13.T(flags16 & 1, (flags16 & 3) != 2)) {
                    l92 removeIcon = ArrowBackIcon.removeIcon();
                    // The description is "Remove " plus the ingredient name, passed with color w
                    // and no modifier.
                    String removeDescription = BuilderKt.concat("Remove ", ingredientDraft.getName());
                    long j3 = ((ng0) composer13.k(pg0.a)).w;
                    k72.a(removeIcon, removeDescription, null, j3, composer13, 0, 4);
                } else {
                    composer13.W();
                }
                return xs5.a;
            case 17:
                g02 composer14 = (g02) obj;
                int flags17 = (Integer) obj2;
                if (composer14.T(flags17 & 1, (flags17 & 3) != 2)) {
                    throw null;
                }
                composer14.W();
                return xs5.a;
            case 18:
                PanelContent panelContent = (PanelContent) this.capture;
                final g02 composer15 = (g02) obj;
                final int iIntValue5 = ((Integer) obj2).intValue();
                // Runs the captured panel content with flags from
                // ComposableFactory.changedFlags(1) and the composer, without a composer.T guard.
                panelContent.content(ComposableFactory.changedFlags(1), composer15);
                return xs5.a;
            case 19:
                ArrangementPolicy arrangementPolicy = (ArrangementPolicy) this.capture;
                o01 measureScope = (o01) obj;
                final long j4 = ((ConstraintsExt) obj2).packedValue;
                // An unbounded maximum width cannot be split into three columns, so
                // LayoutChecks.illegalArgument is called when maxWidth equals Integer.MAX_VALUE.
                if (ConstraintsExt.maxWidth(j4) == Integer.MAX_VALUE) {
                    LayoutChecks.illegalArgument("LazyVerticalGrid's width should be bound by parent.");
                }
                // The spacing, passed through measureScope.n0, is subtracted twice, once for each
                // gap between the three columns.
                int available = ConstraintsExt.maxWidth(j4) - (measureScope.n0(arrangementPolicy.getDefaultSpacing()) * 2);
                // Integer division spreads the width evenly and the remainder goes one unit at a
                // time to the first columns: 100 gives 33 with remainder 1, so sizes are 34, 33,
                // 33, and they always sum to available.
                int i = available / 3;
                int i2 = available % 3;
                ArrayList arrayList = new ArrayList(3);
                for (int i3 = 0; i3 < 3; i3++) {
                    arrayList.add(Integer.valueOf((i3 < i2 ? 1 : 0) + i));
                }
                final int[] sizes = bg0.p1(arrayList);
                int[] positions = new int[sizes.length];
                // The arrangement fills positions for the three sizes across the full maxWidth,
                // laid out left to right; sizes and positions are returned together.
                arrangementPolicy.arrange(measureScope, ConstraintsExt.maxWidth(j4), sizes, LayoutDirection2.Ltr, positions);
                return new IntArrayPair(10, sizes, positions);
            case 20:
                WorkerRepository workerRepository = (WorkerRepository) this.capture;
                PointerScope pointerScope2 = (PointerScope) obj;
                // The packed offset value is passed as is, so unpacking it is left to
                // handleOffset.
                workerRepository.handleOffset(((PointOffset) obj2).packedValue);
                return xs5.a;
            case 21:
                AssistantViewModel assistantViewModel = (AssistantViewModel) this.capture;
                g02 composer16 = (g02) obj;
                int flags21 = (Integer) obj2;
                if (composer16.T(flags21 & 1, (flags21 & 3) != 2)) {
                    // A bound reference to consumeRawAiJson is built and stored only when
                    // composer.i reports the view model as changed or Q returns
                    // ComposerDefaults.EMPTY, and it becomes the action passed to textButton.
                    boolean changed = composer16.i(assistantViewModel);
                    Object remembered2 = composer16.Q();
                    if (changed || remembered2 == ComposerDefaults.EMPTY) {
                        FunctionRefLambda functionRef = new FunctionRefLambda(0, assistantViewModel, AssistantViewModel.class, "consumeRawAiJson", "consumeRawAiJson()V", 0, 15);
                        composer16.m0(functionRef);
                        remembered2 = functionRef;
                    }
                    ComposableFactory.textButton((Action) (CallableRef) remembered2, null, false, null, null, null, j66.value, composer16, 100663296, 254);
                } else {
                    composer16.W();
                }
                return xs5.a;
            case 22:
                MealPreset mealPreset = (MealPreset) this.capture;
                g02 composer17 = (g02) obj;
                int flags22 = (Integer) obj2;
                if (composer17.T(flags22 & 1, (flags22 & 3) != 2)) {
                    l92 removeIcon2 = ArrowBackIcon.removeIcon();
                    // The description is "Delete " plus the preset name, with the same icon and
                    // color w as the ingredient case.
                    String deleteDescription = BuilderKt.concat("Delete ", mealPreset.getName());
                    long j5 = ((ng0) composer17.k(pg0.a)).w;
                    k72.a(removeIcon2, deleteDescription, null, j5, composer17, 0, 4);
                } else {
                    composer17.W();
                }
                return xs5.a;
            case 23:
                DialogContent dialogContent = (DialogContent) this.capture;
                final g02 composer18 = (g02) obj;
                final int iIntValue6 = ((Integer) obj2).intValue();
                // Runs the captured dialog content with flags from
                // ComposableFactory.changedFlags(1), in the same shape as case 18.
                dialogContent.content(ComposableFactory.changedFlags(1), composer18);
                return xs5.a;
            case 24:
                BottomSheetModel sheetModel = (BottomSheetModel) this.capture;
                PackedSize layoutSize = (PackedSize) obj;
                long j6 = ((ConstraintsExt) obj2).packedValue;
                // The Hidden anchor sits at the full maxHeight and is always put first, so every
                // fallback below has an anchor to land on.
                float maxHeight = ConstraintsExt.maxHeight(j6);
                Map anchorMap = new LinkedHashMap();
                j15 sheetValue = j15.Hidden;
                anchorMap.put(sheetValue, Float.valueOf(maxHeight));
                // The half-height anchor only exists when the content is taller than half the available height.
                if (((int) (layoutSize.packedValue & 4294967295L)) > maxHeight / 2 && !sheetModel.skipPartial) {
                    anchorMap.put(j15.PartiallyExpanded, Float.valueOf(maxHeight / 2));
                }
                // The content height comes from the low 32 bits of the packed size; Expanded sits
                // at maxHeight minus that height, floored at 0, and is left out for a zero height.
                // Example: maxHeight 1000 and height 700 give Hidden 1000, PartiallyExpanded 500
                // and Expanded 300; height 300 gives no partial anchor and Expanded 700; height
                // 1200 gives Expanded 0.
                int i4 = (int) (layoutSize.packedValue & 4294967295L);
                j15 sheetValue2 = j15.Expanded;
                j15 sheetValue3 = j15.PartiallyExpanded;
                if (i4 != 0) {
                    anchorMap.put(sheetValue2, Float.valueOf(Math.max(0.0f, maxHeight - i4)));
                }
                // AnchorMap wraps the same LinkedHashMap that the containsKey checks below
                // consult.
                AnchorMap anchors = new AnchorMap(anchorMap);
                // The current drag value picks the target: ordinal 0 yields Hidden; 1 yields
                // Expanded when it has an anchor, else Hidden; 2 yields PartiallyExpanded when
                // present, else Expanded, else Hidden; sheetValue2 doubles as the result variable,
                // and any other ordinal calls g.b() and returns null.
                int ordinal = ((j15) ((ValueHolder) sheetModel.dragState.currentValueState).getValue()).ordinal();
                if (ordinal == 0) {
                    sheetValue2 = sheetValue;
                } else {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            if (!anchorMap.containsKey(sheetValue3)) {
                                sheetValue3 = anchorMap.containsKey(sheetValue2) ? sheetValue2 : sheetValue;
                            }
                            sheetValue2 = sheetValue3;
                        } else {
                            g.b();
                            return null;
                        }
                    } else if (!anchorMap.containsKey(sheetValue2)) {
                        sheetValue2 = sheetValue;
                    }
                }
                return new MetadataPair(anchors, sheetValue2);
            case 25:
                ChangeRegistry registry = (ChangeRegistry) this.capture;
                Set set = (Set) obj;
                final SnapshotBase snapshotBase = (SnapshotBase) obj2;
                // The whole flush runs under registry.lock, so the primary walk, the secondary
                // resumes and the clear happen as one step for other holders of that lock.
                synchronized (registry.lock) {
                    SlotHashSetBase primarySet = registry.primary;
                    // Each occupied element of the primary set is passed to a SuspendStep built
                    // from the incoming set and the registry.
                    SuspendStep suspendStep = new SuspendStep(18, set, registry);
                    ArrowBackIcon.checkArity(1, suspendStep);
                    Object[] objArr = primarySet.elements;
                    long[] jArr = primarySet.metadata;
                    // Metadata holds one byte per slot, eight per long; length is the index of the
                    // last word walked, two less than the array size.
                    int length = jArr.length - 2;
                    if (length >= 0) {
                        int i5 = 0;
                        while (true) {
                            long j7 = jArr[i5];
                            // Each metadata byte below 0x80 marks an occupied slot.
                            if ((((~j7) << 7) & j7 & (-9187201950435737472L)) != -9187201950435737472L) {
                                // slotCount is 8 for every word before the last and 7 for the
                                // last: when i5 < length, ~(i5 - length) is non-negative and >>>
                                // 31 gives 0, and when i5 == length it is ~0, giving 1; a short
                                // count then ends the loop.
                                int slotCount = 8 - (~(i5 - length) >>> 31);
                                for (int i6 = 0; i6 < slotCount; i6++) {
                                    if ((j7 & 255) < 128) {
                                        // The element index is the word index times eight plus the
                                        // slot offset within the word.
                                        suspendStep.invoke(objArr[(i5 << 3) + i6]);
                                    }
                                    j7 >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (i5 == length) {
                                break;
                            }
                            i5++;
                        }
                    }
                    // The secondary set is walked the same way, each occupied element cast to
                    // Resumable and resumed with xs5.a.
                    SlotHashSet secondarySet = registry.secondary;
                    Object[] objArr2 = secondarySet.elements;
                    long[] jArr2 = secondarySet.metadata;
                    int length2 = jArr2.length - 2;
                    if (length2 >= 0) {
                        int i7 = 0;
                        while (true) {
                            long j8 = jArr2[i7];
                            if ((((~j8) << 7) & j8 & (-9187201950435737472L)) != -9187201950435737472L) {
                                int slotCount2 = 8 - (~(i7 - length2) >>> 31);
                                for (int i8 = 0; i8 < slotCount2; i8++) {
                                    if ((j8 & 255) < 128) {
                                        ((Resumable) objArr2[(i7 << 3) + i8]).resume(xs5.a);
                                    }
                                    j8 >>= 8;
                                }
                                if (slotCount2 != 8) {
                                    break;
                                }
                            }
                            if (i7 == length2) {
                                break;
                            }
                            i7++;
                        }
                    }
                    // Clearing after the walk means a waiter in the secondary set is resumed by
                    // one flush only.
                    registry.secondary.clear();
                }
                return xs5.a;
            case 26:
                TitledItem titledItem = (TitledItem) this.capture;
                g02 composer19 = (g02) obj;
                int flags26 = (Integer) obj2;
                if (composer19.T(flags26 & 1, (flags26 & 3) != 2)) {
                    ui5.b(titledItem.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 0, 0, 262142);
                } else {
                    composer19.W();
                }
                return xs5.a;
            case 27:
                NutrientDefinition nutrientDefinition = (NutrientDefinition) this.capture;
                g02 composer20 = (g02) obj;
                int flags27 = (Integer) obj2;
                if (composer20.T(flags27 & 1, (flags27 & 3) != 2)) {
                    // The title gets " daily target" appended, so a title of "Protein" gives
                    // "Protein daily target".
                    ui5.b(nutrientDefinition.getTitle() + " daily target", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 0, 0, 262142);
                } else {
                    composer20.W();
                }
                return xs5.a;
            case 28:
                NutrientGroup nutrientGroup = (NutrientGroup) this.capture;
                g02 composer21 = (g02) obj;
                int flags28 = (Integer) obj2;
                if (composer21.T(flags28 & 1, (flags28 & 3) != 2)) {
                    ui5.b(nutrientGroup.getTitle(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 0, 0, 262142);
                } else {
                    composer21.W();
                }
                return xs5.a;
            default:
                NutritionWorkspace nutritionWorkspace = (NutritionWorkspace) this.capture;
                g02 composer22 = (g02) obj;
                int flagsDefault = (Integer) obj2;
                if (composer22.T(flagsDefault & 1, (flagsDefault & 3) != 2)) {
                    // The label flips with getShowEmptyHours: "Hide empty hours" while it is true,
                    // "Show every hour" otherwise.
                    ui5.b(nutritionWorkspace.getShowEmptyHours() ? "Hide empty hours" : "Show every hour", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 0, 0, 262142);
                } else {
                    composer22.W();
                }
                return xs5.a;
        }
    }

    /**
     * Stores obj as the capture and i2 as the branch index.
     */
    public ComposeContentLambda3(Object obj, int i, int i2) {
        this.caseIndex = i2;
        this.capture = obj;
    }

    /**
     * Fixes the branch to the grid column case 19 and keeps only the arrangement policy that case
     * reads.
     */
    public ComposeContentLambda3(GridColumnSpec gridColumnSpec, ArrangementPolicy arrangementPolicy) {
        this.caseIndex = 19;
        this.capture = arrangementPolicy;
    }
}

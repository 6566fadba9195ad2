/*
 * Acts as one two-argument callable whose body is picked by switchId from many unrelated small
 * bodies. Cases 0 to 10 and 17 are composable slots that draw a fixed label or icon, skipping
 * their group when the composer reports nothing to do. Cases 15, 16 and 28 draw whole sections
 * through other composables. Cases 11, 13 and 14 merge an element into a context, cases 18, 19,
 * 23, 24 and 25 turn state objects into lists or maps, and case 27 builds a text key. The rest
 * pass a value through, build one, or delegate. The id is final, so each instance always runs the
 * same branch.
 */
package unnamed;

import com.telritec.fitbuddy.data.model.FoodEntryDraft;

import java.util.Map;

public final class ComposableSwitchLambda implements SuspendFunction2 {
    /**
     * Case selector for invoke. Values 0 to 28 pick a listed case, and any other value falls to
     * the default search branch.
     */
    public final int switchId;

    /**
     * Stores the id as given without a range check, so a bad id only shows up when invoke reaches
     * the default branch and casts its first argument.
     */
    public ComposableSwitchLambda(int i) {
        this.switchId = i;
    }

    /**
     * Casts both arguments to the types its case expects, so a caller must pass the pair that
     * matches switchId or a ClassCastException follows; unboxing a null Integer throws a
     * NullPointerException. Drawing cases return Unit and the others return the computed value.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.switchId) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The first argument is the low bit of the changed flags, and the second is false
                // only when the two low bits equal 2: flags 2 give (0, false) and flags 3 give (1,
                // true). When shouldExecute returns false, nothing is emitted and the composer
                // skips to the end of the current group.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    SnackbarHost.text("Watch connection", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // The help text is one literal; the two "\n\n" breaks split it into three
                    // paragraphs.
                    SnackbarHost.text("MM reads the watch stats uploaded to your MM account. To start, open the modified Mi Fitness app, choose MM Sync, sign into the same MM account and send your watch stats.\n\nKeep automatic uploads enabled in MM Sync. Mi Fitness checks changed saved records about every 10 seconds while its process runs; MM checks uploads every 5 seconds while visible. Refresh checks your uploaded stats here without opening another app. Cached readings appear immediately and show their last upload time. Both apps must use the same MM account. Watch-to-phone sync depends on Mi Fitness and the band; Android may stop background apps.\n\nBurned means estimated activity calories, not total daily energy. It does not change your food target. Sleep is shown on the waking date. A dash means the value is unavailable.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    SnackbarHost.text("Consumed", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = (Integer) obj2;
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2)) {
                    SnackbarHost.text("Remaining", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue5 = (Integer) obj2;
                if (composer5.shouldExecute(intValue5 & 1, (intValue5 & 3) != 2)) {
                    SnackbarHost.text("Consumed", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue6 = (Integer) obj2;
                if (composer6.shouldExecute(intValue6 & 1, (intValue6 & 3) != 2)) {
                    SnackbarHost.text("Remaining", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262142);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 6:
                Composer composer7 = (Composer) obj;
                int intValue7 = (Integer) obj2;
                if (composer7.shouldExecute(intValue7 & 1, (intValue7 & 3) != 2)) {
                    IconKt.Icon(ComposableLambdaFactory.closeIcon(), "Cancel", null, 0L, composer7, 48, 12);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 7:
                Composer composer8 = (Composer) obj;
                int intValue8 = (Integer) obj2;
                if (composer8.shouldExecute(intValue8 & 1, (intValue8 & 3) != 2)) {
                    SnackbarHost.text("Session name", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 262142);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 8:
                Composer composer9 = (Composer) obj;
                int intValue9 = (Integer) obj2;
                if (composer9.shouldExecute(intValue9 & 1, (intValue9 & 3) != 2)) {
                    IconKt.Icon(Icons.suggestIcon(), "Suggest name with AI", null, 0L, composer9, 48, 12);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 9:
                Composer composer10 = (Composer) obj;
                int intValue10 = (Integer) obj2;
                if (composer10.shouldExecute(intValue10 & 1, (intValue10 & 3) != 2)) {
                    SnackbarHost.text("Session duration (minutes)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 262142);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 10:
                Composer composer11 = (Composer) obj;
                int intValue11 = (Integer) obj2;
                if (composer11.shouldExecute(intValue11 & 1, (intValue11 & 3) != 2)) {
                    SnackbarHost.text("Used to estimate calories burned \u2014 not a substitute for logging reps.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 262142);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 11:
                // Any entry with the element's key is removed first, so the new element replaces
                // it instead of being stored twice.
                DispatcherContext coroutineContext = (DispatcherContext) obj;
                SymbolSet element = (SymbolSet) obj2;
                DispatcherContext combined = element;
                DispatcherContext remaining = coroutineContext.minusKey(element.getKey());
                Dispatchers2 empty = Dispatchers2.EMPTY;
                // If nothing else remains, the element alone is the result.
                if (remaining != empty) {
                    // keep the interceptor outermost so it is found first
                    InterceptorKey interceptorKey = InterceptorKey.KEY;
                    BooleanJSONSerializer interceptor = (BooleanJSONSerializer) remaining.get(interceptorKey);
                    if (interceptor == null) {
                        // With no interceptor, the element goes in front of everything that
                        // remains.
                        combined = new CombinedContext(element, remaining);
                    } else {
                        DispatcherContext rest = remaining.minusKey(interceptorKey);
                        if (rest == empty) {
                            // Only the interceptor was left, so the result is the interceptor and
                            // then the element.
                            combined = new CombinedContext(interceptor, combined);
                        } else {
                            // For example, if remaining holds an interceptor and A, rest is A, and
                            // the result nests as interceptor, then element, then A.
                            combined = new CombinedContext(interceptor, new CombinedContext(element, rest));
                        }
                    }
                }
                return combined;
            case 12:
                // Returns the first argument unchanged as a Boolean and ignores the second.
                boolean booleanValue = (Boolean) obj;
                return booleanValue;
            case 13:
                // Cases 13 and 14 are identical and add the element through the context's own
                // plus.
                return ((DispatcherContext) obj).plus((SymbolSet) obj2);
            case 14:
                return ((DispatcherContext) obj).plus((SymbolSet) obj2);
            case 15:
                // Only the composer is used. The changed flags are rebuilt from the constant 1
                // rather than taken from the second argument.
                ScreenSections.header(ComposableFactory.updateChangedFlags(1), (Composer) obj);
                return unit;
            case 16:
                ScreenSections.footer(ComposableFactory.updateChangedFlags(1), (Composer) obj);
                return unit;
            case 17:
                Composer composer12 = (Composer) obj;
                int intValue12 = (Integer) obj2;
                if (composer12.shouldExecute(intValue12 & 1, (intValue12 & 3) != 2)) {
                    VectorIcon icon = ImageVector.previousArrow();
                    // The tint is read inside its own replace group, so startReplaceGroup and
                    // endGroup must stay paired around the read.
                    composer12.startReplaceGroup(-1417132565);
                    long tint = ((ColorScheme) composer12.consume(ColorSchemeKt.LocalColorScheme)).iconTint;
                    composer12.endGroup(false);
                    IconKt.Icon(icon, "Previous week", null, tint, composer12, 48, 4);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            case 18:
                ValueSource state = (ValueSource) obj2;
                TextSpan span = state.range;
                // The holder's value is read at call time, so the list holds a snapshot of it
                // rather than the holder.
                return ListsKt.listOf(new Object[]{state.getText(), ((StateHolder) state.holder.getValue()).value, span.start, span.end, state.getComposition()});
            case 19:
                Progress state2 = (Progress) obj2;
                // Only the fraction goes through coerceIn, with bounds -0.5 and 0.5. Start and end
                // are stored exactly as read.
                return ListsKt.listOf(new Object[]{state2.getStart(), Float.valueOf(MathHelper.coerceIn(state2.getFraction(), -0.5f, 0.5f)), state2.getEnd()});
            case 20:
                return DispatchersKt.accumulate(obj, obj2);
            case 21:
                // Cases 21 and 26 return the first argument as an Integer and ignore the second.
                Integer total = (Integer) obj;
                return total;
            case 22:
                // Each call constructs a new LongSource with 1L, so no instance is shared between
                // calls.
                return new LongSource(1L);
            case 23:
                Stats state3 = (Stats) obj2;
                // Saves the position as two ints, index first and then offset.
                return ListsKt.listOf(new Integer[]{Integer.valueOf(state3.position.index.getIntValue()), Integer.valueOf(state3.position.offset.getIntValue())});
            case 24:
                RangeSource range = (RangeSource) obj2;
                return ListsKt.listOf(new Integer[]{range.getStart(), range.getEnd()});
            case 25:
                Map map = ((Entries) obj2).toMap();
                // An empty map becomes null, so callers get null rather than an empty map when
                // there are no entries.
                return map.isEmpty() ? null : map;
            case 26:
                Integer total2 = (Integer) obj;
                return total2;
            case 27:
                int index = (Integer) obj;
                FoodEntryDraft draft = (FoodEntryDraft) obj2;
                // Joins name and index with a dash: name "Oats" at index 2 gives "Oats-2". The
                // index keeps drafts with the same name distinct.
                return draft.getName() + "-" + index;
            case 28:
                PanelSections.content(ComposableFactory.updateChangedFlags(1), (Composer) obj);
                return unit;
            default:
                // Any id outside 0 to 28 lands here and searches the adapter by the integer
                // argument.
                return ((ListViewAdapter) obj).search((Integer) obj2);
        }
    }

    /**
     * Only the second argument is stored as switchId.
     */
    public ComposableSwitchLambda(int i, int i1) {
        this.switchId = i1;
    }
}

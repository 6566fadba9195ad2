/*
 * A SuspendFunction2 that re-invokes one of four composables with arguments captured at
 * construction, chosen by switchIndex. Index 0 calls DiaryComposables.HourSummary, 1 calls
 * ExerciseComposables.FilterToggleRow, 2 calls ExerciseComposables.ExerciseCard, and any other
 * value calls AnimationScope.i. content and secondaryArg are stored as Object and cast back in the
 * matching branch, so the constructor and index used must agree with those casts. invoke takes the
 * Composer as its first argument and an Integer that it unboxes but does not use.
 */
package unnamed;

import com.telritec.fitbuddy.data.model.CatalogExercise;
import com.telritec.fitbuddy.data.model.DiaryTimeline;

public final class ContentLambda implements SuspendFunction2 {
    /**
     * Holds an Action for branches 0 to 2 and a ComposeState for the default branch.
     */
    public final Object secondaryArg;
    /**
     * Holds a DiaryTimeline.Hour, String, CatalogExercise or ComposeModifier, matching switchIndex
     * 0, 1, 2 or the default branch.
     */
    public final Object content;
    public final boolean flagTwo;
    /**
     * Each branch passes this value, with bit 0 set, through ComposableFactory.updateChangedFlags
     * before handing it to the composable.
     */
    public final int changedFlags;
    public final Action callback;
    public final boolean flag;
    public final int switchIndex;

    /**
     * Fixes switchIndex to 0 for HourSummary; this constructor takes callback before secondaryArg
     * and flagTwo last, unlike the general one.
     */
    public ContentLambda(DiaryTimeline.Hour hour, boolean flag, Action callback, Action secondaryArg, boolean flagTwo, int changedFlags) {
        this.switchIndex = 0;
        this.content = hour;
        this.flag = flag;
        this.callback = callback;
        this.secondaryArg = secondaryArg;
        this.flagTwo = flagTwo;
        this.changedFlags = changedFlags;
    }

    /**
     * The caller supplies switchIndex here, and content must have the type that branch casts to,
     * or invoke throws ClassCastException.
     */
    public ContentLambda(Object content, boolean flag, boolean flagTwo, Action callback, Action secondaryArg, int changedFlags, int switchIndex) {
        this.switchIndex = switchIndex;
        this.content = content;
        this.flag = flag;
        this.flagTwo = flagTwo;
        this.callback = callback;
        this.secondaryArg = secondaryArg;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes switchIndex to 3, which falls through to the default branch.
     */
    public ContentLambda(boolean flag, Action callback, ComposeModifier content, boolean flagTwo, ComposeState secondaryArg, int changedFlags) {
        this.switchIndex = 3;
        this.flag = flag;
        this.callback = callback;
        this.content = content;
        this.flagTwo = flagTwo;
        this.secondaryArg = secondaryArg;
        this.changedFlags = changedFlags;
    }

    /**
     * Every branch casts arg1 to Composer and unboxes arg2, so a null or non-Integer arg2 throws
     * even though its value is never used.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int switchIndex = this.switchIndex;
        Unit unit = Unit.a;
        int changedFlags = this.changedFlags;
        Object secondaryArg = this.secondaryArg;
        Object content = this.content;
        switch (switchIndex) {
            case 0: {
                DiaryTimeline.Hour hour = (DiaryTimeline.Hour) content;
                Action action = (Action) secondaryArg;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                int shifted = ComposableFactory.updateChangedFlags(changedFlags | 1);
                DiaryComposables.HourSummary(hour, this.flag, this.callback, action, this.flagTwo, composer, shifted);
                return unit;
            }
            case 1: {
                String label = (String) content;
                Action onToggle = (Action) secondaryArg;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                int shifted = ComposableFactory.updateChangedFlags(changedFlags | 1);
                ExerciseComposables.FilterToggleRow(label, this.flag, this.flagTwo, this.callback, onToggle, composer, shifted);
                return unit;
            }
            case 2: {
                CatalogExercise exercise = (CatalogExercise) content;
                Action modifier = (Action) secondaryArg;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                int shifted = ComposableFactory.updateChangedFlags(changedFlags | 1);
                ExerciseComposables.ExerciseCard(exercise, this.flag, this.flagTwo, this.callback, modifier, composer, shifted);
                return unit;
            }
            default: {
                ComposeModifier composeModifier = (ComposeModifier) content;
                ComposeState state = (ComposeState) secondaryArg;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                int shifted = ComposableFactory.updateChangedFlags(changedFlags | 1);
                AnimationScope.i(this.flag, this.callback, composeModifier, this.flagTwo, state, composer, shifted);
                return unit;
            }
        }
    }
}

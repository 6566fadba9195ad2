/*
 * Holds the arguments of one screen-content call so it can be run again as a two-argument
 * function. Invoking it casts the first argument to Composer and calls
 * ComposableLambdaFactory.content with the six captured values.
 */
package unnamed;

public final class FoodLogScreenContent extends LambdaBase implements Function2 {

    public final AlignmentSpec owner;

    public final Function1 onDone;

    public final ComposeModifier navigator;

    public final ArrangementSpec stateHolder;

    public final InsetsSpec theme;

    public final ChartLambdaState actions;

    public final int changed;

    public FoodLogScreenContent(AlignmentSpec owner, Function1 onDone, ComposeModifier navigator, ArrangementSpec stateHolder, InsetsSpec theme, ChartLambdaState actions, int changed) {
        super(2);
        this.owner = owner;
        this.onDone = onDone;
        this.navigator = navigator;
        this.stateHolder = stateHolder;
        this.theme = theme;
        this.actions = actions;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The flags come from the captured changed value, not from changedArg. OR-ing in 1 sets
        // bit 0 before updateChanged, so a stored 4 is passed on as 5.
        int flags = ComposableFactory.updateChanged(this.changed | 1);
        ComposableLambdaFactory.content(this.owner, this.onDone, this.navigator, this.stateHolder, this.theme, this.actions, composer, flags);
        return Unit.INSTANCE;
    }
}

/*
 * Draws an about screen as a sequence of settings rows: app name, version, installation, a
 * "Personal edition" section and two credit rows. Each clickable row gets an action object cached
 * in the composer's remembered values, so the same object is reused across passes until one of its
 * keyed inputs changes. The version and installation actions are keyed on some of the captured
 * fields, while the two credit actions wrap FieldState fields and are built only once.
 */
package unnamed;

public final class AboutScreenContent implements SuspendFunction2 {
    /**
     * Inputs captured at construction. Only the actions, functions and debug flag compared in
     * invoke cause cached row actions to be rebuilt; the handlers and settings are passed through
     * as captured.
     */
    public final Action field$nutritionAction;
    public final Action field$versionAction;
    public final Action field$installAction;
    public final Function1 field$personalAction;
    public final boolean field$debugMode;
    public final Function1 field$installLabel;
    public final ActionHandler field$versionProvider;
    public final ActionHandler field$versionNote;
    public final ActionHandler field$installProvider;
    public final AppSettings field$personalProvider;
    public final Action field$personalCallback;
    public final Action field$personalPreview;
    public final Function1 field$creditsAction;
    public final FieldState field$openSourceAction;
    public final FieldState field$foodCreditsAction;

    public AboutScreenContent(Action action, Action action2, Action action3, Function1 function1, boolean z, Function1 function12, ActionHandler actionHandler, ActionHandler actionHandler2, ActionHandler actionHandler3, AppSettings appSettings, Action action4, Action action5, Function1 function13, FieldState fieldState, FieldState fieldState2) {
        this.field$nutritionAction = action;
        this.field$versionAction = action2;
        this.field$installAction = action3;
        this.field$personalAction = function1;
        this.field$debugMode = z;
        this.field$installLabel = function12;
        this.field$versionProvider = actionHandler;
        this.field$versionNote = actionHandler2;
        this.field$installProvider = actionHandler3;
        this.field$personalProvider = appSettings;
        this.field$personalCallback = action4;
        this.field$personalPreview = action5;
        this.field$creditsAction = function13;
        this.field$openSourceAction = fieldState;
        this.field$foodCreditsAction = fieldState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The first argument is bit 0 of the changed flags; the second is false only when the two
        // low bits equal 2, e.g. 6 & 3 = 2 gives false while 5 & 3 = 1 gives true.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            AnimationToggle.settingsRow("App", "MM Nutrition", null, composer, 54, 4);
            Action action = this.field$nutritionAction;
            boolean l = composer.changed(action);
            Action action2 = this.field$versionAction;
            l = l | composer.changed(action2);
            Object obj3 = composer.rememberedValue();
            ActionHandler actionHandler = this.field$versionNote;
            EmptyMarker emptyMarker = ComposerDefaults.EMPTY;
            // A new VersionRowAction is made when either keyed action changed or nothing is stored
            // yet; otherwise the stored one is reused, with the handlers it captured earlier.
            if (l || obj3 == emptyMarker) {
                obj3 = new VersionRowAction(action, action2, field$versionProvider, actionHandler);
                composer.updateRememberedValue(obj3);
            }
            AnimationToggle.settingsRow("Version", "3.3.10-refresh (110)", (Action) obj3, composer, 6, 0);
            Action action3 = this.field$installAction;
            Function1 function1 = this.field$personalAction;
            // Keys for the installation action are both callbacks, the debug flag via
            // changedBoolean, and the label function; installProvider is captured but not
            // compared.
            l = composer.changed(action3) | composer.changed(function1);
            boolean z = this.field$debugMode;
            l = l | composer.changedBoolean(z);
            Function1 function12 = this.field$installLabel;
            l = l | composer.changed(function12);
            Object obj4 = composer.rememberedValue();
            if (l || obj4 == emptyMarker) {
                InstallationRowAction rowAction = new InstallationRowAction(action3, function1, z, function12, field$installProvider);
                composer.updateRememberedValue(rowAction);
                obj4 = rowAction;
            }
            AnimationToggle.settingsRow("Installation", "Personal installation", (Action) obj4, composer, 54, 0);
            // The section body is a composable lambda built from the personal settings, its
            // callbacks, the nutrition action and versionNote, the last two shared with the
            // version row.
            AnimationToggle.settingsSection("Personal edition", ComposableLambdaFactory.composableLambda(2037803116, new ComposeContentLambda(this.field$personalProvider, this.field$personalCallback, action, this.field$personalPreview, field$creditsAction, actionHandler), composer), composer, 54);
            Object remembered = composer.rememberedValue();
            // Only an empty slot creates this action; it depends only on a final field, so nothing
            // else triggers a rebuild. The food icons row follows the same rule.
            if (remembered == emptyMarker) {
                remembered = new StateAction(17, field$openSourceAction);
                composer.updateRememberedValue(remembered);
            }
            AnimationToggle.settingsRow("Open-source credits", "View acknowledgements", (Action) remembered, composer, 438, 0);
            Object remembered2 = composer.rememberedValue();
            if (remembered2 == emptyMarker) {
                remembered2 = new StateAction(18, field$foodCreditsAction);
                composer.updateRememberedValue(remembered2);
            }
            AnimationToggle.settingsRow("Food icons", "View credits", (Action) remembered2, composer, 438, 0);
        } else {
            // Skipping keeps the group's previous output and builds no actions.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

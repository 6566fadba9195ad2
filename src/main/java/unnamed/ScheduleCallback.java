/*
 * Holds one of three unrelated callbacks in a single class. The constructor used sets branch, and
 * invoke switches on it. The shared Object fields carry different arguments in each branch and are
 * cast back in invoke, so a field's meaning depends on branch. The constructors also fill the
 * fields in a different order from their parameters. Branch 0 sets a ScopeBuilder's style, text
 * and primary entry; branch 1 adds show, expand or collapse entries for a sheet; branch 2 handles
 * a Boolean toggle for reminder scheduling. Every branch returns xs5.a.
 */
package unnamed;

import android.app.AlarmManager;
import android.content.Context;
import android.os.Build;

public final class ScheduleCallback implements ey1 {
    /**
     * Always 0, 1 or 2, fixed by the constructor; a cast in invoke fails if a field holds a type
     * its branch does not expect.
     */
    public final int branch;
    public final Object firstArg;
    public final Object secondArg;
    public final boolean flag;
    public final Object stringArg;
    public final Object scope;
    public final oy1 callback;
    public final Object holder;

    @Override
    public final Object invoke(Object argument) {
        int kind = branch;
        Object holderValue = holder;

        Object callbackValue = callback;

        Object scopeValue = scope;

        Object stringValue = stringArg;

        boolean flagValue = flag;

        Object secondArg1 = secondArg;

        Object arg1 = firstArg;

        xs5 unit = xs5.a;
        switch (kind) {
            case 0: {
                ConfigHolder state4 = (ConfigHolder) holderValue;
                String key1 = (String) arg1;
                String value = (String) secondArg1;
                String errorKey = (String) stringValue;
                String incompleteReason = (String) scopeValue;
                ActionSpec actionSpec = (ActionSpec) callbackValue;
                ConfigHolder holder = state4;
                ScopeBuilder scopeBuilder2 = (ScopeBuilder) argument;
                // Only the SecondaryEditable key gets style 0 with a title and subtitle; the title
                // is value when the flag is set and errorKey otherwise. Any other key gets style 6
                // and no text.
                if (key1.equals("SecondaryEditable")) {
                    ScopeHelper.setStyle(scopeBuilder2, 0);
                    ScopeHelper.setTitle(scopeBuilder2, !flagValue ? errorKey : value);
                    ScopeHelper.setSubtitle(scopeBuilder2, incompleteReason);
                } else {
                    ScopeHelper.setStyle(scopeBuilder2, 6);
                }
                // The primary entry is set for every key, with a null label.
                SettingsAction settingsAction = new SettingsAction(actionSpec, key1, holder, 11);
                ScopeEntry scopeEntry3 = new ScopeEntry(null, settingsAction);
                scopeBuilder2.set(ScopeEvents.PRIMARY, scopeEntry3);
                return unit;
            }
            case 1: {
                SheetHolder state2 = (SheetHolder) scopeValue;
                qa sheetState = state2.sheetState;
                String key = (String) arg1;
                String ignoredKey = (String) secondArg1;
                String primaryKey = (String) stringValue;
                Action stateValue = (Action) callbackValue;
                eq0 state3 = (eq0) holderValue;
                ScopeBuilder scopeBuilder = (ScopeBuilder) argument;
                // When disabled, the builder is left untouched.
                if (!flagValue) {
                    return unit;
                }
                ProviderFunction action = new ProviderFunction(2, stateValue);
                ScopeKey[] properties = ScopeHelper.properties;
                ScopeEntry scopeEntry = new ScopeEntry(key, action);
                ScopeBuilder scopeBuilder1 = scopeBuilder;
                // The show entry runs the stored action through a ProviderFunction, labelled with
                // showLabel.
                scopeBuilder1.set(ScopeEvents.SHOW, scopeEntry);

                // The sheet's current value picks at most one extra entry. A partially expanded
                // sheet gets an expand entry. Otherwise a collapse entry is added only if the map
                // from sheetState.d() has a PartiallyExpanded key; if it has none, only show is
                // set.
                j15 ambientValue = (j15) ((StateReader) sheetState.g_2).getValue();
                j15 partiallyExpanded = j15.PartiallyExpanded;
                if (ambientValue == partiallyExpanded) {
                    SettingsAction settingsAction = new SettingsAction(state2, state3, state2, 21);
                    scopeBuilder1.set(ScopeEvents.EXPAND, new ScopeEntry(ignoredKey, settingsAction));
                    return unit;
                }
                if (sheetState.d().map.containsKey(partiallyExpanded)) {
                    MultiActionLambda multiActionLambda = new MultiActionLambda(6, state2, state3);
                    ScopeEntry scopeEntry2 = new ScopeEntry(primaryKey, multiActionLambda);
                    scopeBuilder1.set(ScopeEvents.COLLAPSE, scopeEntry2);
                    return unit;
                } else return unit;
            }
            default: {
                ey1 options = (ey1) arg1;

                AppSettings base = (AppSettings) secondArg1;
                boolean checkSchedule = flagValue;
                ReminderScheduler scheduler = (ReminderScheduler) stringValue;
                Context context = (Context) scopeValue;
                ey1 errorSink = (ey1) callbackValue;
                ne3 scheduling = (ne3) holderValue;
                // The argument is the new on/off value; a non-Boolean argument fails the cast.
                boolean interop = ((Boolean) argument).booleanValue();
                if (!interop) { // If scheduling disabled
                    scheduling.setValue(false);
                    // This copy differs from the one below only in one boolean argument, false
                    // here and true there; all other nulls, zeros and masks are the same.
                    options.invoke(AppSettings.copy$default(base, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, false, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, false, false, null, null, false, false, null, null, null, false,
                            false, null, 0L, false, false, 0, 0, false, 0L, 0L, 0L, 0, false, false, false, false,
                            false, false, false, false, false, false, -1, -4097));
                } else {
                    // When checkSchedule is set and PlanScreenHelper.isValid rejects the schedule,
                    // the state is set to true and scheduleReminders runs. The settings callback
                    // is skipped.
                    if (checkSchedule) {
                        Schedule schedule = scheduler.getSchedule();
                        if (!PlanScreenHelper.isValid(schedule)) {
                            scheduling.setValue(true);
                            scheduler.scheduleReminders();
                            return unit;
                        }
                    }
                    options.invoke(AppSettings.copy$default(base, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, false, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, false, false, null, null, false, false, null, null, null, false,
                            false, null, 0L, false, true, 0, 0, false, 0L, 0L, 0L, 0, false, false, false, false,
                            false, false, false, false, false, false, -1, -4097));
                    // canScheduleExactAlarms exists only from API 31, so older versions skip the
                    // check. If exact alarms are refused, a message goes to errorSink after the
                    // settings update has already been sent.
                    boolean sdkInt = Build.VERSION.SDK_INT >= 31;
                    if (sdkInt) {
                        Object systemService = context.getSystemService("alarm");
                        if (!((AlarmManager) systemService).canScheduleExactAlarms()) {
                            errorSink.invoke("Exact alarms not allowed — reminders may be delayed.");
                        }
                    }
                }
                return unit;
            }
        }
    }

    /**
     * Builds branch 2: options receives the updated settings, scheduling holds the on state and
     * errorSink takes warning messages.
     */
    public ScheduleCallback(ey1 options, AppSettings settings, boolean checkSchedule, ReminderScheduler scheduler, Context context, ey1 errorSink, ne3 scheduling) {
        this.branch = 2;
        this.firstArg = options;
        this.secondArg = settings;
        this.flag = checkSchedule;
        this.stringArg = scheduler;
        this.scope = context;
        this.callback = errorSink;
        this.holder = scheduling;
    }

    /**
     * Builds branch 1. coroutineScope is kept in holder and handed to the expand and collapse
     * actions.
     */
    public ScheduleCallback(boolean enabled, SheetHolder sheetHolder, String showLabel, String expandLabel, String collapseLabel, Action action, eq0 coroutineScope) {
        this.branch = 1;
        this.flag = enabled;
        this.scope = sheetHolder;
        this.firstArg = showLabel;
        this.secondArg = expandLabel;
        this.stringArg = collapseLabel;
        this.callback = action;
        this.holder = coroutineScope;
    }

    /**
     * Builds branch 0. subtitle is kept in scope and configHolder in holder.
     */
    public ScheduleCallback(String key, boolean secondary, String value, String errorKey, String subtitle, ActionSpec actionSpec, ConfigHolder configHolder) {
        this.branch = 0;
        this.firstArg = key;
        this.flag = secondary;
        this.secondArg = value;
        this.stringArg = errorKey;
        this.scope = subtitle;
        this.callback = actionSpec;
        this.holder = configHolder;
    }
}

/*
 * Bundles many single-argument operations that share one stored string, and the operation code
 * fixed at construction picks which branch invoke runs. Some branches add notes, flags or a key to
 * a ScopeBuilder, one merges string parts, and one checks a food log against a date. Most run one
 * SQL statement on a connection against tables such as workspec, workname, worktag, WorkProgress,
 * SystemIdInfo and Preference, binding the stored string as the only parameter. The caller must
 * pass the argument type the chosen branch casts to, or a ClassCastException results.
 */
package unnamed;

import com.telritec.fitbuddy.data.database.FoodLog;
import com.telritec.fitbuddy.data.database.WorkoutSessionDao_Impl;
import com.telritec.fitbuddy.data.model.PreviousMeals;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class WorkDatabaseOperation implements Function1 {
    /**
     * Codes 0 to 26 each have a case. Any other value falls through to the default session query.
     */
    public final int operation;
    /**
     * Used as a note text, a diary date, a preference key, a string part, a work name or a work
     * spec id, depending on operation.
     */
    public final String workSpecId;

    /**
     * The string comes first and the operation code second.
     */
    public WorkDatabaseOperation(String str, int i) {
        this.operation = i;
        this.workSpecId = str;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.operation) {
            case 0:
                // The getClass call throws if no builder is given. The note embeds the stored date
                // after fixed text.
                ScopeBuilder Properties = (ScopeBuilder) obj;
                Properties.getClass();
                ScopeHelper.addNote(Properties, "Select diary date " + this.workSpecId);
                return Unit.INSTANCE;
            case 1:
                String key = this.workSpecId;
                // Returns the stored long for the key. It returns null when no row matches or the
                // column is NULL.
                SqlStatement _stmt = ((CoroutineScopeRef) obj).query("SELECT long_value FROM Preference where `key`=?");
                try {
                    _stmt.bindText(1, key);
                    // The && short-circuits, so isNull and getLong are read only when step found a
                    // row.
                    return _stmt.step() && !_stmt.isNull(0) ? Long.valueOf(_stmt.getLong(0)) : null;
                } finally {
                    _stmt.close();
                }
            case 2:
                // Returns whatever PreviousMeals.isDateOnOrBefore reports for the stored date and
                // the given log.
                return PreviousMeals.isDateOnOrBefore(this.workSpecId, (FoodLog) obj);
            case 3:
                // Cases 3, 4, 8, 11 and 12 all do the same thing: add the stored text as a note.
                ScopeHelper.addNote((ScopeBuilder) obj, this.workSpecId);
                return Unit.INSTANCE;
            case 4:
                ScopeHelper.addNote((ScopeBuilder) obj, this.workSpecId);
                return Unit.INSTANCE;
            case 5:
                String part = (String) obj;
                part.getClass();
                String result = this.workSpecId;
                // When h95.s0 accepts part, the longer string wins and ties go to part. Otherwise
                // part is appended. With stored "ab": an accepted "cd" returns "cd", and a
                // rejected "cd" returns "abcd".
                if (h95.s0(part)) {
                    // Keep whichever of the two is longer
                    if (part.length() >= result.length()) {
                        result = part;
                    }
                } else {
                    result = result.concat(part);
                }
                return result;
            case 6:
                String id = this.workSpecId;
                // Returns Unit whether or not any SystemIdInfo row matched the id.
                SqlStatement _stmt2 = ((CoroutineScopeRef) obj).query("DELETE FROM SystemIdInfo where work_spec_id=?");
                try {
                    _stmt2.bindText(1, id);
                    _stmt2.step();
                } finally {
                    _stmt2.close();
                }
                return Unit.INSTANCE;
            case 7:
                ScopeBuilder Properties2 = (ScopeBuilder) obj;
                ProviderKey[] providerKeyArr = ScopeHelper.KEYS;
                // Sets the stored string under ScopeProperty.KEY instead of adding it as a note.
                Properties2.set(ScopeProperty.KEY, this.workSpecId);
                return Unit.INSTANCE;
            case 8:
                ScopeHelper.addNote((ScopeBuilder) obj, this.workSpecId);
                return Unit.INSTANCE;
            case 9:
                ScopeBuilder Properties3 = (ScopeBuilder) obj;
                // Sets flag 3 before adding the note. Case 13 uses the opposite order, adding the
                // note first and then setting flag 5.
                ScopeHelper.setFlag(Properties3, 3);
                ScopeHelper.addNote(Properties3, this.workSpecId);
                return Unit.INSTANCE;
            case 10:
                ScopeBuilder Properties4 = (ScopeBuilder) obj;
                // reset runs before the note is added.
                ScopeHelper.reset(Properties4);
                ScopeHelper.addNote(Properties4, this.workSpecId);
                return Unit.INSTANCE;
            case 11:
                ScopeHelper.addNote((ScopeBuilder) obj, this.workSpecId);
                return Unit.INSTANCE;
            case 12:
                ScopeHelper.addNote((ScopeBuilder) obj, this.workSpecId);
                return Unit.INSTANCE;
            case 13:
                ScopeBuilder Properties5 = (ScopeBuilder) obj;
                ScopeHelper.addNote(Properties5, this.workSpecId);
                ScopeHelper.setFlag(Properties5, 5);
                return Unit.INSTANCE;
            case 14:
                String workSpecId = this.workSpecId;
                // Returns every name linked to the work id, in row order, or an empty list. close
                // is called on both the normal and the failing path.
                SqlStatement _stmt3 = ((CoroutineScopeRef) obj).query("SELECT name FROM workname WHERE work_spec_id=?");
                try {
                    _stmt3.bindText(1, workSpecId);
                    ArrayList arrayList = new ArrayList();
                    while (_stmt3.step()) {
                        arrayList.add(_stmt3.getText(0));
                    }
                    _stmt3.close();
                    return arrayList;
                } catch (Throwable th) {
                    _stmt3.close();
                    throw th;
                }
            case 15:
                String id2 = this.workSpecId;
                // Clears the progress rows for the work id and returns Unit whether or not any
                // existed.
                SqlStatement _stmt4 = ((CoroutineScopeRef) obj).query("DELETE from WorkProgress where work_spec_id=?");
                try {
                    _stmt4.bindText(1, id2);
                    _stmt4.step();
                } finally {
                    _stmt4.close();
                }
                return Unit.INSTANCE;
            case 16:
                String id3 = this.workSpecId;
                SqlStatement _stmt5 = ((CoroutineScopeRef) obj).query("SELECT * FROM workspec WHERE id=?");
                WorkSpec workSpec;
                try {
                    _stmt5.bindText(1, id3);
                    // Every column index is resolved once, before stepping, and then used to read
                    // the single row.
                    int idIndex = nj1.r(_stmt5, "id");
                    int stateIndex = nj1.r(_stmt5, "state");
                    int workerClassNameIndex = nj1.r(_stmt5, "worker_class_name");
                    int inputMergerClassNameIndex = nj1.r(_stmt5, "input_merger_class_name");
                    int inputIndex = nj1.r(_stmt5, "input");
                    int outputIndex = nj1.r(_stmt5, "output");
                    int initialDelayIndex = nj1.r(_stmt5, "initial_delay");
                    int intervalDurationIndex = nj1.r(_stmt5, "interval_duration");
                    int flexDurationIndex = nj1.r(_stmt5, "flex_duration");
                    int runAttemptCountIndex = nj1.r(_stmt5, "run_attempt_count");
                    int backoffPolicyIndex = nj1.r(_stmt5, "backoff_policy");
                    int backoffDelayDurationIndex = nj1.r(_stmt5, "backoff_delay_duration");
                    int lastEnqueueTimeIndex = nj1.r(_stmt5, "last_enqueue_time");
                    int minimumRetentionDurationIndex = nj1.r(_stmt5, "minimum_retention_duration");
                    int scheduleRequestedAtIndex = nj1.r(_stmt5, "schedule_requested_at");
                    int runInForegroundIndex = nj1.r(_stmt5, "run_in_foreground");
                    int outOfQuotaPolicyIndex = nj1.r(_stmt5, "out_of_quota_policy");
                    int periodCountIndex = nj1.r(_stmt5, "period_count");
                    int generationIndex = nj1.r(_stmt5, "generation");
                    int nextScheduleTimeOverrideIndex = nj1.r(_stmt5, "next_schedule_time_override");
                    int nextScheduleTimeOverrideGenerationIndex = nj1.r(_stmt5, "next_schedule_time_override_generation");
                    int stopReasonIndex = nj1.r(_stmt5, "stop_reason");
                    int traceTagIndex = nj1.r(_stmt5, "trace_tag");
                    int backoffOnSystemInterruptionsIndex = nj1.r(_stmt5, "backoff_on_system_interruptions");
                    int requiredNetworkTypeIndex = nj1.r(_stmt5, "required_network_type");
                    int requiredNetworkRequestIndex = nj1.r(_stmt5, "required_network_request");
                    int requiresChargingIndex = nj1.r(_stmt5, "requires_charging");
                    int requiresDeviceIdleIndex = nj1.r(_stmt5, "requires_device_idle");
                    int requiresBatteryNotLowIndex = nj1.r(_stmt5, "requires_battery_not_low");
                    int requiresStorageNotLowIndex = nj1.r(_stmt5, "requires_storage_not_low");
                    int triggerContentUpdateDelayIndex = nj1.r(_stmt5, "trigger_content_update_delay");
                    int triggerMaxContentDelayIndex = nj1.r(_stmt5, "trigger_max_content_delay");
                    int contentUriTriggersIndex = nj1.r(_stmt5, "content_uri_triggers");
                    // At most one row is read. No matching id leaves workSpec null, and that null
                    // is returned.
                    if (_stmt5.step()) {
                        String id4 = _stmt5.getText(idIndex);
                        WorkInfoState state = WorkTypeConverters.toState((int) _stmt5.getLong(stateIndex));
                        String workerClassName = _stmt5.getText(workerClassNameIndex);
                        String inputMergerClassName = _stmt5.getText(inputMergerClassNameIndex);
                        byte[] inputBlob = _stmt5.getBlob(inputIndex);
                        InputData emptyData = InputData.EMPTY;
                        // The input and output blobs are each turned into InputData through
                        // CompositionLocals.toData.
                        InputData input = CompositionLocals.toData(inputBlob);
                        InputData output = CompositionLocals.toData(_stmt5.getBlob(outputIndex));
                        long initialDelay = _stmt5.getLong(initialDelayIndex);
                        long intervalDuration = _stmt5.getLong(intervalDurationIndex);
                        long flexDuration = _stmt5.getLong(flexDurationIndex);
                        int runAttemptCount = (int) _stmt5.getLong(runAttemptCountIndex);
                        BackoffPolicy backoffPolicy = WorkTypeConverters.toBackoffPolicy((int) _stmt5.getLong(backoffPolicyIndex));
                        long backoffDelayDuration = _stmt5.getLong(backoffDelayDurationIndex);
                        long lastEnqueueTime = _stmt5.getLong(lastEnqueueTimeIndex);
                        long minimumRetentionDuration = _stmt5.getLong(minimumRetentionDurationIndex);
                        long scheduleRequestedAt = _stmt5.getLong(scheduleRequestedAtIndex);
                        // Flag columns are integers, and any non-zero value reads as true.
                        boolean runInForeground = ((int) _stmt5.getLong(runInForegroundIndex)) != 0;
                        OutOfQuotaPolicy outOfQuotaPolicy = WorkTypeConverters.toOutOfQuotaPolicy((int) _stmt5.getLong(outOfQuotaPolicyIndex));
                        int periodCount = (int) _stmt5.getLong(periodCountIndex);
                        int generation = (int) _stmt5.getLong(generationIndex);
                        long nextScheduleTimeOverride = _stmt5.getLong(nextScheduleTimeOverrideIndex);
                        int nextScheduleTimeOverrideGeneration = (int) _stmt5.getLong(nextScheduleTimeOverrideGenerationIndex);
                        int stopReason = (int) _stmt5.getLong(stopReasonIndex);
                        // trace_tag and backoff_on_system_interruptions are nullable and stay null
                        // when NULL. Otherwise, for example, a stored 2 gives true and 0 gives
                        // false.
                        String traceTag = _stmt5.isNull(traceTagIndex) ? null : _stmt5.getText(traceTagIndex);
                        Integer valueOf2 = _stmt5.isNull(backoffOnSystemInterruptionsIndex) ? null : Integer.valueOf((int) _stmt5.getLong(backoffOnSystemInterruptionsIndex));
                        Boolean backoffOnSystemInterruptions = valueOf2 != null ? Boolean.valueOf(valueOf2.intValue() != 0) : null;
                        NetworkType requiredNetworkType = WorkTypeConverters.toNetworkType((int) _stmt5.getLong(requiredNetworkTypeIndex));
                        RequiredNetworkRequest requiredNetworkRequest = WorkTypeConverters.toConstraints(_stmt5.getBlob(requiredNetworkRequestIndex));
                        boolean requiresCharging = ((int) _stmt5.getLong(requiresChargingIndex)) != 0;
                        boolean requiresDeviceIdle = ((int) _stmt5.getLong(requiresDeviceIdleIndex)) != 0;
                        boolean requiresBatteryNotLow = ((int) _stmt5.getLong(requiresBatteryNotLowIndex)) != 0;
                        boolean requiresStorageNotLow = ((int) _stmt5.getLong(requiresStorageNotLowIndex)) != 0;
                        long triggerContentUpdateDelay = _stmt5.getLong(triggerContentUpdateDelayIndex);
                        long triggerMaxContentDelay = _stmt5.getLong(triggerMaxContentDelayIndex);
                        LinkedHashSet contentUriTriggers = WorkTypeConverters.toContentUris(_stmt5.getBlob(contentUriTriggersIndex));
                        // The network, device-condition, trigger-delay and content-URI fields go
                        // into one ConstraintSet before WorkSpec is built.
                        ConstraintSet constraints = new ConstraintSet(requiredNetworkRequest, requiredNetworkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers);
                        workSpec = new WorkSpec(id4, state, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag, backoffOnSystemInterruptions);
                    } else {
                        workSpec = null;
                    }
                } finally {
                    _stmt5.close();
                }
                return workSpec;
            case 17:
                String id5 = this.workSpecId;
                // Returns null when the id is not found or its state is NULL. Otherwise the
                // integer state is converted.
                SqlStatement _stmt6 = ((CoroutineScopeRef) obj).query("SELECT state FROM workspec WHERE id=?");
                try {
                    _stmt6.bindText(1, id5);
                    if (_stmt6.step()) {
                        Integer valueOf3 = _stmt6.isNull(0) ? null : Integer.valueOf((int) _stmt6.getLong(0));
                        if (valueOf3 != null) {
                            return WorkTypeConverters.toState(valueOf3.intValue());
                        }
                    }
                    return null;
                } finally {
                    _stmt6.close();
                }
            case 18:
                String name = this.workSpecId;
                // Collects the ids of work with the given name whose stored state is not 2, 3 or
                // 5, in row order.
                SqlStatement _stmt7 = ((CoroutineScopeRef) obj).query("SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)");
                try {
                    _stmt7.bindText(1, name);
                    ArrayList arrayList2 = new ArrayList();
                    while (_stmt7.step()) {
                        arrayList2.add(_stmt7.getText(0));
                    }
                    _stmt7.close();
                    return arrayList2;
                } catch (Throwable th2) {
                    _stmt7.close();
                    throw th2;
                }
            case 19:
                String id6 = this.workSpecId;
                // SQL evaluates the CASE on the row's old state, so setting state=5 in the same
                // statement does not change it. For example, a row in state 1 ends with
                // stop_reason 1 and state 5.
                SqlStatement _stmt8 = ((CoroutineScopeRef) obj).query("UPDATE workspec SET stop_reason = CASE WHEN state=1 THEN 1 ELSE -256 END, state=5 WHERE id=?");
                int stoppedCount;
                try {
                    _stmt8.bindText(1, id6);
                    _stmt8.step();
                    // The change count is read after step and before close. It is 0 when no row
                    // has the id.
                    stoppedCount = PlanScreenHelper.countChanges((CoroutineScopeRef) obj);
                } finally {
                    _stmt8.close();
                }
                return Integer.valueOf(stoppedCount);
            case 20:
                String id7 = this.workSpecId;
                CoroutineScopeRef resetConnection = (CoroutineScopeRef) obj;
                resetConnection.getClass();
                // Returns the number of rows reset, so 0 means the id was not found.
                SqlStatement _stmt9 = resetConnection.query("UPDATE workspec SET run_attempt_count=0 WHERE id=?");
                int resetCount;
                try {
                    _stmt9.bindText(1, id7);
                    _stmt9.step();
                    resetCount = PlanScreenHelper.countChanges(resetConnection);
                } finally {
                    _stmt9.close();
                }
                return Integer.valueOf(resetCount);
            case 21:
                String id8 = this.workSpecId;
                // Unlike cases 19, 20 and 23, no change count is returned.
                SqlStatement _stmt10 = ((CoroutineScopeRef) obj).query("UPDATE workspec SET period_count=period_count+1 WHERE id=?");
                try {
                    _stmt10.bindText(1, id8);
                    _stmt10.step();
                } finally {
                    _stmt10.close();
                }
                return Unit.INSTANCE;
            case 22:
                String id9 = this.workSpecId;
                // Returns the decoded output of each prerequisite listed for the work id in the
                // dependency table, one per row.
                SqlStatement _stmt11 = ((CoroutineScopeRef) obj).query("SELECT output FROM workspec WHERE id IN\n             (SELECT prerequisite_id FROM dependency WHERE work_spec_id=?)");
                try {
                    _stmt11.bindText(1, id9);
                    ArrayList arrayList3 = new ArrayList();
                    while (_stmt11.step()) {
                        byte[] outputBlob = _stmt11.getBlob(0);
                        InputData emptyOutput = InputData.EMPTY;
                        arrayList3.add(CompositionLocals.toData(outputBlob));
                    }
                    _stmt11.close();
                    return arrayList3;
                } catch (Throwable th5) {
                    _stmt11.close();
                    throw th5;
                }
            case 23:
                String id10 = this.workSpecId;
                CoroutineScopeRef incrementConnection = (CoroutineScopeRef) obj;
                incrementConnection.getClass();
                // Increments the attempt counter in SQL, so no read-then-write step is needed
                // here, and returns the number of rows changed.
                SqlStatement _stmt12 = incrementConnection.query("UPDATE workspec SET run_attempt_count=run_attempt_count+1 WHERE id=?");
                int incrementCount;
                try {
                    _stmt12.bindText(1, id10);
                    _stmt12.step();
                    incrementCount = PlanScreenHelper.countChanges(incrementConnection);
                } finally {
                    _stmt12.close();
                }
                return Integer.valueOf(incrementCount);
            case 24:
                String id11 = this.workSpecId;
                CoroutineScopeRef deleteConnection = (CoroutineScopeRef) obj;
                deleteConnection.getClass();
                // Returns Unit whether or not a row was deleted.
                SqlStatement _stmt13 = deleteConnection.query("DELETE FROM workspec WHERE id=?");
                try {
                    _stmt13.bindText(1, id11);
                    _stmt13.step();
                } finally {
                    _stmt13.close();
                }
                return Unit.INSTANCE;
            case 25:
                String name2 = this.workSpecId;
                CoroutineScopeRef nameConnection = (CoroutineScopeRef) obj;
                nameConnection.getClass();
                // Each row becomes a WorkIdState holding the work id and its converted state.
                SqlStatement _stmt14 = nameConnection.query("SELECT id, state FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)");
                try {
                    _stmt14.bindText(1, name2);
                    ArrayList arrayList4 = new ArrayList();
                    while (_stmt14.step()) {
                        String workId = _stmt14.getText(0);
                        WorkInfoState workState = WorkTypeConverters.toState((int) _stmt14.getLong(1));
                        // Throws if a returned id is null, before the pair is built.
                        workId.getClass();
                        WorkIdState idAndState = new WorkIdState();
                        idAndState.id = workId;
                        idAndState.state = workState;
                        arrayList4.add(idAndState);
                    }
                    return arrayList4;
                } finally {
                    _stmt14.close();
                }
            case 26:
                String id12 = this.workSpecId;
                CoroutineScopeRef tagConnection = (CoroutineScopeRef) obj;
                tagConnection.getClass();
                // DISTINCT returns each tag once, even when several rows repeat it.
                SqlStatement _stmt15 = tagConnection.query("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
                try {
                    _stmt15.bindText(1, id12);
                    ArrayList arrayList5 = new ArrayList();
                    while (_stmt15.step()) {
                        arrayList5.add(_stmt15.getText(0));
                    }
                    return arrayList5;
                } finally {
                    _stmt15.close();
                }
            default:
                // Codes outside 0 to 26 pass the stored string and the connection to
                // WorkoutSessionDao_Impl.querySessions.
                return WorkoutSessionDao_Impl.querySessions(this.workSpecId, (CoroutineScopeRef) obj);
        }
    }
}

/*
 * Implements a two-argument function object whose behavior is fixed by the kind given at
 * construction, with the bound receiver cast to a different type per kind. Kinds 0 and 1 react to
 * a selection-state change on a host node by acquiring or releasing a pin handle. Kind 1 also
 * notifies a listener, invalidates, refreshes and emits select or deselect interactions. Kind 2
 * picks one command from a queued list and applies it to a WorkoutNameSuggester. Kinds 3 to 13
 * forward to or launch work on an AssistantViewModel, 14 and 15 run a function against a coroutine
 * owner, and every other kind runs a file task in an IO context.
 */
package unnamed;

import com.telritec.fitbuddy.data.database.FoodLog;

import java.io.File;
import java.util.List;
import java.util.Map;

public final class ExerciseFunctionRef extends FunctionRef implements SuspendFunction2 {

    /**
     * Set once at construction and read on every invoke call to pick the branch; kinds 4/10, 5/11,
     * 6/12, 7/13 and 14/15 run identical code.
     */
    public final int kind;

    /**
     * The reflective name and JVM signature come from the kind: 6 and 12 give suggestWorkoutName,
     * 7 and 13 recordExercisePick, 9 saveUserName, 5 and 11 inferExercisesFromDescription, and
     * every other kind classifyCustomExercise; arity is 2 and flags 0 for all.
     */
    public ExerciseFunctionRef(int i, Object ref) {
        super(2, 0, AssistantViewModel.class, ref, i == 6 || i == 12 ? "suggestWorkoutName" : (i == 7 || i == 13) ? "recordExercisePick" : i == 9 ? "saveUserName" : i == 5 || i == 11 ? "inferExercisesFromDescription" : "classifyCustomExercise", i == 6 || i == 12 ? "suggestWorkoutName(Ljava/util/List;Lkotlin/jvm/functions/Function1;)V" : (i == 7 || i == 13) ? "recordExercisePick(Ljava/lang/String;Ljava/lang/String;)V" : i == 9 ? "saveUserName(Ljava/lang/String;Ljava/lang/String;)V" : i == 5 || i == 11 ? "inferExercisesFromDescription(Ljava/lang/String;Lkotlin/jvm/functions/Function1;)V" : "classifyCustomExercise(Ljava/lang/String;Lkotlin/jvm/functions/Function1;)V");
        this.kind = i;
    }

    /**
     * Takes arity, owner class, name, signature and flags from the caller rather than deriving
     * them from the kind, so this metadata is independent of the branch invoke runs.
     */
    public ExerciseFunctionRef(int arity, Object ref, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, ref, name, signature);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Holds the value returned early when a kind 2 call suspends; the other branches return
        // the shared unit instance directly.
        Object result = null;
        UnitValue unit = UnitValue.instance;
        switch (this.kind) {
            case 0: {
                // For kinds 0 and 1, obj is the previous state and obj2 the new one; nothing
                // happens unless the host is attached and isSelected actually differs between
                // them.
                SelectionState old = (SelectionState) obj;
                SelectionState selectionState = (SelectionState) obj2;
                SelectionHost host = (SelectionHost) this.receiver;
                if (host.isAttached) {
                    boolean selected = selectionState.isSelected();
                    if (selected != old.isSelected()) {
                        if (selected) {
                            // The holder is filled by the PinLambda while reads on the host are
                            // observed, and the pin handle is read back from it afterwards; a null
                            // handle is stored as-is and simply not acquired.
                            ObjectHolder holder = new ObjectHolder();
                            NodeObservers.observeReads(host, new PinLambda(8, holder, host));
                            PinHandle handle = (PinHandle) holder.value;
                            if (handle != null) {
                                handle.acquire();
                            }
                            host.pinHandle = handle;
                        } else {
                            // Releasing and clearing the field on deselect leaves the host holding
                            // a handle only while selected.
                            PinHandle handle = host.pinHandle;
                            if (handle != null) {
                                handle.release();
                            }
                            host.pinHandle = null;
                        }
                    }
                }
                return unit;
            }
            case 1: {
                SelectionState old2 = (SelectionState) obj;
                SelectionState selectionState2 = (SelectionState) obj2;
                WorkoutHost host = (WorkoutHost) this.receiver;
                if (host.isAttached) {
                    boolean selected = selectionState2.isSelected();
                    if (selected != old2.isSelected()) {
                        // The listener gets the new flag first, before the task launch, pinning,
                        // invalidation, refresh and interaction events.
                        UnaryFunction listener = host.onSelectionChanged;
                        if (listener != null) {
                            listener.invoke(selected);
                        }
                        NodeKey key = WorkoutHostKeys.SELECTION_KEY;
                        if (selected) {
                            // On select, a SelectionTask is launched in the host's own coroutine
                            // scope before the handle is pinned, following case 0's pinning steps
                            // but with a FocusLambda.
                            Alignment2.launch(host.getCoroutineScope(), null, null, new SelectionTask(host, null, 12), 3);
                            ObjectHolder holder = new ObjectHolder();
                            NodeObservers.observeReads(host, new FocusLambda(24, holder, host));
                            PinHandle handle = (PinHandle) holder.value;
                            if (handle != null) {
                                handle.acquire();
                            }
                            host.pinHandle = handle;
                            AttachedOwner owner = host.owner;
                            // Invalidation with SELECTION_KEY needs the owner's node attached as
                            // well as the host on select, but only the host on deselect; a null
                            // owner skips it on select.
                            if (owner != null && owner.getNode().isAttached && host.isAttached) {
                                NodeInvalidation.invalidate(host, key);
                            }
                        } else {
                            PinHandle handle = host.pinHandle;
                            if (handle != null) {
                                handle.release();
                            }
                            host.pinHandle = null;
                            if (host.isAttached) {
                                NodeInvalidation.invalidate(host, key);
                            }
                        }
                        // Refresh runs on both select and deselect, after the pin and invalidation
                        // steps.
                        NodeRefresher.refresh(host);
                        InteractionChannel channel = host.interactionChannel;
                        if (channel != null) {
                            // At most one SelectInteraction is tracked: on select an open one is
                            // first closed with a DeselectInteraction, then a fresh one is emitted
                            // and remembered; on deselect the open one is closed and forgotten.
                            // With no channel nothing is emitted and the tracked interaction is
                            // left unchanged.
                            SelectInteraction current = host.selectInteraction;
                            if (selected) {
                                if (current != null) {
                                    host.emitInteraction(channel, new DeselectInteraction(current));
                                    host.selectInteraction = null;
                                }
                                SelectInteraction interaction = new SelectInteraction();
                                host.emitInteraction(channel, interaction);
                                host.selectInteraction = interaction;
                            } else if (current != null) {
                                host.emitInteraction(channel, new DeselectInteraction(current));
                                host.selectInteraction = null;
                            }
                        }
                    }
                }
                return unit;
            }
            case 2: {
                // Kind 2 takes a mutable list of commands and a continuation, picks one command,
                // applies it to the suggester and may remove it or entries before it from the
                // list.
                List commands = (List) obj;
                SuspendContinuation continuation = (SuspendContinuation) obj2;
                WorkoutNameSuggester suggester = (WorkoutNameSuggester) this.receiver;
                // Calling getClass() on a value serves only to throw a NullPointerException if it
                // is null; the same idiom guards the arguments in the later kinds.
                suggester.getClass();
                ControlCommand flush = ControlCommand.FLUSH;
                ControlCommand dismiss = ControlCommand.DISMISS;
                ControlCommand cancel = ControlCommand.CANCEL;
                ControlCommand complete = ControlCommand.COMPLETE;
                int index;
                // Choose which queued command to handle next
                found: {
                    // A single-entry list is handled at index 0 without searching. Otherwise the
                    // backward scan returns the last control command (cancel, dismiss, complete or
                    // flush) if any, and failing that the last DeferredCommand. Example: [Select,
                    // Flush, Deferred] yields 1, and [Select, Deferred] also yields 1.
                    if (commands.size() != 1) {
                        index = commands.size() - 1;
                        if (index >= 0) {
                            int deferredIndex = -1;
                            while (true) {
                                int next = index - 1;
                                Command command = (Command) commands.get(index);
                                if (Checks.areEqual(command, cancel) || Checks.areEqual(command, dismiss) || Checks.areEqual(command, complete) || Checks.areEqual(command, flush)) {
                                    break found;
                                }
                                // The deferredIndex < 0 test keeps the first deferred command met
                                // going backwards, which is the one nearest the end.
                                if (command instanceof DeferredCommand && deferredIndex < 0) {
                                    deferredIndex = index;
                                }
                                if (next < 0) {
                                    index = deferredIndex;
                                    break;
                                }
                                index = next;
                            }
                        } else {
                            // An empty list lands here; every later search then fails as well and
                            // index falls back to 0, so the list must not be empty.
                            index = -1;
                        }
                        if (index < 0) {
                            // The forward scan walks only the leading run of configure,
                            // unsupported and passive commands and stops at the first other type;
                            // within that run the last configure wins, then the last unsupported.
                            // Example: [Passive, Configure, Configure, Select] gives 2.
                            int size = commands.size();
                            index = -1;
                            int unsupportedIndex = -1;
                            int position = 0;
                            while (true) {
                                if (position < size) {
                                    Command command = (Command) commands.get(position);
                                    if (command instanceof ConfigureCommand) {
                                        index = position;
                                        position++;
                                        continue;
                                    }
                                    if (command instanceof UnsupportedCommand) {
                                        unsupportedIndex = position;
                                        position++;
                                        continue;
                                    }
                                    if (command instanceof PassiveCommand) {
                                        position++;
                                        continue;
                                    }
                                }
                                if (index >= 0) {
                                    break found;
                                }
                                if (unsupportedIndex >= 0) {
                                    index = unsupportedIndex;
                                    break found;
                                }
                                selection: {
                                    // With an active target and an enabled config, the first
                                    // select or extend command anywhere in the list is chosen. If
                                    // there is none, or the condition fails, the last entry of the
                                    // leading run of passive commands is chosen instead. Example
                                    // without a target: [Passive, Passive, Select] gives 1.
                                    if (suggester.activeTarget != null && suggester.config.isEnabled()) {
                                        int count = commands.size();
                                        for (index = 0; index < count; index++) {
                                            Command command = (Command) commands.get(index);
                                            if (command instanceof SelectCommand || command instanceof ExtendCommand) {
                                                break selection;
                                            }
                                        }
                                    }
                                    int count = commands.size();
                                    index = -1;
                                    int passivePosition = 0;
                                    while (passivePosition < count && commands.get(passivePosition) instanceof PassiveCommand) {
                                        index = passivePosition++;
                                    }
                                    // With no leading passive command either, breaking out of the
                                    // loop sets index to 0, so the first command is taken by
                                    // default.
                                    if (index < 0) {
                                        break;
                                    }
                                }
                                break found;
                            }
                            index = 0;
                        }
                    } else {
                        index = 0;
                    }
                }
                Command command = (Command) commands.get(index);
                // Dismiss only removes itself from the list; nothing on the suggester changes.
                if (Checks.areEqual(command, dismiss)) {
                    commands.remove(index);
                } else {
                    boolean isFlush = Checks.areEqual(command, flush);
                    SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                    // Flush and deferred commands hand the whole list to the suggester and may
                    // suspend; in that case the suspension marker is returned at once instead of
                    // unit.
                    if (isFlush) {
                        result = suggester.flushAll(commands, continuation);
                        if (result == suspended) {
                            return result;
                        }
                    } else if (Checks.areEqual(command, cancel)) {
                        // Cancel ends any session, clears the active target and removes itself. It
                        // then drops earlier complete, cancel, passive, extend and select
                        // commands, calling updateSelection(null) for each select; other earlier
                        // entries stay. The index is decremented on each removal, so the loop
                        // still stops at the cancel's old position. Example: [Select, Deferred,
                        // Cancel] leaves [Deferred].
                        Session session = suggester.session;
                        if (session != null) {
                            session.cancel();
                        }
                        suggester.activeTarget = null;
                        commands.remove(index);
                        int position = 0;
                        while (position < index) {
                            Command earlier = (Command) commands.get(position);
                            if (!Checks.areEqual(earlier, complete) && !Checks.areEqual(earlier, cancel) && !(earlier instanceof PassiveCommand) && !(earlier instanceof ExtendCommand)) {
                                if (!(earlier instanceof SelectCommand)) {
                                    position++;
                                    continue;
                                }
                                suggester.updateSelection(null);
                            }
                            commands.remove(position);
                            index--;
                        }
                    } else if (Checks.areEqual(command, complete)) {
                        // Complete ends the session and clears the target like cancel, but among
                        // the earlier entries it drops only complete and passive commands and
                        // never touches the selection.
                        Session session = suggester.session;
                        if (session != null) {
                            session.complete();
                        }
                        suggester.activeTarget = null;
                        commands.remove(index);
                        int position = 0;
                        while (position < index) {
                            Command earlier = (Command) commands.get(position);
                            if (!Checks.areEqual(earlier, complete) && !(earlier instanceof PassiveCommand)) {
                                position++;
                                continue;
                            }
                            commands.remove(position);
                            index--;
                        }
                    } else if (command instanceof DeferredCommand) {
                        result = suggester.runDeferred(commands, index, (DeferredCommand) command, continuation);
                        if (result == suspended) {
                            return result;
                        }
                    } else if (command instanceof SelectCommand) {
                        // Select and extend are applied in place at their index, with select
                        // passing true as its flag.
                        suggester.applySelect(commands, index, (SelectCommand) command, true);
                    } else if (command instanceof ExtendCommand) {
                        suggester.applyExtend(commands, index, (ExtendCommand) command);
                    } else if (command instanceof ConfigureCommand) {
                        // Configure stores the new value and overrides. It sets mergedValues to
                        // the defaults map itself when the overrides are empty, and otherwise to a
                        // new map built from the defaults and then the overrides. It then removes
                        // itself and every earlier configure, so only later ones stay queued, and
                        // calls onConfigured last.
                        ConfigureCommand configure = (ConfigureCommand) command;
                        Map values = suggester.defaults;
                        suggester.currentValue = configure.value;
                        Map overrides = configure.overrides;
                        suggester.overrides = overrides;
                        if (!overrides.isEmpty()) {
                            MapBuilder builder = new MapBuilder();
                            builder.putAll(values);
                            builder.putAll(overrides);
                            values = builder.build();
                        }
                        suggester.mergedValues = values;
                        commands.remove(index);
                        int position = 0;
                        while (position < index) {
                            if (commands.get(position) instanceof ConfigureCommand) {
                                commands.remove(position);
                                index--;
                                continue;
                            }
                            position++;
                        }
                        suggester.onConfigured();
                    } else {
                        if (command instanceof UnsupportedCommand) {
                            throw null;
                        }
                        if (!(command instanceof PassiveCommand)) {
                            WhenErrors.noMatch();
                            return result;
                        }
                        // A passive command is applied at its index with the flag set to true.
                        suggester.applyPassive(commands, index, true);
                    }
                }
                // Non-suspending branches that reach this point return unit.
                result = unit;
                return result;
            }
            case 3: {
                // Kind 3 starts work only when busyState is false, and sets it to true first, so a
                // second call while busy is ignored. The launched ViewModelTask receives the
                // settings and the suspend function, and nothing here sets the flag back to false.
                AppSettings appSettings = (AppSettings) obj;
                SuspendFunction2 suspendFunction2 = (SuspendFunction2) obj2;
                appSettings.getClass();
                suspendFunction2.getClass();
                AssistantViewModel viewModel = (AssistantViewModel) this.receiver;
                viewModel.getClass();
                StateHolder busy = viewModel.busyState;
                if (!(Boolean) busy.getValue()) {
                    busy.update(null, Boolean.TRUE);
                    Alignment2.launch(ViewModelScopes.of(viewModel), null, null, new ViewModelTask(viewModel, appSettings, suspendFunction2, null, 23), 3);
                }
                return unit;
            }
            case 4: {
                // Kinds 4, 5 and 6, like 10, 11 and 12, null-check both arguments and then call
                // the view model method directly.
                String prompt = (String) obj;
                UnaryFunction callback = (UnaryFunction) obj2;
                prompt.getClass();
                callback.getClass();
                ((AssistantViewModel) this.receiver).classifyCustomExercise(prompt, callback);
                return unit;
            }
            case 5: {
                String description = (String) obj;
                UnaryFunction onDone = (UnaryFunction) obj2;
                description.getClass();
                onDone.getClass();
                ((AssistantViewModel) this.receiver).inferExercisesFromDescription(description, onDone);
                return unit;
            }
            case 6: {
                List names2 = (List) obj;
                UnaryFunction reply = (UnaryFunction) obj2;
                names2.getClass();
                reply.getClass();
                ((AssistantViewModel) this.receiver).suggestWorkoutName(names2, reply);
                return unit;
            }
            case 7: {
                // Kinds 7 and 13 check only the name; the id is passed to the launched
                // ViewModelTask even if it is null.
                String name = (String) obj;
                String id = (String) obj2;
                name.getClass();
                AssistantViewModel viewModel = (AssistantViewModel) this.receiver;
                viewModel.getClass();
                Alignment2.launch(ViewModelScopes.of(viewModel), null, null, new ViewModelTask(viewModel, name, id, null, 19), 3);
                return unit;
            }
            case 8: {
                FoodLog item = (FoodLog) obj;
                // obj2 may be any Number, and longValue() truncates fractions, so 3.9 becomes 3
                // before reaching the FoodLogTask.
                long longValue = ((Number) obj2).longValue();
                item.getClass();
                AssistantViewModel viewModel = (AssistantViewModel) this.receiver;
                viewModel.getClass();
                Alignment2.launch(ViewModelScopes.of(viewModel), null, null, new FoodLogTask(2, longValue, null, viewModel, item), 3);
                return unit;
            }
            case 9: {
                // Both strings must be non-null before the save task is launched in the view
                // model's scope.
                String message = (String) obj;
                String id2 = (String) obj2;
                message.getClass();
                id2.getClass();
                AssistantViewModel viewModel = (AssistantViewModel) this.receiver;
                viewModel.getClass();
                Alignment2.launch(ViewModelScopes.of(viewModel), null, null, new SaveUserNameTask(viewModel, message, id2, null), 3);
                return unit;
            }
            case 10: {
                String prompt2 = (String) obj;
                UnaryFunction callback2 = (UnaryFunction) obj2;
                prompt2.getClass();
                callback2.getClass();
                ((AssistantViewModel) this.receiver).classifyCustomExercise(prompt2, callback2);
                return unit;
            }
            case 11: {
                String description2 = (String) obj;
                UnaryFunction onDone3 = (UnaryFunction) obj2;
                description2.getClass();
                onDone3.getClass();
                ((AssistantViewModel) this.receiver).inferExercisesFromDescription(description2, onDone3);
                return unit;
            }
            case 12: {
                List names3 = (List) obj;
                UnaryFunction reply2 = (UnaryFunction) obj2;
                names3.getClass();
                reply2.getClass();
                ((AssistantViewModel) this.receiver).suggestWorkoutName(names3, reply2);
                return unit;
            }
            case 13: {
                String name2 = (String) obj;
                String id3 = (String) obj2;
                name2.getClass();
                AssistantViewModel viewModel = (AssistantViewModel) this.receiver;
                viewModel.getClass();
                Alignment2.launch(ViewModelScopes.of(viewModel), null, null, new ViewModelTask(viewModel, name2, id3, null, 19), 3);
                return unit;
            }
            case 14:
                // Kinds 14 and 15 pass the continuation, the function and the receiver to runWith
                // in that order, so obj2 comes before obj, and they return its result unchanged.
                return Alignment2.runWith((SuspendContinuation) obj2, (UnaryFunction) obj, (CoroutineOwner) this.receiver);
            case 15:
                return Alignment2.runWith((SuspendContinuation) obj2, (UnaryFunction) obj, (CoroutineOwner) this.receiver);
            default: {
                // Any kind outside 0 to 15 treats obj as a File and returns whatever withContext
                // yields for a FileTask run in the IO context.
                File file = (File) obj;
                SuspendContinuation continuation2 = (SuspendContinuation) obj2;
                FileReceiver fileReceiver = (FileReceiver) this.receiver;
                fileReceiver.getClass();
                CoroutineDispatcherRef dispatcher = DispatcherPool.defaultDispatcher;
                return Alignment2.withContext(ContextHolder.ioContext, new FileTask(file, fileReceiver, null, 12), continuation2);
            }
        }
    }
}

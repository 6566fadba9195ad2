/*
 * Implements a Function1 that runs one of two unrelated bodies, chosen by the constructor that
 * built it. The editor body takes a TimeZoneRef position and stores it on the EditorState and its
 * snapshot. When flag is set, it also recomputes selection and handle visibility, syncs the
 * selection and asks the owning handle manager to update. The list body takes a ComposeScope and
 * adds a title row from the query, placeholder rows, a header and an entry editor. It adds a note
 * only when there is a single override log.
 */
package unnamed;

import com.telritec.fitbuddy.data.database.FoodLog;
import com.telritec.fitbuddy.data.model.NutritionEntry;
import com.telritec.fitbuddy.data.model.NutritionEntryJson;

import java.util.ArrayList;
import java.util.List;

/**
 * Two merged lambdas selected by caseIndex: 0 handles a text field's layout callback,
 * 1 fills the nutrition log list.
 */
public final class NutritionLogAction implements Function1 {
    /**
     * 0 selects the editor body; any other value reaches the list body through default. The
     * constructors only ever set 0 or 1.
     */
    public final int caseIndex;
    /**
     * Untyped slots shared by both bodies. Each body casts them back to the types its constructor
     * received, so reordering constructor assignments would cause a ClassCastException at invoke
     * time.
     */
    public final Object first, second, third, fourth, fifth;
    /**
     * In the editor body this gates all selection and handle work. In the list body it is only
     * forwarded to the EntryBlock.
     */
    public final boolean flag;

    /**
     * Builds the list variant, storing the arguments in first to fifth in parameter order and
     * keeping flag apart from the slots.
     */
    public NutritionLogAction(ArrayList libraryLogs, String query, FieldState onQueryChange, NutritionEntry dailyOverride, boolean flag, FieldState dilationMetrics) {
        caseIndex = 1;
        first = libraryLogs;
        second = query;
        third = onQueryChange;
        fourth = dailyOverride;
        this.flag = flag;
        fifth = dilationMetrics;
    }

    /**
     * Builds the editor variant. Here flag is the second parameter, but it is still kept outside
     * the five slots.
     */
    public NutritionLogAction(EditorState editorState, boolean flag, StateSource stateSource, TextStylingState textStylingState, CoreEditorState coreEditorState, SessionManager sessionManager) {
        caseIndex = 0;
        first = editorState;
        this.flag = flag;
        second = stateSource;
        third = textStylingState;
        fourth = coreEditorState;
        fifth = sessionManager;
    }

    @Override
    public Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (caseIndex) {
            case 0: {
                EditorState editorState = (EditorState) first;
                InputHandle startInput = editorState.startInput;
                StateSource stateSource = (StateSource) second;
                TextStylingState textStylingState = (TextStylingState) third;
                CoreEditorState coreEditorState = (CoreEditorState) fourth;
                SessionManager sessionManager = (SessionManager) fifth;
                // The position is stored before the flag check, so it is updated even when flag is
                // false.
                TimeZoneRef timeZoneRef = (TimeZoneRef) obj;
                editorState.position = timeZoneRef;
                SelectionSnapshot snapshot = editorState.snapshot();
                // snapshot() can return null; in that case only the editor's own position changes.
                if (snapshot != null) {
                    snapshot.start = timeZoneRef;
                }
                if (this.flag) {
                    // In Selection mode, select is called only when the editor is focused and the
                    // source's derived value is true; otherwise collapse is called. Handle
                    // visibility is recomputed after that choice, so it reflects it.
                    if (editorState.mode() == EditorMode.Selection) {
                        if (((Boolean) editorState.focused$delegate.getValue()).booleanValue() && ((Boolean) ((BooleanStateHolder) stateSource).derived.getValue()).booleanValue()) {
                            textStylingState.select();
                        } else {
                            textStylingState.collapse();
                        }
                        // The check with true feeds the start-handle visibility flag, and the
                        // check with false feeds the end-handle flag.
                        boolean check = J2CRoutine.check(textStylingState, true);
                        editorState.internalStartHandleVisible.setValue(check);
                        boolean check2 = J2CRoutine.check(textStylingState, false);
                        editorState.internalEndHandleVisible.setValue(check2);
                        // startInput follows whether the core editor's packed selection range is
                        // collapsed.
                        startInput.setValue(PackedTextRange.isCollapsed(coreEditorState.selection));
                    } else if (editorState.mode() == EditorMode.Cursor) {
                        startInput.setValue(J2CRoutine.check(textStylingState, true));
                    }
                    CoreEditorContentKt.syncSelection(editorState, coreEditorState, sessionManager);
                    // The snapshot is fetched again after syncing rather than reusing the one read
                    // above.
                    SelectionSnapshot snapshot2 = editorState.snapshot();
                    if (snapshot2 != null) {
                        EditorHandleManager editorHandleManager = editorState.renderer;
                        // The handler is reached only if a renderer exists, the editor is active,
                        // start is non-null and valid, and end is non-null. Any failed check skips
                        // the update silently.
                        if (editorHandleManager != null && editorState.isActive()) {
                            TimeZoneRef timeZoneRef2 = snapshot2.start;
                            if (timeZoneRef2 != null && timeZoneRef2.isValid()) {
                                TimeZoneRef timeZoneRef3 = snapshot2.end;
                                if (timeZoneRef3 != null) {
                                    Anchor anchor = snapshot2.anchor;
                                    // All three bounds values passed to the handler are derived
                                    // from start: a provider wrapping it, its own bounds, and its
                                    // offset to end.
                                    BoundsProvider boundsProvider = new BoundsProvider(8, timeZoneRef2);
                                    TextBounds startTextBounds = MacroColors.boundsOf(timeZoneRef2);
                                    TextBounds endTextBounds = timeZoneRef2.offsetTo(timeZoneRef3, false);
                                    // Only the manager that currently owns the session may push the update
                                    if (Intrinsics.areEqual((EditorHandleManager) editorHandleManager.owner.proposed.get(), editorHandleManager)) {
                                        editorHandleManager.handler.handle(coreEditorState, sessionManager, anchor, boundsProvider, startTextBounds, endTextBounds);
                                    }
                                }
                            }
                        }
                    }
                }
                // Both bodies return Unit; the function is called only for its side effects.
                return unit;
            }
            default: {
                ComposeScope composeScope = (ComposeScope) obj;
                ArrayList libraryLogs = (ArrayList) first;
                String query = (String) second;
                FieldState onQueryChange = (FieldState) third;
                NutritionEntry dailyOverride = (NutritionEntry) fourth;
                FieldState dilationMetrics = (FieldState) fifth;
                // Rows are added in this fixed call order: query title, placeholders, header,
                // entry editor, then the optional note.
                TextStep textStep = new TextStep(query, 4);
                ComposeScope.item$default(composeScope, null, new ComposableBlock(textStep, true, -1009089294), 3);
                // The placeholder list comes from StepRange(0, 3, 1). Its size is the item count,
                // and both the predicate and the content block capture that same list.
                List placeholders = CollectionsKt___CollectionsKt.toList(new StepRange(0, 3, 1));
                int size = placeholders.size();
                ItemsBlock predicate = new ItemsBlock(3, placeholders);
                ItemBlock itemContent = new ItemBlock(placeholders, onQueryChange, 1);
                composeScope.items(size, null, predicate, new ComposableBlock(itemContent, true, 802480018));
                ComposeScope.item$default(composeScope, null, Placeholders.HEADER, 3);
                EntryBlock contentPadding = new EntryBlock(dailyOverride, this.flag, dilationMetrics, 1);
                ComposeScope.item$default(composeScope, null, new ComposableBlock(contentPadding, true, -1461624278), 3);
                // The note needs exactly one log whose decoded entry has the source "Daily totals
                // override". If decoding yields null, null is compared with the label and fails,
                // so the note is skipped.
                if (libraryLogs.size() == 1) {
                    NutritionEntry decodeOrNull = NutritionEntryJson.INSTANCE.decode(((FoodLog) CollectionsKt___CollectionsKt.first(libraryLogs)).getNutritionEntryJson());
                    if (Intrinsics.areEqual(decodeOrNull != null ? decodeOrNull.getSource() : null, "Daily totals override")) {
                        ComposeScope.item$default(composeScope, null, Placeholders.EMPTY_NOTE, 3);
                    }
                }
                return unit;
            }
        }
    }
}

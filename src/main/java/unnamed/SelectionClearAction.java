/*
 * Action that launches work on the owner view model for the selected ids, with the mode choosing
 * which job runs.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class SelectionClearAction implements Action {
    public final int mode;
    public final AssistantViewModel owner;
    public final LinkedHashSet selectedIds;
    public final FieldState selectionState;

    public SelectionClearAction(AssistantViewModel assistantViewModel, LinkedHashSet linkedHashSet, FieldState fieldState, int i) {
        this.mode = i;
        this.owner = assistantViewModel;
        this.selectedIds = linkedHashSet;
        this.selectionState = fieldState;
    }

    @Override
    public final Object invoke() {
        xs5 unit = xs5.a;
        LinkedHashSet linkedHashSet = this.selectedIds;
        AssistantViewModel assistantViewModel = this.owner;
        // Mode 0 launches a SelectionTask that also receives the selection state; any other mode
        // launches a SelectionJob and then sets the state to EmptyValues.value in the same call.
        switch (this.mode) {
            case 0:
                assistantViewModel.launchGuarded(new SelectionTask(linkedHashSet, this.selectionState, null, 23));
                break;
            default:
                assistantViewModel.launchGuarded(new SelectionJob(linkedHashSet, null, 1));
                this.selectionState.setValue(EmptyValues.value);
                break;
        }
        return unit;
    }
}

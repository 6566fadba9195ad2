/*
 * Five-argument callback that starts a model load on an AssistantViewModel, with mode choosing the
 * primary or secondary load state, stored key and ModelLoadContinuation flag. Both branches build
 * a key from the arguments, skip while a load is running, update the state through a
 * compare-and-set loop, then launch the load in the view model scope. Each call returns
 * Unit.INSTANCE whether or not anything was launched.
 */
package unnamed;

public final class ReminderSyncLauncher implements Function5 {
    public final int mode;
    public final AssistantViewModel viewModel;

    /**
     * Mode 0 selects the primary state; any other value selects the secondary one.
     */
    public ReminderSyncLauncher(AssistantViewModel assistantViewModel, int i) {
        this.mode = i;
        this.viewModel = assistantViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                AiProvider provider = (AiProvider) obj;
                String model = (String) obj2;
                // When the third argument is true the load runs even if the same key is already
                // loaded; the fifth only goes into the key. A null Boolean throws
                // NullPointerException on unboxing.
                boolean booleanValue = ((Boolean) obj3).booleanValue();
                String locale = (String) obj4;
                boolean booleanValue2 = ((Boolean) obj5).booleanValue();
                provider.getClass();
                model.getClass();
                locale.getClass();
                // For example, provider name LOCAL, model m1, locale en and fifth argument true
                // give LOCAL:m1:en:true, compared with primaryLoadedKey to detect a changed
                // request.
                String key = provider.name() + ":" + model + ":" + locale + ":" + booleanValue2;
                AssistantViewModel assistantViewModel = this.viewModel;
                MutableStateFlow stateFlow = assistantViewModel.primaryLoadState;
                // Skip while loading; reload only when forced or the key changed.
                if (!((LoadState) stateFlow.getValue()).loading && (booleanValue || !((LoadState) stateFlow.getValue()).loaded || !ObjectUtils.areEqual(assistantViewModel.primaryLoadedKey, key))) {
                    // Rereads the value on each try, so the copy built with true and null replaces
                    // exactly what was read and a concurrent change is not lost.
                    while (true) {
                        Object value = stateFlow.getValue();
                        if (stateFlow.compareAndSet(value, LoadState.copy((LoadState) value, true, null))) {
                            break;
                        }
                    }
                    // The launched work receives provider, model, locale, both flags and the key;
                    // its last constructor argument is 1 here and 0 in the secondary branch.
                    CoroutineBuilders.launch(ViewModelScope.of(assistantViewModel), null, null, new ModelLoadContinuation(provider, assistantViewModel, model, booleanValue2, locale, booleanValue, key, null, 1), 3);
                }
                return unit;
            default:
                AiProvider provider2 = (AiProvider) obj;
                String model2 = (String) obj2;
                boolean booleanValue3 = ((Boolean) obj3).booleanValue();
                String locale2 = (String) obj4;
                boolean booleanValue4 = ((Boolean) obj5).booleanValue();
                provider2.getClass();
                model2.getClass();
                locale2.getClass();
                String key2 = provider2.name() + ":" + model2 + ":" + locale2 + ":" + booleanValue4;
                AssistantViewModel assistantViewModel2 = this.viewModel;
                MutableStateFlow stateFlow2 = assistantViewModel2.secondaryLoadState;
                if (!((LoadState) stateFlow2.getValue()).loading && (booleanValue3 || !((LoadState) stateFlow2.getValue()).loaded || !ObjectUtils.areEqual(assistantViewModel2.secondaryLoadedKey, key2))) {
                    while (true) {
                        Object value2 = stateFlow2.getValue();
                        if (stateFlow2.compareAndSet(value2, LoadState.copy((LoadState) value2, true, null))) {
                            break;
                        }
                    }
                    CoroutineBuilders.launch(ViewModelScope.of(assistantViewModel2), null, null, new ModelLoadContinuation(provider2, assistantViewModel2, model2, booleanValue4, locale2, booleanValue3, key2, null, 0), 3);
                }
                return unit;
        }
    }
}

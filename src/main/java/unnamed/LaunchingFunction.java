/*
 * Starts a profile save on the AssistantViewModel held as receiver. It unboxes and casts the
 * eleven arguments, then launches SaveProfileCoroutine in the view model's scope only while its
 * saving flag reads false.
 */
package unnamed;

public final class LaunchingFunction extends FunctionReference implements ElevenArgFunction {
    @Override
    public final Object invoke(Object obj, Object obj2, Integer obj3, Double obj4, Double obj5, Object obj6, Object obj7, Object obj8, Response obj9, Object obj10, Object obj11) {
        String p1 = (String) obj;
        String p2 = (String) obj2;
        int p3 = obj3.intValue();
        double p4 = obj4.doubleValue();
        double p5 = obj5.doubleValue();
        String p6 = (String) obj6;
        String p7 = (String) obj7;
        String p8 = (String) obj8;
        RequestData p9 = (RequestData) obj10;
        boolean booleanValue = ((Boolean) obj11).booleanValue();
        // The first, second, seventh and eighth strings throw NullPointerException here when null;
        // the sixth string, the request data and the Response are passed on unchecked.
        p1.getClass();
        p2.getClass();
        p7.getClass();
        p8.getClass();
        AssistantViewModel assistantViewModel = (AssistantViewModel) this.receiver;
        assistantViewModel.getClass();
        StateCell savingState = assistantViewModel.saving;
        // Only one save may run at a time.
        if (!((Boolean) savingState.getValue()).booleanValue()) {
            savingState.compareAndSet(null, Boolean.TRUE);
            // The coroutine receives the int first, then the fifth argument before the fourth,
            // followed by the two leading strings, the request data, the Response, the flag and
            // the remaining strings.
            Alignment2.launch(ViewModelScope.of(assistantViewModel), null, null, new SaveProfileCoroutine(assistantViewModel, p3, p5, p4, p1, p2, p9, obj9, booleanValue, p6, p7, p8, null), 3);
        }
        return Unit.instance;
    }

    public LaunchingFunction(int i, int i1, Class cls, Object obj, String str, String str2) {
        super(i, i1, cls, obj, str, str2);
    }
}

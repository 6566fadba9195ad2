package unnamed;

// Modifier flags of a callable function
public interface FunctionFlags extends ReflectCallable, FunctionMarker {

    public boolean isInfix();
    public boolean isInline();
    public boolean isExternal();
    public boolean isOperator();
    /**
     * Redeclares isSuspend from a parent interface; the other four flags are declared here.
     */
    @Override
    public boolean isSuspend();
}

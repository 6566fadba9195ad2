/*
 * Creates five SymbolName identifiers once, in the static initializer, for the names message,
 * replaceWith, level, expression and imports, and shares them as constants.
 */
package unnamed;

public abstract class DeprecationNames {

    public static final SymbolName messageKey;
    public static final SymbolName replaceWithKey;
    public static final SymbolName levelKey;
    public static final SymbolName expressionKey;
    public static final SymbolName importsKey;

    static {
        messageKey = SymbolName.identifier("message");
        replaceWithKey = SymbolName.identifier("replaceWith");
        levelKey = SymbolName.identifier("level");
        expressionKey = SymbolName.identifier("expression");
        importsKey = SymbolName.identifier("imports");
    }
}

/*
 * Declares accessors for a receiver type, scope, classifier name and annotation map.
 */
package unnamed;

import java.util.Map;

public interface TypeInfoProvider {
    Nutrient getReceiverType();

    LexicalScope getScope();

    FqName getClassifier();

    Map getAnnotations();
}

/*
 * Defines a marker annotation with no members that is kept in source only, so reflection cannot
 * read it at runtime.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SourceRetained {
}

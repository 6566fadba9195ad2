/*
 * Abstract subtype of ArrowBackIcon that declares no members of its own.
 */
package unnamed;

public abstract class BaseWrapper extends ArrowBackIcon {
}

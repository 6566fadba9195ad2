/*
 * Abstract subclass of ArrowBackIcon that adds no members of its own.
 */
package unnamed;

public abstract class ActionBase
   extends ArrowBackIcon {

}

/*
 * Lists three shape kinds: rectangle, circle and ribbon.
 */
package unnamed;

public enum ShapeType {
    RECT,
    CIRCLE,
    RIBBON;


}

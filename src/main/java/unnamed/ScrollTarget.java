/*
 * Marker interface extending oy1 and declaring no members of its own.
 */
package unnamed;

public interface ScrollTarget extends oy1 {
}

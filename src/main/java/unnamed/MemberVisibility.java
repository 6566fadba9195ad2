/*
 * Four visibility levels for declared members, ordered from public to private.
 */
package unnamed;

public enum MemberVisibility {
    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE;
}

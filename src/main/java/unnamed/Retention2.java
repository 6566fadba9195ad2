/*
 * Lists three retention levels: runtime, binary and source.
 */
package unnamed;

public enum Retention2 {
    RUNTIME,
    BINARY,
    SOURCE
}

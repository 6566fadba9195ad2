/*
 * Three journaling modes: automatic choice, truncate, and write-ahead logging.
 */
package unnamed;

public enum JournalingMode {
    AUTOMATIC,
    TRUNCATE,
    WRITE_AHEAD_LOGGING;
}

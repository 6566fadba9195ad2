package unnamed

/**
 * The kinds of report SupportIdPrefs.report sends: UPDATE marks a newer version code, HEARTBEAT
 * the daily anonymous heartbeat.
 */
enum class ReportKind {
    UPDATE,
    HEARTBEAT,
}

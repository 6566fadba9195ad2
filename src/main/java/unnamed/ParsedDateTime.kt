package unnamed

/** A meal time that DateTimeParser read from free text: epoch milliseconds and a note for the user, if any. */
data class ParsedDateTime(val millis: Long, val label: String?)

package com.telritec.fitbuddy.data.model

/** How far back a history chart reaches; days is null for all recorded history. */
enum class HistoryRange(val label: String, val days: Int?) {
    MONTH("30 days", 30),
    ALL("All", null),
}

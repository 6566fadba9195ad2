/*
 * Builds a one-line summary of how many logged foods report a nutrient.
 */
package com.telritec.fitbuddy.data.model

fun nutrientCoverageText(
    known: Int,
    count: Int,
    partial: Int = 0,
): String {
    val noun = if (count == 1) "food" else "foods"
    if (count == 0) {
        return "No foods logged yet"
    }
    if (known == 0) {
        return "Not reported for the $count logged $noun"
    }
    // Checked before known == count, so partial data wins: known 3, count 3, partial 1 gives the
    // incomplete-data text.
    if (partial > 0) {
        return "Known amounts from $known of $count logged $noun \u00b7 $partial with incomplete ingredient data"
    }
    if (known == count) {
        return "Available for all $count logged $noun"
    }
    return "Available for $known of $count logged $noun"
}

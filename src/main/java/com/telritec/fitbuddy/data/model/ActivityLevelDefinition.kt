/*
 * One activity level option: stored value, label, numeric factor and description.
 */
package com.telritec.fitbuddy.data.model

data class ActivityLevelDefinition(
    val value: String,
    val label: String,
    val factor: Double,
    val description: String
)

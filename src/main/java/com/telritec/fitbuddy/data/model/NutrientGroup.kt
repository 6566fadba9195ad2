/*
 * One named set of nutrient keys, with an optional reference link.
 */
package com.telritec.fitbuddy.data.model

data class NutrientGroup(
    val id: String,
    val title: String,
    val description: String,
    val keys: List<String>,
    val referenceUrl: String? = null
)

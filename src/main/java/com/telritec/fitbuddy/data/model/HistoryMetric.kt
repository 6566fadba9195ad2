package com.telritec.fitbuddy.data.model

/** A value charted over time: a daily food total, or the weigh-in weight. */
enum class HistoryMetric(val title: String, val unit: String) {
    CALORIES("Calories", "kcal"),
    PROTEIN("Protein", "g"),
    FAT("Fat", "g"),
    CARBS("Carbs", "g"),
    WEIGHT("Weight", "kg"),
}

package com.telritec.fitbuddy.data.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ActivityLevelRecommenderTest {
    @Test
    fun scalesTheWindowToAWeek() {
        // 3 workout days in 14 scale to 1.5 days and 30 minutes a week: LIGHT.
        assertEquals(ActivityLevelRecommendation("LIGHT", 14, 3, 3, 30), ActivityLevelRecommender.recommend(14, 3, 3, 60))
        // 3 days in 3 scale to 7 days, 14 workouts and 700 minutes.
        assertEquals("VERY_ACTIVE", ActivityLevelRecommender.recommend(3, 3, 6, 300)!!.level)
        // 150 minutes over 14 days is only 75 a week.
        assertEquals("LIGHT", ActivityLevelRecommender.recommend(14, 1, 1, 150)!!.level)
        assertEquals(0, ActivityLevelRecommender.recommend(7, 1, 1, -30)!!.weeklyMinutes)
    }

    @Test
    fun noRecommendationWithoutAWindowOrWorkouts() {
        assertNull(ActivityLevelRecommender.recommend(0, 1, 1, 60))
        assertNull(ActivityLevelRecommender.recommend(7, 0, 0, 0))
    }
}

package com.telritec.fitbuddy.data.database

import androidx.room.Dao

/** No app code calls a member of this DAO yet. */
@Dao
interface ExerciseUsageDao

/*
 * Holds the nutrition workspace as one JSON text row; id defaults to 1, the only row the DAO
 * reads.
 */
package com.telritec.fitbuddy.data.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "nutrition_workspace")
public data class NutritionWorkspaceRow(
  @PrimaryKey
  @ColumnInfo(name = "id")
  public val id: Int = 1,
  @ColumnInfo(name = "json")
  public val json: String,
)

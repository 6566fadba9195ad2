package com.telritec.fitbuddy.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.telritec.fitbuddy.data.model.LoggedIngredient
import com.squareup.moshi.JsonClass

/**
 * An id of 0 makes Room assign a fresh id on insert, so a copy with the default id adds a row and
 * never overwrites one.
 */
@Entity(tableName = "saved_foods")
@JsonClass(generateAdapter = true)
public data class SavedFood(
  @PrimaryKey(autoGenerate = true)
  public val id: Int = 0,
  public val name: String,
  public val calories: Int,
  public val proteinG: Int,
  public val carbsG: Int,
  public val fatsG: Int,
  public val createdAt: Long,
  /**
   * Barcode of the product, or null.
   */
  public val barcode: String? = null,
  /**
   * Per-ingredient breakdown, or null.
   */
  public val ingredients: List<LoggedIngredient>? = null,
  /**
   * Last time this food was used; 0 means never used.
   */
  public val lastUsedAt: Long = 0L,
)

/*
 * Keeps the nutrition workspace as JSON read and written through a Room DAO. workspaceFlow gives
 * decoded snapshots to observers. Each change reads the stored JSON, decodes it, applies a
 * transformation and encodes the result back, all inside one database transaction.
 */
package unnamed

import androidx.room.withTransaction
import com.telritec.fitbuddy.data.database.AppDatabase
import com.telritec.fitbuddy.data.database.NutritionWorkspaceRow
import com.telritec.fitbuddy.data.model.NutritionEntry
import com.telritec.fitbuddy.data.model.NutritionLibraryItem
import com.telritec.fitbuddy.data.model.NutritionWorkspace
import com.telritec.fitbuddy.data.model.NutritionWorkspaceJson
import kotlinx.coroutines.flow.map

class NutritionWorkspaceRepository(
  val database: AppDatabase
) {
  /**
   * Decodes again on each emission of the DAO's observe flow, so every emission yields a freshly
   * decoded workspace.
   */
  val workspaceFlow =
    database.nutritionWorkspaceDao()
      .observe()
      .map(
        {
          NutritionWorkspaceJson.decode(
            json = it
          )
        }
      )

  /**
   * Runs inside a transaction only when its caller has opened one, as deleteEntries does.
   */
  suspend fun load(): NutritionWorkspace {
    return NutritionWorkspaceJson.decode(
      json = database.nutritionWorkspaceDao().read()
    )
  }

  suspend fun saveEntry(
    entry: NutritionEntry,
    version: Long
  ) {
    val entries = listOf(entry)

    transaction {
      it.withEntries(
        entries = entries,
        version = version
      )
    }
  }

  suspend fun deleteEntries(
    foodLogIds: Set<String>,
    changedDates: List<String>,
    rangeStart: Int?,
    rangeEnd: Int?,
    force: Boolean
  ) {
    // Does the same read, transform and write as transaction, using load for the read.
    database.withTransaction {
      val workspace = load()

      database.nutritionWorkspaceDao().write(
        NutritionWorkspaceRow(json = NutritionWorkspaceJson.encode(
          state = workspace.withoutEntries(
            ids = foodLogIds,
            changedDates = changedDates,
            rangeStart = rangeStart,
            rangeEnd = rangeEnd,
            force = force
          )
        ))
      )
    }
  }

  suspend fun upsertLibraryItem(
    item: NutritionLibraryItem
  ) {
    // If validate throws, no transaction is opened and the database is not touched.
    item.validate()

    transaction {
      it.withLibraryItem(
        item = item
      )
    }
  }

  // Reads the stored workspace, applies the change and writes it back in one transaction
  suspend fun transaction(
    block: (NutritionWorkspace) -> NutritionWorkspace
  ) {
    database.withTransaction {
      val dao = database.nutritionWorkspaceDao()

      dao.write(
        NutritionWorkspaceRow(json = NutritionWorkspaceJson.encode(
          state = block(
            NutritionWorkspaceJson.decode(
              json = dao.read()
            )
          )
        ))
      )
    }
  }
}

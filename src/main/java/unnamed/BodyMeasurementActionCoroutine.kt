/*
 * Saves or deletes a body measurement through the DAO's sync calls, then posts a short status
 * message on the view model.
 */
package unnamed

import com.telritec.fitbuddy.data.database.BodyMeasurement
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal suspend fun saveBodyMeasurement(viewModel: AssistantViewModel, measurement: BodyMeasurement) {
    // A timestamp of zero or below counts as unset, so the current time is used in its place.
    val timestamp = if (measurement.timestamp > 0) measurement.timestamp else System.currentTimeMillis()
    // A null or blank date string is rebuilt from the chosen timestamp in yyyy-MM-dd form with the
    // US locale.
    val dateString = measurement.dateString.takeIf { !it.isNullOrBlank() } ?: SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(timestamp))
    val entry = measurement.copy(timestamp = timestamp, dateString = dateString)
    viewModel.repository.bodyMeasurementDao.upsertByTimestampAndSync(entry, System.currentTimeMillis())
    // Only the status message is set, so a concurrent change to the rest of the state is kept.
    viewModel.message.value = "Reading saved"
}

internal suspend fun deleteBodyMeasurement(viewModel: AssistantViewModel, measurement: BodyMeasurement) {
    viewModel.repository.bodyMeasurementDao.deleteAndSync(measurement, System.currentTimeMillis())
    viewModel.message.value = "Reading removed"
}

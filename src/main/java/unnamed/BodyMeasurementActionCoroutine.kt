package unnamed

import com.telritec.fitbuddy.data.database.BodyMeasurement
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal suspend fun saveBodyMeasurement(viewModel: AssistantViewModel, measurement: BodyMeasurement) {
    // A zero or negative timestamp is replaced by now. A blank date is built from that final
    // timestamp in Locale.US, so it uses ASCII digits on any device.
    val timestamp = if (measurement.timestamp > 0) measurement.timestamp else System.currentTimeMillis()
    val dateString = measurement.dateString.takeIf { !it.isNullOrBlank() } ?: SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(timestamp))
    val entry = measurement.copy(timestamp = timestamp, dateString = dateString)
    viewModel.repository.dao.upsertByTimestampAndSync(entry, System.currentTimeMillis())
    val s = viewModel.draftStateFlow
    // The status is retried until the compare-and-set succeeds, so a concurrent state change is
    // kept.
    while (true) {
        val value = s.value
        if (s.compareAndSet(value, (value as AssistantUiState).copy(status = "Reading saved"))) break
    }
}

internal suspend fun deleteBodyMeasurement(viewModel: AssistantViewModel, measurement: BodyMeasurement) {
    viewModel.repository.dao.deleteAndSync(measurement, System.currentTimeMillis())
    val s = viewModel.draftStateFlow
    while (true) {
        val value = s.value
        if (s.compareAndSet(value, (value as AssistantUiState).copy(status = "Reading removed"))) break
    }
}

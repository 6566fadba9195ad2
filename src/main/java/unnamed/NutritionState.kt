package unnamed

/**
 * The nutrition screens' name for the stored-profile state: showDashboard and its cards read the
 * day's targets from its profile, as the diary does from the same ProfileUiState.
 */
typealias NutritionState = ProfileUiState

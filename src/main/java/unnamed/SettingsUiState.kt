package unnamed

/**
 * The account state AccountManager publishes: the signed-in user ([userId]), a sign-in awaiting
 * confirmation ([pendingUser]), whether a diary sync runs, and the last message for the user.
 */
data class SettingsUiState(
    val userId: UserData? = null,
    val pendingUser: UserData? = null,
    val reauthRequired: Boolean = false,
    val syncing: Boolean = false,
    val message: String? = null,
    val isError: Boolean = false,
    val requiresReset: Boolean = false,
    val notice: String? = null,
    val requestedAt: Long = 0L,
)

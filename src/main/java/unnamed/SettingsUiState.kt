package unnamed

/**
 * The account state AccountManager publishes: the signed-in user ([userId]), a sign-in awaiting
 * confirmation ([pendingUser]), whether a diary sync runs, and the last message for the user; for the
 * email sign-in, the address a code was sent to ([pendingEmail]), when another may be requested
 * ([nextCodeAllowedAt]), and whether a request or a verification is running.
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
    val codeSent: Boolean = false,
    val pendingEmail: String? = null,
    val nextCodeAllowedAt: Long = 0L,
    val loading: Boolean = false,
    val verifying: Boolean = false,
)

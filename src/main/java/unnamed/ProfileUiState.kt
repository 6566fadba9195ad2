package unnamed

import com.telritec.fitbuddy.data.database.UserProfile

/** The stored profile as the screens see it; null until one is saved. */
data class ProfileUiState(
    val profile: UserProfile? = null,
)

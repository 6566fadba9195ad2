package unnamed

/** An account user as the auth service describes it (see AccountManager.parseUser). */
data class UserData(
    val id: String,
    val email: String,
    val name: String,
    val emailConfirmed: Boolean,
    val providers: List<String>,
)

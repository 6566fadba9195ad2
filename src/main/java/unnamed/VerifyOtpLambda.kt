/*
 * Handles email sign-in codes and account refresh against the account service. requestEmailCode
 * validates and rate-limits a request, posts it and records the pending address and a 60-second
 * wait. verifyOtp checks the address and code, then exchanges them for a session that is saved.
 * refreshAccount reloads the signed-in user's details.
 */
package unnamed

import android.util.Patterns
import java.util.regex.Pattern

import org.json.JSONObject

internal class VerifyOtpLambda(
  private val authRepository: AccountManager,
  private val email: String,
  private val token: String
) {
  suspend fun refreshAccount() {
    // Without a signed-in user, error throws here before any network call.
    val uid = authRepository.currentUserId() ?:
    return error(message = "Sign in to view your account.")

    val auth = authRepository.getAccessToken(
      userId = uid
    )

    val body = JSONObject(
      authRepository.request(
        path = "/auth/v1/user",
        accessToken = auth
      )
    )

    authRepository.updateUser(
      userId = uid,
      user = body
    )

    authRepository.state.value = authRepository.state.value.copy(
      message = "Account details are up to date.",
      loading = false,
      verifying = false
    )
  }

  suspend fun verifyOtp() {
    if (!isValidEmail(value = email))

      throw IllegalArgumentException("Enter a valid email address.")

    val stored = authRepository.state.value.pendingEmail

    if (
      stored != null &&

      !stored.equals(
        email.trim(),
        ignoreCase = true
      )
    ) throw IllegalArgumentException(
      "Use the email address the code was sent to."
    )

    // The whole trimmed code must be 6 to 10 digits: "123456" passes, while "12345" and "12 3456"
    // fail.
    if (
      !Pattern.compile(
        "[0-9]{6,10}"
      ).matcher(
        token.trim()
      ).matches()
    ) throw IllegalArgumentException(
      "Enter the code from your email."
    )

    val session = authRepository.requestWithBody(
      path = "verify",

      body = JSONObject()
        .put("email", email.trim())
        .put("token", token.trim())
        .put("type", "email")
    )

    // The cast throws ClassCastException if requestWithBody returns anything other than a
    // JSONObject.
    authRepository.saveSession(
      payload = session as JSONObject
    )
  }
}

/** Whether [value], trimmed, is an email address. */
internal fun isValidEmail(value: String) = Patterns.EMAIL_ADDRESS.matcher(value.trim()).matches()

/**
 * Sends a sign-in code to [email] through the account service (POST /auth/v1/otp) and records the
 * address it went to; verifyOtp then takes the code.
 */
internal suspend fun requestEmailCode(accountManager: AccountManager, email: String) {
    val address = email.trim()
    require(isValidEmail(address)) { "Enter a valid email address." }
    // Rejects the request while the clock is still before uiState's nextCodeAllowedAt.
    require(System.currentTimeMillis() >= accountManager.uiState.value.nextCodeAllowedAt) {
        "Wait a moment before requesting another code."
    }
    val body = JSONObject().put("email", address).put("create_user", true)
    accountManager.postAuthRequest("otp", body)
    val state = accountManager.state
    // Recorded only after the post returns, so an exception from it leaves pendingEmail and
    // nextCodeAllowedAt unchanged.
    state.value = state.value.copy(
        message = "Code sent. Check your inbox and spam folder.",
        codeSent = true,
        pendingEmail = address,
        nextCodeAllowedAt = System.currentTimeMillis() + 60000L,
        loading = false
    )
}

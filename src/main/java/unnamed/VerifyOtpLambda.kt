package unnamed

import java.util.regex.Pattern

import org.json.JSONObject

internal class VerifyOtpLambda(
  private val authRepository: AccountManager,
  private val email: String,
  private val token: String
) {
  suspend fun refreshAccount() {
    // Without a signed-in user this fails before any request is made.
    val uid = authRepository.currentUserId() ?:
    return Preconditions.fail(message = "Sign in to view your account.")

    val auth = authRepository.getAccessToken(
      uid = uid
    )

    val body = JSONObject(
      authRepository.request(
        path = "/auth/v1/user",
        accessToken = auth
      )
    )

    authRepository.updateUser(
      uid = uid,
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

      return Preconditions.reject(message = "Enter a valid email address.")

    val stored = authRepository.state.value.email

    // A code belongs to the address it was sent to. The typed address is trimmed and compared
    // ignoring case.
    if (
      stored != null &&

      !stored.equals(
        email.trim(),
        ignoreCase = true
      )
    ) return Preconditions.reject(
      message = "Use the email address the code was sent to."
    )

    // After trimming, the token must be 6 to 10 digits, such as "123456". Letters or 5 digits are
    // rejected.
    if (
      !Pattern.compile(
        "[0-9]{6,10}"
      ).matcher(
        token.trim()
      ).matches()
    ) return Preconditions.reject(
      message = "Enter the code from your email."
    )

    // The values are trimmed again so the request carries exactly what was validated.
    val session = authRepository.requestWithBody(
      apiPath = "verify",

      body = JSONObject()
        .put("email", email.trim())
        .put("token", token.trim())
        .put("type", "email")
    )

    authRepository.saveSession(
      session = session
    )
  }
}

/*
 * Asks the account backend for the release row with the highest version_code. When that code is
 * above the running one, it requests a signed link for the release file and returns an
 * UpdateAvailable. Any failure on the way becomes an UpdateError carrying the exception's message,
 * including a missing client, a network or JSON error, or a failed path check. checkForUpdate only
 * delegates to fetchLatestRelease.
 */
package unnamed

import java.util.regex.Pattern

import org.json.JSONArray
import org.json.JSONObject

class UpdateChecker {

    private val versionPattern = Regex("build(\\d+)$")

    suspend fun checkForUpdate(currentVersionCode: Int): UpdateResult {
        return fetchLatestRelease(currentVersionCode)
    }

    suspend fun fetchLatestRelease(currentVersionCode: Int): UpdateResult {
        return try {
            // With no client instance, this message becomes the UpdateError text through the catch
            // below.
            val client = AccountManager.instance ?: throw IllegalStateException("Open the app and sign in first.")
            val token = client.getAccessToken(client.currentUserId())
            val json = client.request("/rest/v1/fitbuddy_releases?select=*&order=version_code.desc&limit=1", token)
            val releases = JSONArray(json)
            if (releases.length() == 0) return UpToDate
            val release = releases.getJSONObject(0)
            // Equal codes count as up to date: with current 42, a row with 42 returns UpToDate,
            // while a row with 43 goes on.
            if (release.getInt("version_code") <= currentVersionCode) return UpToDate
            val objectPath = release.getString("object_path")
            // matches() needs the whole path to fit the pattern, a v-number folder and one .apk
            // name, so extra segments or slashes are rejected.
            if (!Pattern.compile("v[0-9]+/Robin-[a-zA-Z0-9._-]+\\.apk").matcher(objectPath).matches()) {
                throw IllegalArgumentException("Invalid update file.")
            }
            val signResponse = client.request(
                "/storage/v1/object/sign/fitbuddy-releases/".plus(objectPath),
                token,
                JSONObject().put("expiresIn", 3600)
            )
            val signedURL = JSONObject(signResponse).getString("signedURL")
            // The signed path must stay under the same bucket prefix before it is appended to the
            // fixed storage base.
            if (!signedURL.startsWith("/object/sign/fitbuddy-releases/")) {
                throw IllegalArgumentException("Invalid update address.")
            }
            val downloadUrl = "https://storage-project.example/storage/v1".plus(signedURL)
            UpdateAvailable(
                release.getString("version_name"),
                release.getInt("version_code"),
                downloadUrl,
                release.getString("release_notes"),
                downloadUrl,
                UpdateSource.ACCOUNT
            )
        } catch (e: Exception) {
            // A null exception message falls back to a generic text.
            UpdateError(e.message ?: "Could not check app updates.")
        }
    }
}

/*
 * Reads and writes cloud backup rows through AccountManager.request, which gets a relative path
 * with its query string, the access token and, for saves, a JSON body. fetchLatestSupportId finds
 * the support id of the most recently received phone backup. fetchLatestBackup reads the newest
 * row for a support id and chunk id and turns its metadata into a BackupRecord. saveBackup posts
 * one chunk through an RPC call. Saved backups carry schemaVersion 7, and reads accept only 7 or
 * lower. Both fetches throw BackupException when no row matches.
 */
package unnamed

import android.util.Log
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.json.JSONArray
import org.json.JSONObject

object BackupCloudClient {
    
    suspend fun fetchLatestBackup(account: AccountManager, accessToken: String, supportId: String, chunkId: String): BackupRecord? {
        // The base URL is parsed only so the builder can percent-encode the query values; only the
        // path and query are passed on to request, so the host is dropped.
        val url = (AccountManager.baseUrl + "/rest/v1/fitbuddy_user_backup_versions").toHttpUrl()
        
        val builder = url.newBuilder()
        // The "eq." prefix makes each of these an equality filter on its column.
        builder.addQueryParameter("namespace", "eq.phone")
        builder.addQueryParameter("support_id", "eq.$supportId")
        builder.addQueryParameter("chunk_id", "eq.$chunkId")
        builder.addQueryParameter("select", "metadata,payload_json")
        // Newest exported_at comes first, with received_at breaking ties, and limit 1 keeps only
        // that row.
        builder.addQueryParameter("order", "exported_at.desc,received_at.desc")
        builder.addQueryParameter("limit", "1")
        
        val finalUrl = builder.build()
        val requestUrl = "${finalUrl.encodedPath}?${finalUrl.encodedQuery}"
        
        val response = account.request(
            requestUrl,
            accessToken
        )
        
        val jsonArray = JSONArray(response)
        if (jsonArray.length() == 0) {
            throw BackupException("No cloud backup found for this account yet.")
        }
        
        val row = jsonArray.getJSONObject(0)
        val metadata = row.getJSONObject("metadata")
        
        // A row with schemaVersion above 7 is logged and yields null, whereas an empty result
        // throws.
        return if (metadata.getInt("schemaVersion") <= 7) {
            val chunkIndex = metadata.getInt("chunkIndex")
            // A missing key, JSON null or a blank string all become null, so the null written by
            // saveBackup reads back as null.
            val nextChunkId = if (metadata.isNull("nextChunkId")) null else metadata.optString("nextChunkId").takeIf { it.isNotBlank() }
            val tipChunkId = if (metadata.isNull("tipChunkId")) null else metadata.optString("tipChunkId").takeIf { it.isNotBlank() }
            val storageVersion = metadata.getInt("storageVersion")
            val schemaVersion = metadata.getInt("schemaVersion")
            val exportedAt = metadata.getLong("exportedAt")
            // appPackage is optional and becomes "" when absent, while getInt, getLong and
            // getString throw JSONException on a missing key.
            val appPackage = metadata.optString("appPackage")
            val payloadJson = row.getString("payload_json")
            
            BackupRecord(supportId, chunkId, chunkIndex, nextChunkId, tipChunkId, storageVersion, schemaVersion, exportedAt, appPackage, payloadJson)
        } else {
            Log.w("BackupCloudClient", "Update the app before restoring this backup.")
            null
        }
    }

    /**
     * Picks the newest phone row by received_at across every support id and throws BackupException
     * when there are none.
     */
    suspend fun fetchLatestSupportId(account: AccountManager, accessToken: String): String {
        val response = account.request(
            "/rest/v1/fitbuddy_user_backup_versions?namespace=eq.phone&select=support_id&order=received_at.desc&limit=1",
            accessToken
        )
        
        val jsonArray = JSONArray(response)
        if (jsonArray.length() == 0) {
            throw BackupException("No cloud backup found for this account yet.")
        }
        
        return jsonArray.getJSONObject(0).getString("support_id")
    }

    suspend fun saveBackup(
        account: AccountManager,
        accessToken: String,
        supportId: String,
        chunkId: String,
        chunkIndex: Int,
        nextChunkId: String?,
        tipChunkId: String?,
        headTip: String?,
        payload: String,
        exportedAt: Long
    ) {
        // The metadata uses the keys fetchLatestBackup reads, and null chunk ids are written as
        // JSON null so its isNull check maps them back to null.
        val metadata = JSONObject().apply {
            put("supportId", supportId)
            put("chunkId", chunkId)
            put("chunkIndex", chunkIndex)
            put("storageVersion", 2)
            put("schemaVersion", 7)
            put("exportedAt", exportedAt)
            put("appPackage", "com.example.fitbuddy.refresh")
            put("nextChunkId", nextChunkId ?: JSONObject.NULL)
            put("tipChunkId", tipChunkId ?: JSONObject.NULL)
        }
        
        val body = JSONObject().apply {
            put("p_namespace", "phone")
            put("p_support_id", supportId)
            put("p_chunk_id", chunkId)
            put("p_metadata", metadata)
            put("p_payload", payload)
            // headTip goes only into the RPC arguments and is not stored in the metadata.
            put("p_head_tip", headTip ?: JSONObject.NULL)
        }
        
        account.request("/rest/v1/rpc/fitbuddy_save_user_backup", accessToken, body)
    }
}

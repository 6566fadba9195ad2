package unnamed

/**
 * One cloud backup version of one chunk, as BackupCloudClient.fetchLatestBackup reads it back:
 * the chunk's place in its chain and the backup document ([payloadJson]).
 */
data class BackupRecord(
    val supportId: String,
    val chunkId: String,
    val chunkIndex: Int,
    val nextChunkId: String?,
    val tipChunkId: String?,
    val storageVersion: Int,
    val schemaVersion: Int,
    val exportedAt: Long,
    val appPackage: String,
    val payloadJson: String,
)

/** The account holds no cloud backup to read (BackupCloudClient's fetches). */
class BackupException(message: String) : Exception(message)

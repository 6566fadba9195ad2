package unnamed

import com.telritec.fitbuddy.data.donors.DonorEntry
import com.telritec.fitbuddy.data.donors.DonorsFile
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * Repository for the donor ledger. The last loaded file is cached in memory and
 * stored through [dataSource].
 */
class DonorRepository(
    @JvmField val dataSource: SettingsStore,
) {

    @JvmField
    val client: ApiClient = NetworkModule.apiClient()

    @JvmField
    val moshi: Moshi = NetworkModule.moshi()

    @JvmField
    val adapterLazy: Lazy<JsonAdapter<DonorsFile>> = lazy {
        moshi.adapter(DonorsFile::class.java)
    }

    @JvmField
    val mutex = Mutex()

    /** The cached file, else the stored one, else an empty file. */
    suspend fun loadFile(): DonorsFile {
        cachedFile?.let { return it }
        return (dataSource.readJson()?.let { parseFile(it) }) ?: DonorsFile()
    }

    /**
     * Malformed JSON gives null instead of throwing, so callers fall back to an empty file.
     */
    fun parseFile(content: String): DonorsFile? = runCatching {
        adapterLazy.value.fromJson(content)
    }.getOrNull()

    @Volatile
    @JvmField
    var cachedFile: DonorsFile? = null

    /**
     * Returns the stored file unless [forceNetwork] is set or nothing is stored and cached yet.
     * Otherwise fetches a new file, caches and stores it; if none comes back, falls back to [loadFile].
     */
    suspend fun fetchFile(forceNetwork: Boolean): DonorsFile? = mutex.withLock {
        if (!forceNetwork) {
            val stored = loadFile()
            // An empty stored file with nothing cached falls through to the network.
            if (!(stored.donors.isEmpty() && cachedFile == null)) return@withLock stored
        }
        // A missing response and unparsable JSON both yield null here.
        val file = withContext(Dispatchers.IO) { client.fetchJson()?.let { parseFile(it) } }
        if (file != null) {
            cachedFile = file
            dataSource.writeJson(adapterLazy.value.toJson(file))
            file
        } else {
            loadFile()
        }
    }

    companion object {
        /** Whether the SHA-256 hash of the normalized input matches a donor entry. */
        @JvmStatic
        @Throws(NoSuchAlgorithmException::class)
        fun isDonor(file: DonorsFile, nameHash: String): Boolean {
            // Normalizes before hashing, so " AB-cd " and "abcd" give the same hash.
            val normalized = nameHash.trim().lowercase().replace("-", "")
            val hash = normalized
                .takeIf { it.isNotEmpty() }
                ?.toByteArray()
                ?.let { bytes ->
                    MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }
                }
                .orEmpty()
            // Blank input never matches, even an entry whose hash is empty.
            if (hash.isEmpty()) return false
            return file.donors.any { entry ->
                entry.hash == hash
            }
        }

        /**
         * Donors with a donation dated after [query]; an invalid or missing query matches
         * every non-empty date.
         */
        @JvmStatic
        fun donorsAfter(file: DonorsFile, query: String?): ArrayList<DonorEntry> {
            val trimmedQuery = query?.trim() ?: ""
            // A query not matching the pattern becomes null, which disables the cutoff.
            val safeQuery = if (DonationDates.PATTERN.matches(trimmedQuery.trim())) trimmedQuery else null
            return file.donors.filterTo(ArrayList()) { entry ->
                if (entry.hash.isNotEmpty() && entry.name != null) {
                    val cutoff = safeQuery?.trim() ?: ""
                    entry.donations.any { record ->
                        val date = record.date.trim()
                        // Dates compare as strings, so order is lexicographic; blank dates never
                        // match.
                        date.isNotEmpty() && (cutoff.isEmpty() || date > cutoff)
                    }
                } else {
                    false
                }
            }
        }
    }

}

/** The donation dates the ledger holds and the donor last-seen setting takes: ISO yyyy-MM-dd. */
object DonationDates {
    val PATTERN = Regex("\\d{4}-\\d{2}-\\d{2}")
}

/** The newest donation date in [file]; dates order as strings, as in donorsAfter. Null when it holds none. */
fun latestDonationDate(file: DonorsFile): String? =
    file.donors.flatMap { it.donations }.map { it.date.trim() }.filter { it.isNotEmpty() }.maxOrNull()

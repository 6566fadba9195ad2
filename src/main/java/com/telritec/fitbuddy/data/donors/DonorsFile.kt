package com.telritec.fitbuddy.data.donors

/**
 * The donor ledger that DonorRepository fetches, caches and stores as JSON: each donor by the
 * SHA-256 hash of their normalized name, the name itself only when it may be shown, and their
 * donations by ISO date (yyyy-MM-dd).
 */
data class DonorsFile(
    val donors: List<DonorEntry> = emptyList(),
)

data class DonorEntry(
    val hash: String,
    val name: String? = null,
    val donations: List<DonationRecord> = emptyList(),
)

data class DonationRecord(
    val date: String,
)

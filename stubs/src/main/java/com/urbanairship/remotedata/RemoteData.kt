// Stand-in for Airship's remote data (com.urbanairship.remotedata): see ../Airship.kt. Remote data
// isn't fetched here; these are the names of its sources and what is known of a fetch.
package com.urbanairship.remotedata

/** Where remote data comes from: the app's data or the contact's. */
enum class RemoteDataSource { APP, CONTACT }

/** What a fetch was made from: its url, when it was last changed, its source and its contact. */
data class RemoteDataInfo(val url: String, val lastModified: String?, val source: RemoteDataSource, val contactId: String? = null)

class RemoteDataProvider {
    companion object {
        /** Read by the app's log lines before they write; no value is asked of it. */
        @JvmField val k: Int = 0
    }
}

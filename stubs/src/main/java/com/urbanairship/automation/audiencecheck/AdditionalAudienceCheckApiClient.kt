// Stand-in for Airship's audience check client (com.urbanairship.automation.audiencecheck): see
// ../../Airship.kt. Nothing is asked of Airship's servers here; its answer is read from JSON.
package com.urbanairship.automation.audiencecheck

import com.urbanairship.json.JsonValue

class AdditionalAudienceCheckApiClient {
    /** Whether the device is in the audience, and for how many seconds the answer holds. */
    data class Result(val isMatched: Boolean, val cacheTtlSeconds: Long) {
        companion object {
            /** Reads {"allowed": true|false, "cache_seconds": n}; a missing field reads as false or 0. */
            @JvmStatic fun fromJson(json: JsonValue): Result {
                val map = json.optMap()
                return Result(map.opt("allowed").getBoolean(false), map.opt("cache_seconds").getLong(0L))
            }
        }
    }
}

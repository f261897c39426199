/*
 * Records a cashback_clip_success event that always sends cashbackId and appends title, shortName
 * and description only when they are non-null.
 */
package com.caltano.platform.framework.log

data class CashbackClipSuccess(
    val cashbackId: String,
    val title: String?,
    val shortName: String?,
    val description: String?
) : AnalyticsEvent(
    "cashback_clip_success",
    mutableMapOf("cashbackId" to cashbackId).apply {
        /**
         * A null argument means no entry at all, never an entry with an empty value.
         */
        if (title != null) {
            put("title", title)
        }
        if (shortName != null) {
            put("shortName", shortName)
        }
        if (description != null) {
            put("description", description)
        }
    }
)

/*
 * Summarizes one store flyer: its validity range as calendar dates, its page count and whether it
 * has UPCs.
 */
package com.caltano.platform.domain.flyers.model

import kotlinx.datetime.LocalDate

public data class SwiftlyFlyer(
    val flyerId: String,
    val storeId: String,
    val thumbnailUrl: String,
    val name: String,
    val validFrom: LocalDate,
    val validTo: LocalDate,
    val totalPageCount: Int,
    val hasUpcs: Boolean,
    val flyerType: FlyerType
)

/*
 * Describes one flyer page: its number, image and optional interactive data, plus the flyer's
 * store, dates, type and page total.
 */
package com.caltano.platform.domain.flyers.model

import kotlinx.datetime.LocalDate

public data class SwiftlyFlyerPage(
    val pageId: String,
    val storeId: String,
    val imageUrl: String,
    val name: String,
    val validFrom: LocalDate,
    val validTo: LocalDate,
    val flyerType: FlyerType,
    val totalPageCount: Int,
    val pageNumber: Int,
    val interactiveData: InteractiveData?
)

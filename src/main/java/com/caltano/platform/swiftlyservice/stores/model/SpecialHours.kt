/*
 * Serializable hours override for one calendar date; the date is read and written as ISO 8601
 * text.
 */
package com.caltano.platform.swiftlyservice.stores.model

import kotlinx.datetime.LocalDate
import kotlinx.datetime.serializers.LocalDateIso8601Serializer
import kotlinx.serialization.Serializable

@Serializable
data class SpecialHours(
    @Serializable(with = LocalDateIso8601Serializer::class)
    val date: LocalDate,

    val daily: DailyHours,
)

package com.caltano.platform.objects

import kotlinx.datetime.LocalDate

/**
 * Converts a LocalDate to a DefaultKmpLocalDate
 */
fun LocalDate.toKmpLocalDate(): DefaultKmpLocalDate {
    // Equal dates always give equal wrappers, since equality uses the date.
    return DefaultKmpLocalDate(this)
}

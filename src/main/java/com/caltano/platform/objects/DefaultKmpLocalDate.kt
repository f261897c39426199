/*
 * Wraps a kotlinx LocalDate so that equality, hashing and text all come from the wrapped date.
 */
package com.caltano.platform.objects

import kotlinx.datetime.LocalDate

// Wrapper around a kotlinx LocalDate
class DefaultKmpLocalDate(private val localDate: LocalDate) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DefaultKmpLocalDate) return false
        // Wrappers of equal dates are equal, which matches hashCode below.
        return localDate == other.localDate
    }

    override fun hashCode(): Int = localDate.hashCode()

    override fun toString(): String = localDate.toString()
}

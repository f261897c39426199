/*
 * Serializable set of symbology constants; Code128/CODE_128, Pdf417/PDF_417 and Upca/UPCA are
 * separate values, each encoded under its own name.
 */
package com.caltano.platform.framework.config

import kotlinx.serialization.Serializable

@Serializable
enum class LoyaltyIdSymbology {
    Code39, Code128, Pdf417, Upca, CODE_128, PDF_417, UPCA,
}

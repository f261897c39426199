/*
 * Prepares strings for UPC-A barcodes. Input shaped like (ddd) ddd-dddd is reduced to its digits
 * with a leading 1. Numeric strings shorter than 12 characters get a computed check digit
 * appended, strings of 12 or 13 characters pass through unchanged, and anything else yields null.
 */
package com.caltano.platform.ui.loyalty.wallet.utils

import kotlin.text.Regex

internal class BarcodeUtils {
  companion object {
    internal fun sanitizedUPCAString(input: String): String {
      if (!Regex("""\(\d{3}\) \d{3}-\d{4}""").matches(input)) return input
      val numeralsOnlyRegex = Regex("""[^\d]""")
      // Example: (555) 123-4567 becomes 15551234567, which has eleven digits, so
      // upcACompatibleString will append a check digit.
      return "1" + numeralsOnlyRegex.replace(input, "")
    }

    internal fun upcACompatibleString(upcaString: String): String? {
      // Computes the UPC check digit for the given digit sequence, or null if a non-digit is found.
      fun computeCheckDigit(sequence: String): String? {
        var sumOdd = 0
        for (i in sequence.length - 1 downTo 0 step 2) {
          val intDigit = sequence[i] - '0'
          if (intDigit !in 0..9) return null
          sumOdd += intDigit
        }
        sumOdd *= 3

        var sumBoth = sumOdd
        for (i in sequence.length - 2 downTo 0 step 2) {
          val intDigit = sequence[i] - '0'
          if (intDigit !in 0..9) return null
          sumBoth += intDigit
        }

        // Digits at odd positions counted from the right weigh 3. A weighted sum of 58 gives (1000
        // - 58) % 10 = 2.
        return ((1000 - sumBoth) % 10).toString()
      }
      if (upcaString.toLongOrNull() == null) return null
      if (upcaString.length < 12) {
        val computedCandidateString = computeCheckDigit(upcaString) ?: return null
        val modifiedString = upcaString + computedCandidateString
        if (modifiedString.toLongOrNull() == null) return null
        if (modifiedString.length !in 12..13) return null
        return modifiedString
      }
      if (upcaString.length <= 13) return upcaString
      return null
    }
  }
}

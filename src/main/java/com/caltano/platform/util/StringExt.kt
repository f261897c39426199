/*
 * Capitalizes only the first character and leaves the rest unchanged. An empty string is returned
 * as is.
 */
package com.caltano.platform.util

public fun String.titleCase(): String {
  if (this.isEmpty()) return this

  return buildString {
    val firstChar = this@titleCase[0]
    append(
      if (firstChar.isLowerCase()) {
        firstChar.uppercase().run {
          // If uppercasing gives several characters, the first is kept and the rest are
          // lowercased, so 'ß' becomes "SS" and then "Ss".
          if (length > 1) {
            if (firstChar == 'ŉ') this else this[0] + substring(1).lowercase()
          } else {
            firstChar.titlecaseChar().toString()
          }
        }
      } else {
        firstChar.toString()
      },
    )

    append(this@titleCase.substring(1))
  }
}

package util.text3

import java.util.Locale

// Only the receiver is lower-cased; [other] is compared as given.
fun String.equalsIgnoreCase(
  locale: Locale,
  other: String,
): Boolean = other == lowercase(locale)

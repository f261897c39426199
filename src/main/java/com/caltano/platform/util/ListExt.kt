package com.caltano.platform.util

/**
 * Returns a new List with items that match the given [predicate] replaced by the result of [transform].
 */
public fun <T> List<T>.replaceItemMatching(
  predicate: (item: T) -> Boolean,
  transform: (item: T) -> T,
): ArrayList<T> = mapTo(ArrayList(size)) {
  // Every matching item is transformed, not only the first; size and order stay unchanged.
  if (predicate(it)) transform(it) else it
}

/*
 * Matches a Flag against the captured flag by equal title alone.
 */
package app.products.list

import com.caltano.platform.feature.products.presentation.search.Flag

internal class FlagMatchPredicate(
  private val flag: Flag,
) : (Flag) -> Boolean {
  override fun invoke(p1: Flag): Boolean = p1.title == flag.title
}

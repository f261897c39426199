/*
 * Replacement callback that deletes each match while widening a start/end span over all of them.
 * start is set only while it still holds -1.
 */
package app.text.field

import kotlin.jvm.internal.Ref
import kotlin.text.MatchResult

internal class MatchIndexUpdater(
  private val start: Ref.IntRef,
  private val end: Ref.IntRef
) : (MatchResult) -> CharSequence {
  override fun invoke(match: MatchResult): CharSequence {
    if (start.element == -1) {
      start.element = match.range.first
    }

    // end is exclusive, so matches at 2..3 and then 7..9 leave start 2 and end 10.
    end.element = match.range.last + 1
    return ""
  }
}

/*
 * Counts a rect as included whenever it overlaps other, leaving the whole test to Rect.overlaps.
 */
package app.text.layout;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.TextInclusionStrategy;

public final class OverlapInclusionStrategy implements TextInclusionStrategy {
  @Override
  public final boolean isIncluded(Rect rect, Rect other) {
    return rect.overlaps(other);
  }
}

/*
 * Counts a rect as included when its center lies inside other. other.a and other.b are inclusive
 * lower bounds; other.c and other.d are exclusive upper bounds.
 */
package app.text.layout;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.TextInclusionStrategy;

public final class CenterInclusionStrategy implements TextInclusionStrategy {
  @Override
  public final boolean isIncluded(Rect rect, Rect other) {
    long center = rect.getCenter_F1C5BW0();
    // The center is one packed long: the high 32 bits hold x's float bits and the low 32 bits hold
    // y's. With other spanning 0 to 10 on x, a center x of 10 is excluded.
    float centerX = Float.intBitsToFloat((int) (center >> 32));
    float centerY = Float.intBitsToFloat((int) (center & 0xFFFFFFFFL));
    float left = other.a;
    boolean included = true;
    if (!(centerX >= left & centerX < other.c & centerY >= other.b & centerY < other.d)) {
      included = false;
    }
    return included;
  }
}

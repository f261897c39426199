/*
 * Does the same folding step over textStyle.hashCode(): (hash + result) * multiplier, with int
 * overflow wrapping silently.
 */
package util.hash;

import androidx.compose.ui.text.TextStyle;

public abstract class TextStyleHash {
  public static int hashTextStyle(int result, int multiplier, TextStyle textStyle) {
    int hashCode = textStyle.hashCode();
    return (hashCode + result) * multiplier;
  }
}

/*
 * Computes (seed + text.hashCode()) * multiplier, wrapping on int overflow; a null text throws.
 */
package app.callbacks5;

import com.caltano.platform.resources.SemanticText;

public abstract class HashUtil {
   public static int combineHash(SemanticText text, int seed, int multiplier) {
      return (seed + text.hashCode()) * multiplier;
   }
}

/*
 * Folds a text view state's hash into a seed.
 */
package app.state.reducers;

import com.caltano.platform.ui.componentCore.SwiftlyTextViewState;

public abstract class TextViewStateHasher {
  public static final int hashText(SwiftlyTextViewState state, int seed, int prime) {
    // Seed 1, hash 5 and prime 31 yield 31 * 6 = 186.
    return prime * (seed + state.hashCode());
  }
}

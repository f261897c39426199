/*
 * Folds a view state's hash code into a running hash.
 */
package app.state.reducers;

import com.caltano.platform.framework.mvi.CommonViewState;

public abstract class CommonViewStateHasher {
  public static final int hashState(CommonViewState state, int seed, int prime) {
    // Seed 3, hash 4 and prime 31 give 31 * 7 = 217; large values wrap as int arithmetic does.
    return prime * (seed + state.hashCode());
  }
}

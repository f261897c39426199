/*
 * Returns a builder, not yet a String, holding prefix, common state, separator, view state and
 * suffix in that order, with a null state appended as "null".
 */
package app.state.reducers;

import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.CommonViewState;

public abstract class StateDescriber {
  public static final StringBuilder describeStates(String prefix, CommonState commonState, String separator, CommonViewState viewState, String suffix) {
    return new StringBuilder(prefix).append(commonState).append(separator).append(viewState).append(suffix);
  }
}

/*
 * Computes (controlAppState.hashCode() + state) * field with wrapping int arithmetic; a field of 0
 * always gives 0.
 */
package app.state;

import com.caltano.platform.framework.mvi.CommonScreenViewState;

public abstract class StateHasher {

    public static int combineHash(CommonScreenViewState controlAppState, int state, int field) {
        return (controlAppState.hashCode() + state) * field;
    }
}

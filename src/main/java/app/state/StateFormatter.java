/*
 * Static helper that puts a prefix, a view state, an app state string, a screen view state and a
 * suffix into one new StringBuilder, in that order.
 */
package app.state;

import com.caltano.platform.framework.mvi.CommonScreenViewState;
import com.caltano.platform.framework.mvi.CommonViewState;

public abstract class StateFormatter {

    public static StringBuilder describe(String prefix, CommonViewState field,
            String controlAppState, CommonScreenViewState controlApp2ViewState, String suffix) {
        // prefix must not be null, because the StringBuilder(String) constructor throws on null;
        // the later appends write "null" instead.
        return new StringBuilder(prefix)
                .append(field)
                .append(controlAppState)
                .append(controlApp2ViewState)
                .append(suffix);
    }
}

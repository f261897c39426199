/*
 * Mixes a headline view state's hash into a running hash: hash 7, addend 3, factor 31 gives 310,
 * with int overflow wrapping.
 */
package app.viewstate;

import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState;

public abstract class SwiftlyHeadlineHasher {
    public static int a(SwiftlyHeadlineViewState swiftlyHeadlineViewState, int addend, int factor) {
        return (swiftlyHeadlineViewState.hashCode() + addend) * factor;
    }
}

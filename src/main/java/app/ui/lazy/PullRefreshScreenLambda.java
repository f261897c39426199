/*
 * Composable slot that draws the pull-to-refresh indicator. It forwards the captured refreshing
 * flag, PullRefreshState and changed flags to SwiftlyScreenKt.pullRefreshIndicator and returns
 * that call's result as its own.
 */
package app.ui.lazy;

import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.runtime.Composer;

import com.caltano.platform.framework.compose.views.SwiftlyScreenKt;

import kotlin.jvm.functions.Function2;

public final class PullRefreshScreenLambda implements Function2 {
    public final int changedFlags;
    public final boolean refreshing;
    public final PullRefreshState pullRefreshState;

    public PullRefreshScreenLambda(boolean refreshing, PullRefreshState pullRefreshState, int changedFlags) {
        this.refreshing = refreshing;
        this.pullRefreshState = pullRefreshState;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        return SwiftlyScreenKt.pullRefreshIndicator(this.changedFlags, this.pullRefreshState, composer, this.refreshing);
    }
}

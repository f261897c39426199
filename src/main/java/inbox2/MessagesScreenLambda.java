/*
 * Replays a full messages-screen composition. The view model, list state, messages state, ads
 * state and router captured at construction are passed, with the invoking Composer, to the
 * messages screen composable. The stored flags are ORed with 1 and run through updateChangedFlags
 * before the call, and Unit is returned.
 */
package inbox2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.inbox.messages.MessagesScreenKt;
import com.caltano.platform.feature.inbox.presentation.messages.AndroidMessagesViewModel;
import com.caltano.platform.feature.inbox.presentation.messages.MessagesViewState;
import com.caltano.platform.feature.inbox.presentation.messageslist.MessagesListViewState;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;
import com.caltano.platform.presentation.ads.AdsViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MessagesScreenLambda implements Function2 {
    public final AndroidMessagesViewModel viewModel;
    public final MessagesListViewState listState;
    public final MessagesViewState messagesState;
    public final AdsViewState adsState;
    public final BaseNavigationRouter router;
    public final int changedFlags;

    public MessagesScreenLambda(AndroidMessagesViewModel androidMessagesViewModel, MessagesListViewState messagesListViewState, MessagesViewState messagesViewState, AdsViewState adsViewState, BaseNavigationRouter baseNavigationRouter, int i) {
        this.viewModel = androidMessagesViewModel;
        this.listState = messagesListViewState;
        this.messagesState = messagesViewState;
        this.adsState = adsViewState;
        this.router = baseNavigationRouter;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // For example, stored flags of 0 give updateChangedFlags(1) and stored flags of 6 give
        // updateChangedFlags(7); bit 1 is set on every invocation.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The argument order matches the field order, with the Composer and flags last.
        MessagesScreenKt.MessagesScreen(this.viewModel, this.listState, this.messagesState, this.adsState, this.router, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}

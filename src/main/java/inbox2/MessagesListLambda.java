/*
 * Captures the messages, list and ads states plus a Modifier and flags. When invoked with a
 * Composer, it delegates to the helper that updates the messages screen content and returns that
 * helper's result.
 */
package inbox2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.caltano.platform.compose.inbox.messages.MessagesScreenKt;
import com.caltano.platform.feature.inbox.presentation.messages.MessagesViewState;
import com.caltano.platform.feature.inbox.presentation.messageslist.MessagesListViewState;
import com.caltano.platform.presentation.ads.AdsViewState;

import kotlin.jvm.functions.Function2;

public final class MessagesListLambda implements Function2 {
    public final MessagesViewState messagesState;
    public final MessagesListViewState listState;
    public final AdsViewState adsState;
    public final Modifier modifier;
    public final int changedFlags;

    public MessagesListLambda(MessagesViewState messagesViewState, MessagesListViewState messagesListViewState, AdsViewState adsViewState, Modifier modifier, int i) {
        this.messagesState = messagesViewState;
        this.listState = messagesListViewState;
        this.adsState = adsViewState;
        this.modifier = modifier;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags go first and unchanged, then the Composer and Modifier, then the three states
        // in the order they were captured.
        return MessagesScreenKt.updateMessagesScreenContent(this.changedFlags, composer, this.modifier, this.messagesState, this.listState, this.adsState);
    }
}

/*
 * A four-argument function used inside a column. The caller supplies the ColumnScopeInstance, a
 * MessagesViewState and the Composer. These are passed, together with the three states captured at
 * construction, to the screen-content builder in MessagesScreenKt, and its result is returned.
 */
package inbox2;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;

import com.caltano.platform.compose.inbox.messages.MessagesScreenKt;
import com.caltano.platform.feature.inbox.presentation.messages.MessagesViewState;
import com.caltano.platform.feature.inbox.presentation.messageslist.MessagesListViewState;
import com.caltano.platform.presentation.ads.AdsViewState;

import kotlin.jvm.functions.Function4;

public final class MessagesColumnLambda implements Function4 {
    public final MessagesViewState messagesState;
    public final MessagesListViewState listState;
    public final AdsViewState adsState;

    public MessagesColumnLambda(MessagesViewState messagesViewState, MessagesListViewState messagesListViewState, AdsViewState adsViewState) {
        this.messagesState = messagesViewState;
        this.listState = messagesListViewState;
        this.adsState = adsViewState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ColumnScopeInstance columnScopeInstance = (ColumnScopeInstance) obj;
        // Two messages states reach the builder: the one captured at construction and the one
        // given as the second argument. They go in separate argument positions, so they need not
        // be the same object.
        MessagesViewState messagesViewState = (MessagesViewState) obj2;
        Composer composer = (Composer) obj3;
        ((Integer) obj4).intValue();
        return MessagesScreenKt.swiftlyScreenContent(this.messagesState, this.listState, this.adsState, columnScopeInstance, messagesViewState, composer);
    }
}

/*
 * Stores an ads view state, a Modifier and flags. When invoked with a Composer, it hands them to
 * the messages-screen helper that updates the ads view and returns whatever that helper returns.
 */
package inbox2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.caltano.platform.compose.inbox.messages.MessagesScreenKt;
import com.caltano.platform.presentation.ads.AdsViewState;

import kotlin.jvm.functions.Function2;

public final class AdsMessagesLambda implements Function2 {
    public final AdsViewState adsState;
    public final Modifier modifier;
    public final int changedFlags;

    public AdsMessagesLambda(AdsViewState adsViewState, Modifier modifier, int i) {
        this.adsState = adsViewState;
        this.modifier = modifier;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The helper takes the flags first and the state last, the reverse of the constructor
        // order, and no bit is added to the flags here.
        return MessagesScreenKt.updateMessagesAdsView(this.changedFlags, composer, this.modifier, this.adsState);
    }
}

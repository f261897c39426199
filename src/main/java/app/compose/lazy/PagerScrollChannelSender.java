/*
 * Turns each pager scroll callback into a PagerScrollEvent holding the page index and the boolean
 * flag, and offers it to a coroutine producer channel.
 */
package app.compose.lazy;

import com.urbanairship.android.layout.util.PagerScrollEvent;
import com.urbanairship.android.layout.view.PagerView;

import kotlinx.coroutines.channels.ChannelCoroutine;
import kotlinx.coroutines.channels.ProducerScope;

public final class PagerScrollChannelSender implements PagerView.OnScrollListener {
    public final ProducerScope producer;

    public PagerScrollChannelSender(ProducerScope producerScope) {
        this.producer = producerScope;
    }

    /**
     * trySend never suspends and its result is ignored, so an event the channel cannot take is
     * lost.
     */
    @Override // com.urbanairship.android.layout.view.PagerView.OnScrollListener
    public final void onScrollTo(int i, boolean z) {
        ((ChannelCoroutine) this.producer).trySend_JP2dKIU(new PagerScrollEvent(i, z));
    }
}

/*
 * Pushes each checked-state change into a coroutine producer channel as a Boolean.
 */
package app.compose.lazy;

import com.urbanairship.android.layout.widget.CheckableViewAdapter;

import kotlinx.coroutines.channels.ChannelCoroutine;
import kotlinx.coroutines.channels.ProducerScope;

public final class CheckedChangeChannelSender implements CheckableViewAdapter.OnCheckedChangeListener {
    public final ProducerScope producer;

    public CheckedChangeChannelSender(ProducerScope producerScope) {
        this.producer = producerScope;
    }

    /**
     * trySend never suspends the caller. When the channel cannot accept the value, it is not
     * delivered, and the returned result is ignored.
     */
    public final void a(boolean z) {
        ((ChannelCoroutine) this.producer).trySend_JP2dKIU(Boolean.valueOf(z));
    }
}

/*
 * Turns each click on a view into a Unit element sent to a coroutine producer channel, so a
 * collector sees one event per click.
 */
package app.compose.lazy;

import android.view.View;

import kotlin.Unit;

import kotlinx.coroutines.channels.ChannelCoroutine;
import kotlinx.coroutines.channels.ProducerScope;

public final class ClickChannelSender implements View.OnClickListener {
    public final ProducerScope producer;

    public ClickChannelSender(ProducerScope producerScope) {
        this.producer = producerScope;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The clicked view is not sent; only the fact that a click happened is.
        com.caltano.platform.framework.compose.JavaComposeBridge.trySend((ChannelCoroutine) this.producer, Unit.INSTANCE);
    }
}

/*
 * Zero-argument callback that offers the stored element to the stored channel through a trySend
 * bridge helper and returns Unit. The result of the send attempt is not kept.
 */
package app.animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.channels.Channel;

public final class TrySendAction implements Function0 {
    public final Channel channel;
    public final Object element;

    public TrySendAction(Channel channel, Object obj) {
        this.channel = channel;
        this.element = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        com.caltano.platform.framework.compose.JavaComposeBridge.trySend(this.channel, this.element);
        return Unit.INSTANCE;
    }
}

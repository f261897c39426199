/*
 * Forwards each Integer it is called with to a coroutine producer channel and returns Unit.
 */
package app.compose.lazy;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.channels.ChannelCoroutine;
import kotlinx.coroutines.channels.ProducerScope;

public final class IntegerChannelSender implements Function1 {
    public final ProducerScope producer;

    public IntegerChannelSender(ProducerScope producerScope) {
        this.producer = producerScope;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A non-Integer argument throws ClassCastException here. Null passes the cast and is sent
        // as is.
        Integer num = (Integer) obj;
        com.caltano.platform.framework.compose.JavaComposeBridge.trySend((ChannelCoroutine) this.producer, num);
        return Unit.INSTANCE;
    }
}

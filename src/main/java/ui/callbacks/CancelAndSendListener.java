/*
 * On each ConstraintsState it receives, cancels the stored job and then offers that state to the
 * producer channel through JavaComposeBridge.trySend.
 */
package ui.callbacks;

import androidx.work.impl.constraints.ConstraintsState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.channels.ChannelCoroutine;
import kotlinx.coroutines.channels.ProducerScope;

public final class CancelAndSendListener implements Function1 {
    public final Job job;
    /**
     * Must actually be a ChannelCoroutine, and job a JobSupport, or the casts in invoke throw
     * ClassCastException.
     */
    public final ProducerScope channel;

    public CancelAndSendListener(Job job, ProducerScope producerScope) {
        this.job = job;
        this.channel = producerScope;
    }

    @Override
    public final Object invoke(Object obj) {
        ConstraintsState constraintsState = (ConstraintsState) obj;
        ((JobSupport) this.job).cancel(null);
        com.caltano.platform.framework.compose.JavaComposeBridge.trySend((ChannelCoroutine) this.channel, constraintsState);
        return Unit.INSTANCE;
    }
}

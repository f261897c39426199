package location;

import com.google.android.gms.tasks.OnCanceledListener;
import com.caltano.platform.feature.storedirectory.data.DataSourceResult;

import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.ProducerScope;

/**
 * Turns a canceled fused location task into an error result on the producer channel. The send does
 * not suspend; it waits only while the channel's buffer is full.
 */
public final class LocationLookupCancelListener implements OnCanceledListener {
    public final ProducerScope scope;

    public LocationLookupCancelListener(ProducerScope scope) {
        this.scope = scope;
    }

    @Override
    public final void onCanceled() {
        Exception exception = new Exception("fused location lookup canceled");
        DataSourceResult.Error error = new DataSourceResult.Error(exception);
        ChannelsKt.trySendBlocking(this.scope, error);
    }
}

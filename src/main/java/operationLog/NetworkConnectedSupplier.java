/*
 * Checks lazily, as a Boolean, whether Network.isConnected returns true for the stored Context.
 */
package operationLog;

import android.content.Context;

import com.urbanairship.util.Network;

import kotlin.jvm.functions.Function0;

public final class NetworkConnectedSupplier implements Function0 {

    public final Network network;
    public final Context context;

    public NetworkConnectedSupplier(Network network, Context context) {
        this.network = network;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Network network = this.network;
        // isConnected is static, so the instance is never used; getClass only makes a null network
        // field throw NullPointerException.
        network.getClass();
        return Boolean.valueOf(Network.isConnected(this.context));
    }
}

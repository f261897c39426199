/*
 * A no-argument supplier that picks its work by kind. Kind 0 computes the hash code of a
 * plugin-generated serial descriptor, and any other kind returns the URL of a Shop navigation
 * tile. The target is stored as Object and cast according to the kind.
 */
package app.serialization;

import com.caltano.platform.framework.config.NavTileType;
import com.caltano.platform.framework.config.NavTileType.Shop;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt;

public final class DescriptorHashProvider implements Function0 {
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke() {
        // kind 0 needs a PluginGeneratedSerialDescriptor; any other kind needs a NavTileType.Shop.
        switch (this.kind) {
            case 0:
                // Field j of the descriptor is cast to Lazy and forced with getValue. Its
                // SerialDescriptor array is then passed to hashCodeImpl together with the
                // descriptor.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = (PluginGeneratedSerialDescriptor) this.target;
                return PluginGeneratedSerialDescriptorKt.hashCodeImpl(pluginGeneratedSerialDescriptor,
                        (SerialDescriptor[]) ((Lazy) pluginGeneratedSerialDescriptor.j).getValue());
            default:
                // The cast goes through NavTileType to Shop, so a tile of any other subtype throws
                // ClassCastException.
                return ((NavTileType.Shop) ((NavTileType) this.target)).url;
        }
    }

    public DescriptorHashProvider(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}

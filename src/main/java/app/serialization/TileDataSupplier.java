/*
 * A no-argument supplier with three behaviours chosen by kind. Kind 0 collects the descriptors of
 * a generated serializer's type parameters. Kind 1 fires a directions button's click handler with
 * its destination. Any other kind returns the URL of a ShopTile's web view action. Every branch
 * shares the one target field and casts it as its kind requires.
 */
package app.serialization;

import com.caltano.platform.framework.config.NavTileType;
import com.caltano.platform.framework.config.NavTileType.ShopTile;
import com.caltano.platform.ui.componentCore.SwiftlyDirectionsButtonViewState;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.Platform_commonKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class TileDataSupplier implements Function0 {
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke() {
        // kind 0 needs a PluginGeneratedSerialDescriptor, 1 a SwiftlyDirectionsButtonViewState,
        // anything else a NavTileType.ShopTile; a wrong target type fails the cast.
        switch (this.kind) {
            case 0:
                // Field b of the descriptor holds a GeneratedSerializer, which may be null.
                GeneratedSerializer generatedSerializer = ((PluginGeneratedSerialDescriptor) this.target).b;
                KSerializer[] typeParametersSerializers;
                ArrayList arrayList;
                // The assignment inside the condition keeps the array for the loop. A null
                // serializer and a null array both lead to a null list.
                if (generatedSerializer != null
                        && (typeParametersSerializers = generatedSerializer.typeParametersSerializers()) != null) {
                    // The list is presized to the parameter count. For example, two type-parameter
                    // serializers give a list of their two descriptors in the same order.
                    arrayList = new ArrayList(typeParametersSerializers.length);
                    for (KSerializer descriptor : typeParametersSerializers) {
                        arrayList.add(descriptor.getDescriptor());
                    }
                } else {
                    arrayList = null;
                }
                // compactArray turns the list into a SerialDescriptor array and accepts the null
                // produced above.
                return Platform_commonKt.compactArray(arrayList);
            case 1:
                SwiftlyDirectionsButtonViewState swiftlyDirectionsButtonViewState = (SwiftlyDirectionsButtonViewState) this.target;
                Function1 function1 = swiftlyDirectionsButtonViewState.onClick;
                // When onClick is null the click does nothing, and Unit is returned either way.
                if (function1 != null) {
                    function1.invoke(swiftlyDirectionsButtonViewState.destination);
                }
                return Unit.INSTANCE;
            default:
                // Throws ClassCastException if the target is not a ShopTile.
                return ((NavTileType.ShopTile) ((NavTileType) this.target)).webViewAction.getUrl();
        }
    }

    public TileDataSupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}

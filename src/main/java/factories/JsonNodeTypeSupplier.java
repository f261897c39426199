package factories;

import com.caltano.platform.feature.routinglinktool.LinkType;
import com.caltano.platform.swiftlyservice.stores.model.JsonNodeType;
import com.caltano.platform.ui.componentCore.SwiftlyCashbackHistoryRowViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTileViewState;

import kotlin.jvm.functions.Function0;

/**
 * kind 0–2 each map to one serializer. Any other value, negatives included, falls through to the
 * link type serializer.
 */
public final class JsonNodeTypeSupplier implements Function0 {
    public final int kind;

    public JsonNodeTypeSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return JsonNodeType.createSerializer();
            case 1:
                return SwiftlyCashbackHistoryRowViewState.subtitleTextSerializer();
            case 2:
                return SwiftlyTileViewState.imageSourceSerializer();
            default:
                return LinkType.createSerializer();
        }
    }
}

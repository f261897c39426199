/*
 * Returns a serializer chosen by kind: the JSON node type serializer (0), the semantic text
 * serializer (1), the image source serializer (2), or, for every other kind, the link type
 * serializer. Each branch uses a companion object's serializer, so invoke has no state of its own
 * and one instance always returns the same kind of serializer.
 */
package factories;

import com.caltano.platform.feature.routinglinktool.LinkType;
import com.caltano.platform.swiftlyservice.stores.model.JsonNodeType;
import com.caltano.platform.ui.componentCore.SwiftlyCashbackHistoryRowViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTileViewState;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.resources.SemanticText;
import com.caltano.platform.ui.componentCore.SwiftlyImageSource;

public final class JsonNodeTypeSupplier implements Function0 {
    public final int kind;

    public JsonNodeTypeSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return JsonNodeType.Companion.serializer();
            case 1:
                return SemanticText.Companion.serializer();
            case 2:
                return SwiftlyImageSource.Companion.serializer();
            default:
                return LinkType.Companion.serializer();
        }
    }
}

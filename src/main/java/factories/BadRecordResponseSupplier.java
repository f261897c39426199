/*
 * Returns one of five values chosen by kind: a list serializer for bad record errors (0), the
 * Didomi singleton instance (1), a fixed error message string (2), the cashback history row style
 * serializer (3), or the semantic typography serializer for every other kind. The result types
 * differ, so a caller must cast according to the kind it built.
 */
package factories;

import com.caltano.platform.swiftlyservice.stores.model.BadRecordResponse;
import com.caltano.platform.ui.componentCore.SwiftlyCashbackHistoryRowStyle;
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState;

import io.didomi.sdk.Didomi;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.swiftlyservice.stores.model.BadRecordError;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import com.caltano.platform.ui.componentCore.SemanticTypography;

public final class BadRecordResponseSupplier implements Function0 {
    public final int kind;

    public BadRecordResponseSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BuiltinSerializersKt.ListSerializer(BadRecordError.Companion.serializer());
            case 1:
                return Didomi.Companion.getInstance();
            case 2:
                // Kind 2 returns a plain message text, not a serializer.
                return "Failed to mark messages as read!";
            case 3:
                return SwiftlyCashbackHistoryRowStyle.Companion.serializer();
            default:
                return SemanticTypography.Companion.serializer();
        }
    }
}

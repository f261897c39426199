/*
 * Supplies a value lazily by the constructor's int code. Code 0 returns a list serializer built
 * around the store-information serializer, 1 returns a fixed message, 2 the semantic icon
 * serializer, and every other code a nullable list serializer for top-bar trailing content.
 */
package app.factories;

import com.caltano.platform.swiftlyservice.stores.model.StoresResponse;
import com.caltano.platform.ui.componentCore.SwiftlyChallengeRewardBadgeViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.resources.images.SemanticIcon;
import com.caltano.platform.swiftlyservice.stores.model.StoreInformation;
import com.caltano.platform.ui.componentCore.TopBarTrailingContent;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class StoresMessageThunk implements Function0 {
    // Selects which value invoke() returns.
    public final int variant;

    public StoresMessageThunk(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                // ListSerializer wraps the element serializer, so a JSON array of store objects
                // decodes to a List, and a new wrapper is built on each call.
                return BuiltinSerializersKt.ListSerializer(StoreInformation.Companion.serializer());
            }
            case 1: {
                return "MessageEntity - Failed to parse Message reporting.";
            }
            case 2: {
                return SemanticIcon.Companion.serializer();
            }
            default: {
                // getNullable wraps the list serializer so that a JSON null decodes to null
                // instead of failing, while a present array still decodes element by element.
                return BuiltinSerializersKt.getNullable(BuiltinSerializersKt.ListSerializer(TopBarTrailingContent.Companion.serializer()));
            }
        }
    }
}

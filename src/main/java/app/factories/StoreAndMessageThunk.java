/*
 * Returns, on invoke(), either a serializer or a log message chosen by the constructor's int code.
 * Codes 0, 2 and 3 return serializers for store and UI view-state fields, 1 returns a
 * parse-failure message, and every other code returns a display-args message after reading a
 * static field. Callers must therefore know which result type their code yields.
 */
package app.factories;

import com.caltano.platform.swiftlyservice.stores.model.StoreInformation;
import com.caltano.platform.ui.componentCore.SwiftlySelleLioViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState;
import com.urbanairship.iam.InAppMessageActivity;

import kotlin.jvm.functions.Function0;

public final class StoreAndMessageThunk implements Function0 {
    // Selects which value invoke() returns.
    public final int variant;

    public StoreAndMessageThunk(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                return StoreInformation.languagesSerializer();
            }
            case 1: {
                // Plain text rather than a serializer; nothing is parsed here.
                return "Failed to create Message from JSON";
            }
            case 2: {
                return SwiftlySelleLioViewState.Content.NonActivated.imageSourceSerializer();
            }
            case 3: {
                return SwiftlyTopBarViewState.Simple.fifthSerializer();
            }
            // Covers 4 and any other unlisted code, negatives included.
            default: {
                // Reads the field, which initializes InAppMessageActivity.
                int i = InAppMessageActivity.B;
                return "Failed to load in-app message display args!";
            }
        }
    }
}

/*
 * Lazily supplies one of five values by variant. Most are serializers for taxonomy, overflow list
 * and upload notification types; the others are a long zero and a fixed log message.
 */
package app.deferred.bp;

import com.caltano.platform.feature.bralevo.presentation.upload.NotificationEvent;
import com.caltano.platform.swiftlyservice.taxonomy.model.CategoryAction;
import com.caltano.platform.ui.componentCore.SwiftlyOverflowListStyle;

import kotlin.jvm.functions.Function0;
import kotlin.time.AbstractLongTimeSource;

public final class CategoryActionSupplier implements Function0 {
    // selects which of the bundled lambda bodies runs
    public final int variant;

    public CategoryActionSupplier(int i) {
        this.variant = i;
    }

    /**
     * This constructor only fixes variant 1, so invoke on such an instance returns the boxed long
     * 0 whatever source is passed.
     */
    public CategoryActionSupplier(AbstractLongTimeSource source) {
        this.variant = 1;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return CategoryAction.createSerializer();
            case 1:
                return 0L;
            case 2:
                return "LegacyInAppMessageManager - Unable to create in-app message from push payload";
            case 3:
                return SwiftlyOverflowListStyle.Decorators.createChildSerializers();
            // Variant 4, and any value outside 0 to 3, falls through to the notification event
            // serializer.
            default:
                return NotificationEvent.createSealedSerializer();
        }
    }
}

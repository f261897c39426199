package app.push;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import com.caltano.platform.swiftlyservice.shoppinglist.model.ItemUpdateRequest;
import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState;
import com.caltano.platform.ui.loyalty.cpgoffers.widget.CpgOffersListCompositeWidgetArguments;
import com.caltano.platform.util.SlogKt;
import com.urbanairship.Airship;
import com.urbanairship.channel.AirshipChannel;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.caltano.platform.swiftlyservice.shoppinglist.model.ItemType;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.PolymorphicSerializer;

/** Shared supplier; the case index picks the value returned. */
public final class AirshipTagGroupsSupplier implements Function0<Object> {

    public final int kind;

    public AirshipTagGroupsSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Indexes other than 0 to 3, negatives included, reach the default branch and get the item
        // type serializer.
        switch (this.kind) {
            case 0:
                return CpgOffersListCompositeWidgetArguments.All.INSTANCE.serializer();
            case 1:
                {
                    Logger logger = SlogKt.logger;
                    String tag = logger.getTag();
                    Severity severity = Severity.Debug;
                    // The message is handed to the logger only when the minimum severity allows
                    // Debug; otherwise this case just returns Unit.
                    if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                        logger.processLog(severity, tag, null, "SwiftlyAlert onTap for 'ToastSuccess'");
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                // Each call with index 2 builds a new polymorphic serializer keyed on the Kotlin
                // class of the one-argument function type.
                return new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Function1.class));
            case 3:
                {
                    AirshipChannel channel = Airship.getChannel();
                    // Returns an editor for tag groups, not plain tags as AirshipTagEditorSupplier
                    // does; nothing is changed until the caller applies it.
                    return channel.editTagGroups();
                }
            default:
                return ItemType.Companion.serializer();
        }
    }
}

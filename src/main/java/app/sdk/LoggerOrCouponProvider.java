/*
 * No-argument provider switched by variant. Variant 0 fetches the DefaultSwiftlyLogger from Koin's
 * global root scope, and every other value returns the SwiftlyImageSource serializer.
 */
package app.sdk;

import com.caltano.platform.ui.componentCore.SwiftlyImageSource;
import com.caltano.platform.framework.log.DefaultSwiftlyLogger;
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

public final class LoggerOrCouponProvider implements Function0 {
    public final int variant;

    public LoggerOrCouponProvider(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        if (i != 0) {
            return SwiftlyImageSource.Companion.serializer();
        }
        // getOrNull yields null until Koin has been started, so resolution fails with
        // IllegalStateException instead of returning a null logger.
        Koin koin = GlobalContext.INSTANCE.getOrNull();
        if (koin != null) {
            return (DefaultSwiftlyLogger) koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(DefaultSwiftlyLogger.class), null, null);
        }
        throw new IllegalStateException("KoinApplication has not been started");
    }
}

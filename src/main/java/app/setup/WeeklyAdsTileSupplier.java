/*
 * Always returns the weekly ads destination constant, and since it has no fields, every instance
 * behaves the same.
 */
package app.setup;

import com.caltano.platform.framework.config.ValroVanDestination;

import kotlin.jvm.functions.Function0;

public final class WeeklyAdsTileSupplier implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ValroVanDestination.WeeklyAds;
    }
}

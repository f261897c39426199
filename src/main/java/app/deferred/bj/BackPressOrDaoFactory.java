/*
 * Wraps one of two no-argument actions chosen by an integer. One forwards a back-press intent to a
 * saved-addresses view model. The other builds a preference DAO over a WorkManager database. The
 * target object's runtime type must match the chosen variant.
 */
package app.deferred.bj;

import androidx.work.impl.WorkDatabase_Impl;
import androidx.work.impl.model.PreferenceDao_Impl;

import com.caltano.platform.feature.priretix.presentation.savedaddresses.DefaultDeliverySavedAddressesViewModel;
import com.caltano.platform.framework.mvi.CommonIntent.OnBackPressed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackPressOrDaoFactory implements Function0 {
    // selects which of the bundled lambda bodies runs
    public final int variant;
    /**
     * Receiver for the chosen body; the cast in invoke throws ClassCastException if its type does
     * not match the variant.
     */
    public final Object target;

    public BackPressOrDaoFactory(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((DefaultDeliverySavedAddressesViewModel) obj).onIntent(OnBackPressed.INSTANCE);
                return Unit.INSTANCE;
            default:
                // Every variant other than 0 lands here, and each call constructs a new DAO
                // instance.
                WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl) obj;
                return new PreferenceDao_Impl(workDatabase_Impl);
        }
    }
}

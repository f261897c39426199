/*
 * Provides two zero-argument callbacks over one captured value. Variant 0 resolves the navigation
 * router bound under the PrireTix qualifier from a Koin scope, and any other variant formats a log
 * line about a finished channel update.
 */
package app.cart.koin;

import com.caltano.platform.di.QualifiersKt;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;
import com.urbanairship.http.RequestResult;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

/** Holds two small callbacks over a captured value; {@code variant} selects which one runs. */
public final class ChannelUpdateThunk implements Function0 {
    public final int variant;
    public final Object value;

    public ChannelUpdateThunk(Object value, int variant) {
        this.variant = variant;
        this.value = value;
    }

@Override
public final Object invoke() {
    int variant = this.variant;
    Object value = this.value;
    switch (variant) {
        case 0:
            Scope scope = (Scope) value;
            StringQualifier qualifier = QualifiersKt.getPrireTixNavigationRouter();
            Object obj = scope.get(Reflection.getOrCreateKotlinClass(BaseNavigationRouter.class), qualifier, null);
            return (BaseNavigationRouter) obj;
        default:
            // Reached for every variant except 0. The value must be a RequestResult, and
            // concatenation renders it through toString, so a null value yields the text "null".
            RequestResult result = (RequestResult) value;
            return "Updating channel finished with result: " + result;
    }
}
}

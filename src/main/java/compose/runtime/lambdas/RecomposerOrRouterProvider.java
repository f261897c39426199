/*
 * Returns one of two values chosen by variant. Variant 0 passes the capture to Recomposer.a and
 * returns its result. Any other variant looks up a BaseNavigationRouter in the captured Koin scope
 * under the cashbackNavigationRouter qualifier.
 */
package compose.runtime.lambdas;

import androidx.compose.runtime.Recomposer;

import com.caltano.platform.di.QualifiersKt;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

public final class RecomposerOrRouterProvider implements Function0 {
    public final int variant;
    public final Object capture;

    /**
     * The capture must be a Recomposer for variant 0 and a Scope for any other variant, or the
     * cast in invoke throws ClassCastException.
     */
    public RecomposerOrRouterProvider(Object capture, int variant) {
        this.variant = variant;
        this.capture = capture;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Object capture = this.capture;
        switch (variant) {
            case 0:
                return Recomposer.a((Recomposer) capture);
            default:
                {
                    Scope scope = (Scope) capture;
                    StringQualifier qualifier = QualifiersKt.cashbackNavigationRouter;
                    return (BaseNavigationRouter) scope.get(null,
                            Reflection.getOrCreateKotlinClass(BaseNavigationRouter.class), qualifier);
                }
        }
    }
}

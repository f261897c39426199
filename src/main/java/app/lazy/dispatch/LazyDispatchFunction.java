/*
 * Holds four zero-argument bodies in one class and chooses one by the index given at construction,
 * each body reading the single captured object as a different type. Index 0 resolves a navigation
 * router from a Koin scope, 1 logs a retry tap on an alert, 2 builds a schedule message, and any
 * other index builds an error message.
 */
package app.lazy.dispatch;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import com.caltano.platform.di.QualifiersKt;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;
import com.caltano.platform.ui.componentCore.SwiftlyAlertViewState;
import com.caltano.platform.util.SlogKt;

import app.logging.StringConcat2;
import app.logging.StringConcat3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class LazyDispatchFunction implements Function0 {
    // Selects which of the merged lambda bodies runs
    public final int caseIndex;
    /**
     * Its runtime type must match caseIndex: a Scope for 0, an alert view state for 1, any object
     * for 2, and a String otherwise. A mismatch throws ClassCastException from invoke.
     */
    public final Object captured;

    public LazyDispatchFunction(Object obj, int i) {
        this.caseIndex = i;
        this.captured = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.caseIndex;
        Object obj = this.captured;
        switch (i) {
            case 0:
                // Looks the router up in the captured scope under the ads navigation qualifier,
                // with no parameters.
                return (BaseNavigationRouter) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(BaseNavigationRouter.class), QualifiersKt.getAdsNavigationRouter(), null);
            case 1:
                SwiftlyAlertViewState viewState = (SwiftlyAlertViewState) obj;
                Logger logger = SlogKt.logger;
                String tag = logger.getTag();
                Severity severity = Severity.Debug;
                // The message is built and logged only when the logger's minimum severity is Debug
                // or lower, so higher thresholds skip the concatenation.
                if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                    logger.processLog(severity, tag, null, StringConcat3.concat3("SwiftlyAlert onRetryClicked tapped for '", viewState.getId(), "'"));
                }
                return Unit.INSTANCE;
            case 2:
                Object schedule = obj;
                // Java string concatenation turns a null schedule into the text "null" instead of
                // throwing.
                return "Checking if schedule is ready " + schedule;
            default:
                // This branch covers every index other than 0, 1 and 2, for example 3.
                String error = (String) obj;
                return StringConcat2.concat2("Showing error! ", error);
        }
    }
}

/*
 * Writes a debug log line naming the tapped alert's id through the shared Kermit logger in SlogKt,
 * and checks severity first so the message is built only when debug output is enabled.
 */
package swiftly.alert;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import com.caltano.platform.ui.componentCore.SwiftlyAlertViewState;
import com.caltano.platform.util.SlogKt;

import app.logging.StringConcat3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Logs a debug message when the alert is tapped.
 */
public final class SwiftlyAlertTapLogger implements Function0 {

    public final SwiftlyAlertViewState viewState;

    public SwiftlyAlertTapLogger(SwiftlyAlertViewState viewState) {
        this.viewState = viewState;
    }

    @Override
    public final Object invoke() {
        Logger logger = SlogKt.logger;
        String tag = logger.getTag();
        Severity severity = Severity.Debug;
        // Kermit orders severities from lowest upward, so a minimum of Verbose or Debug passes
        // this check and Info or anything higher skips logging.
        if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
            logger.processLog(severity, tag, null, StringConcat3.concat3("SwiftlyAlert onClicked tapped for '", this.viewState.getId(), "'"));
        }
        return Unit.INSTANCE;
    }
}

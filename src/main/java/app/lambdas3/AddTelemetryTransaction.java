/*
 * Wraps one insert of a pending telemetry row as a function of a transaction argument, which the
 * body never reads. invoke writes the event name, timestamp, session, screen, source, detail and
 * extra attributes through the database's pending telemetry queries. Any Exception from that
 * insert is caught and logged at Info as a skipped duplicate, so the caller gets Unit rather than
 * the exception.
 */
package app.lambdas3;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import com.caltano.platform.data.ads.SwiftlyAdsPendingTelemetryDb;
import com.caltano.platform.util.SlogKt;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.datetime.Instant;

public final class AddTelemetryTransaction implements Function1 {
    public final SwiftlyAdsPendingTelemetryDb database;
    public final String detail;
    public final String eventName;
    public final LinkedHashMap extraAttributes;
    public final String screen;
    public final String sessionId;
    public final String source;
    public final Instant timestamp;

    public AddTelemetryTransaction(SwiftlyAdsPendingTelemetryDb database, String str, Instant instant, String str2, String str3, String str4, String str5, LinkedHashMap linkedHashMap) {
        this.database = database;
        this.eventName = str;
        this.timestamp = instant;
        this.sessionId = str2;
        this.screen = str3;
        this.source = str4;
        this.detail = str5;
        this.extraAttributes = linkedHashMap;
    }

    @Override
    public final Object invoke(Object transaction) {
        String str = this.eventName;
        try {
            // The Instant is reduced to whole epoch seconds, so sub-second precision is lost; for
            // example, 12.9 seconds after the epoch is stored as 12.
            this.database.getPendingTelemetryQueries().addTelemetry(str, this.timestamp.getEpochSeconds(), this.sessionId, this.screen, this.source, this.detail, this.extraAttributes);
        } catch (Exception e) {
            // A failed insert is treated as a duplicate entry and only logged.
            Logger logger = SlogKt.logger;
            final String str2 = "Did not add duplicate: " + str + " - " + this.detail;
            final String str3 = logger.getTag();
            Severity severity = Severity.Info;
            // Logs only when the configured minimum severity is Info or lower. The message text is
            // still built even when this check fails.
            if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                logger.processLog(severity, str3, null, str2);
            }
        }
        return Unit.INSTANCE;
    }
}

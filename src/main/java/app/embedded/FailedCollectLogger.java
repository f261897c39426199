package app.embedded;

import com.urbanairship.embedded.AirshipEmbeddedView;

import app.logging.StringConcat2;

import kotlin.jvm.functions.Function0;

/**
 * Builds the log message for a failed display request collection,
 * reading the view's log tag when the message is requested.
 */
public final class FailedCollectLogger implements Function0<String> {
    public final AirshipEmbeddedView view;

    public FailedCollectLogger(AirshipEmbeddedView view) {
        this.view = view;
    }

    /**
     * The log tag is read only when the message is built, so it reflects the view at that time.
     */
    @Override
    public String invoke() {
        return StringConcat2.concat2("Failed to collect display requests for ", view.getLogTag());
    }
}

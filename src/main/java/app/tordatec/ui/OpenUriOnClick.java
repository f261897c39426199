package app.tordatec.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidUriHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * Click handler that opens the URL currently held in urlState.
 */
public final class OpenUriOnClick implements Function0 {

    public final MutableState urlState;

    public final AndroidUriHandler uriHandler;

    public OpenUriOnClick(MutableState urlState, AndroidUriHandler uriHandler) {
        this.urlState = urlState;
        this.uriHandler = uriHandler;
    }

    @Override
    public final Object invoke() {
        String inputValue = (String) urlState.getValue();
        // A blank or whitespace-only URL is skipped, so the handler is never asked to open an
        // empty URI.
        if (!StringsKt.isBlank(inputValue)) {
            uriHandler.openUri((String) urlState.getValue());
        }

        return Unit.INSTANCE;
    }
}

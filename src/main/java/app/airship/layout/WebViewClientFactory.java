/*
 * Builds a new in-app message web view client on each create call. Each client is wired to a fresh
 * native bridge made from the display delegate's fields.
 */
package app.airship.layout;

import com.urbanairship.android.layout.util.Factory;
import com.urbanairship.iam.InAppMessageWebViewClient;
import com.urbanairship.iam.adapter.layout.AirshipLayoutDisplayDelegate;
import com.urbanairship.javascript.NativeBridge;

public final class WebViewClientFactory implements Factory {
    public final AirshipLayoutDisplayDelegate delegate;

    public WebViewClientFactory(final AirshipLayoutDisplayDelegate delegate) {
        this.delegate = delegate;
    }

    @Override  // com.urbanairship.android.layout.util.Factory
    public final Object create() {
        AirshipLayoutDisplayDelegate delegate = this.delegate;
        // Fields f and d are read when create runs, not when the factory is built, so changes in
        // between are picked up. The literal 6 is passed as the bridge's second argument.
        return new InAppMessageWebViewClient(new NativeBridge(delegate.f, 6), delegate.d);
    }
}

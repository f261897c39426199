/*
 * Builds a JavaScript snippet from the view state's message handler names and evaluates it in the
 * WebView when invoked. Each name becomes a "name: window.name" entry; the entries are joined and
 * wrapped with a fixed prefix and suffix through StringConcat3.concat3. With no message handler
 * nothing is evaluated, and invoke always returns Unit.
 */
package app.webview.ui;

import java.util.List;
import android.webkit.WebView;

import com.caltano.platform.ui.componentCore.SwiftlyWebViewComponentViewState;
import com.caltano.platform.ui.componentCore.SwiftlyWebViewComponentViewState.MessageHandler;

import app.logging.StringConcat3;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class WebViewScriptInjector implements Function0 {
    public final SwiftlyWebViewComponentViewState viewState;
    public final WebView webView;

    public WebViewScriptInjector(SwiftlyWebViewComponentViewState viewState, WebView webView) {
        this.viewState = viewState;
        this.webView = webView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SwiftlyWebViewComponentViewState swiftlyWebViewComponentViewStateRememberUpdatedState = this.viewState;
        WebView webView = this.webView;
        SwiftlyWebViewComponentViewState.MessageHandler messageHandler = swiftlyWebViewComponentViewStateRememberUpdatedState.getMessageHandler();
        if (messageHandler != null) {
            Iterable<String> jsNames = (Iterable<String>) messageHandler.getNames();
            // The list is pre-sized to the number of names when they form a Collection, and to 10
            // otherwise.
            ArrayList listItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(jsNames, 10));
            for (String name : jsNames) {
                listItems.add(name + ": window." + name);
            }
            // Exposes each handler name as window.webkit.messageHandlers.<name>
            String script = StringConcat3.concat3("window.webkit = { messageHandlers: { ", CollectionsKt.joinToString(listItems, ",", "", "", -1, "...", null), "} }");
            // For names a and b, the joined part is "a: window.a,b: window.b"; a limit of -1 means
            // no entry is cut off. ScriptResultCallback receives the evaluation result.
            webView.evaluateJavascript(script, new ScriptResultCallback());
        }
        return Unit.INSTANCE;
    }
}

/*
 * Holds one WebViewJavaScriptExecutor, set in the constructor and never reassigned; the class has
 * no behavior.
 */
package app.push2;

import com.urbanairship.webkit.WebViewJavaScriptExecutor;

public final class WebViewExecutorHolder {
    public final WebViewJavaScriptExecutor executor;

    public WebViewExecutorHolder(WebViewJavaScriptExecutor executor) {
        this.executor = executor;
    }
}

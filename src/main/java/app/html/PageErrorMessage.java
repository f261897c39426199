/*
 * Error text for a failed page load, built only when invoke is called. For example, url "a", code
 * -2 and description "b" give "HtmlActivity - Failed to load page a with error -2 b". Null strings
 * print as "null".
 */
package app.html;

import kotlin.jvm.functions.Function0;

public final class PageErrorMessage implements Function0 {
    public final String url;
    public final int errorCode;
    public final String description;

    public PageErrorMessage(String url, int errorCode, String description) {
        this.url = url;
        this.errorCode = errorCode;
        this.description = description;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "HtmlActivity - Failed to load page " + this.url + " with error " + this.errorCode + " " + this.description;
    }
}

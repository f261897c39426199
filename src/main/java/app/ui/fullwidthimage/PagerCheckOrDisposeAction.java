/*
 * Bundles three unrelated zero-argument actions, chosen by kind: 0 passes an image's id to a
 * callback, 1 unregisters a connectivity callback, and any other value checks a page id against a
 * form's pager. The meaning of first and second depends on kind, so a mismatched pairing fails
 * with ClassCastException. Kinds 0 and 1 return Unit, and all others return a boxed Boolean.
 */
package app.ui.fullwidthimage;

import android.net.ConnectivityManager;

import com.caltano.platform.ui.componentCore.SwiftlyFullWidthImageViewState;
import com.urbanairship.android.layout.environment.SharedState;
import com.urbanairship.android.layout.environment.State;
import com.urbanairship.android.layout.environment.ThomasForm;
import com.urbanairship.automation.utils.NetworkMonitor$isConnected$2$callback$1;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PagerCheckOrDisposeAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public PagerCheckOrDisposeAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Forward the image's id to the tap callback
                ((Function1) this.first).invoke(((SwiftlyFullWidthImageViewState) this.second).getId());
                return Unit.INSTANCE;
            case 1:
                // Stop listening for connectivity changes
                ((ConnectivityManager) this.first)
                        .unregisterNetworkCallback((NetworkMonitor$isConnected$2$callback$1) this.second);
                return Unit.INSTANCE;
            default:
                {
                    // True unless the given page lies after the pager's current page
                    String pageId = (String) this.first;
                    ThomasForm form = (ThomasForm) this.second;
                    boolean visible;
                    // Each missing piece yields true: a null page id, a null form.b, an absent
                    // pager value or a null current page id. A non-null page id with a null form
                    // throws NullPointerException.
                    if (pageId != null) {
                        SharedState pagerState = form.b;
                        if (pagerState != null) {
                            State.Pager pager = (State.Pager) pagerState.a.getValue();
                            if (pager != null) {
                                List pageIds = pager.e;
                                String currentPageId = pager.getCurrentPageId();
                                if (currentPageId != null) {
                                    // Example: with ids [a, b, c] and current page b, currentIndex
                                    // is 1. Page a gives index 0 and true, page c gives 2 and
                                    // false, and an id that is not listed gives -1 and false.
                                    int currentIndex = pageIds.indexOf(currentPageId);
                                    int pageIndex = pageIds.indexOf(pageId);
                                    // If the current page id itself is not in the list, the result
                                    // is also false, even when the given page is listed.
                                    if (currentIndex < 0 || pageIndex < 0 || pageIndex > currentIndex) {
                                        visible = false;
                                    } else {
                                        visible = true;
                                    }
                                } else {
                                    visible = true;
                                }
                            } else {
                                visible = true;
                            }
                        } else {
                            visible = true;
                        }
                    } else {
                        visible = true;
                    }
                    return visible;
                }
        }
    }
}

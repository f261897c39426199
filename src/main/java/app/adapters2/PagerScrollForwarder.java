/*
 * Relays each scroll-to event to the listener held in the pager's field b, with the arguments
 * unchanged.
 */
package app.adapters2;

import com.urbanairship.android.layout.view.PagerView;
import com.urbanairship.android.layout.view.PagerView.OnScrollListener;

public final class PagerScrollForwarder implements PagerView.OnScrollListener {
    public final PagerView pagerView;

    public PagerScrollForwarder(final PagerView pagerView) {
        this.pagerView = pagerView;
    }

    @Override // com.urbanairship.android.layout.view.PagerView.OnScrollListener
    public final void onScrollTo(final int position, final boolean flag) {
        PagerView.OnScrollListener listener = pagerView.b;
        // The field is read per event, so later changes to it apply; when it is null the event is
        // dropped.
        if (listener != null) {
            listener.onScrollTo(position, flag);
        }
    }
}

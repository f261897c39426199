/*
 * Zero-argument function that returns the U0 field of a PagerRecyclerView, reading it again on
 * each call instead of caching it.
 */
package app.ui.bridge;

import com.urbanairship.android.layout.widget.PagerRecyclerView;

import kotlin.jvm.functions.Function0;

public final class PagerRecyclerViewProvider implements Function0 {
    public final PagerRecyclerView recyclerView;

    public PagerRecyclerViewProvider(PagerRecyclerView pagerRecyclerView) {
        this.recyclerView = pagerRecyclerView;
    }

    @Override
    public final Object invoke() {
        return this.recyclerView.U0;
    }
}

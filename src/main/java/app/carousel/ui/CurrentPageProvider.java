package app.carousel.ui;

import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.functions.Function0;

public final class CurrentPageProvider implements Function0 {
    public final PagerState pagerState;

    public CurrentPageProvider(PagerState pagerState) {
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke() {
        // Reads the current page afresh on every call and boxes it as an Integer.
        return Integer.valueOf(this.pagerState.getCurrentPage());
    }
}

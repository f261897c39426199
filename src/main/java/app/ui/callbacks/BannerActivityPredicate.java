/*
 * Adapts BannerLayout.a to Predicate, passing the held banner and each tested object cast to
 * Activity; a non-Activity argument throws ClassCastException.
 */
package app.ui.callbacks;

import android.app.Activity;

import com.urbanairship.Predicate;
import com.urbanairship.android.layout.ui.BannerLayout;

public final class BannerActivityPredicate implements Predicate {

    public final BannerLayout banner;

    public BannerActivityPredicate(BannerLayout bannerLayout) {
        this.banner = bannerLayout;
    }

    @Override // com.urbanairship.Predicate
    public final boolean apply(Object obj) {
        return BannerLayout.a(this.banner, (Activity) obj);
    }
}

package com.caltano.platform.domain.ads;

import com.caltano.platform.domain.ads.models.SwiftlyAdPlacement;
import com.caltano.platform.framework.log.ScreenName;
import com.caltano.platform.framework.outcome.Outcome;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

/**
 * Each method takes a Continuation and returns Object, which is the shape of a Kotlin suspend
 * function.
 */
public interface AdsRemoteDataSource {

  Object getAd(@NotNull String userId, @NotNull ScreenName screenName, String adPlacement, String targeting, @NotNull Continuation<? super Outcome<? extends SwiftlyAdPlacement, ? extends com.caltano.platform.framework.errors.Error>> continuation);

  /**
   * placements is a raw ArrayList, so its element type is not checked.
   */
  Object getAds(@NotNull String userId, @NotNull ScreenName screenName, @NotNull ArrayList placements, @NotNull Continuation continuation);

  Object getMidPageAds(@NotNull String userId, @NotNull ScreenName screenName, @NotNull ArrayList placements, @NotNull Continuation continuation);
}

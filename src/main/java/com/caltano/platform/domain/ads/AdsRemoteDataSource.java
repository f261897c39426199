/*
 * Contract for fetching ad placements for a user on a given screen. Each method takes a Kotlin
 * Continuation and returns Object, which is the suspend-function calling shape. The eventual
 * Outcome carries either placement data or a platform Error.
 */
package com.caltano.platform.domain.ads;

import com.caltano.platform.domain.ads.models.SwiftlyAdPlacement;
import com.caltano.platform.framework.log.ScreenName;
import com.caltano.platform.framework.outcome.Outcome;

import java.util.ArrayList;
import java.util.Map;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface AdsRemoteDataSource {

  /**
   * The adPlacement and targeting parameters carry no NotNull mark, so implementations must accept
   * null for either of them.
   */
  Object getAd(@NotNull String userId, @NotNull ScreenName screenName, String adPlacement, String targeting, @NotNull Continuation<? super Outcome<? extends SwiftlyAdPlacement, ? extends com.caltano.platform.framework.errors.Error>> continuation);

  /**
   * The placements found, by their placement id.
   */
  Object getAds(@NotNull String userId, @NotNull ScreenName screenName, @NotNull ArrayList<String> placements, @NotNull Continuation<? super Outcome<? extends Map<String, ? extends SwiftlyAdPlacement>, ? extends com.caltano.platform.framework.errors.Error>> continuation);

  /**
   * This takes the same parameters and gives the same map result as getAds, but it is a separate
   * entry point that implementations may serve differently.
   */
  Object getMidPageAds(@NotNull String userId, @NotNull ScreenName screenName, @NotNull ArrayList<String> placements, @NotNull Continuation<? super Outcome<? extends Map<String, ? extends SwiftlyAdPlacement>, ? extends com.caltano.platform.framework.errors.Error>> continuation);
}

/*
 * Pauses the running thread for 5 milliseconds, then asks the held feature flags object to reload
 * its flags.
 */
package app.analytics.flags;

import com.posthog.android.PostHogFeatureFlags;

/**
 * Waits briefly, then reloads the feature flags.
 */
public final class FeatureFlagsReloadRunnable implements Runnable {
  public final PostHogFeatureFlags featureFlags;

  public FeatureFlagsReloadRunnable(PostHogFeatureFlags featureFlags) {
    this.featureFlags = featureFlags;
  }

  @Override
  public void run() {
    try {
      Thread.sleep(5L);
      this.featureFlags.reloadFeatureFlagsRequest();
    } catch (Exception e) {
      // Failures, including an interrupted sleep, are printed and swallowed.
      System.err.println(e);
    }
  }
}

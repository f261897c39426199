/*
 * Serves both as the Xandr SDK init callback, which logs an info message, and as a Compose
 * DoubleFunction colour transfer.
 */
package app.glue;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import com.appnexus.opensdk.InitListener;
import com.caltano.platform.util.SlogKt;

public final class XandrSdkInitListener implements InitListener, DoubleFunction {
  @Override
  public void onInitFinished() {
    Logger logger = SlogKt.logger;
    String tag = logger.getTag();
    Severity severity = Severity.Info;
    // Logs only when the configured minimum severity is Info or lower, such as Debug.
    if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
      logger.processLog(severity, tag, null, "Xandr Mobile SDK initialized successfully");
    }
  }

  @Override
  public double invoke(double v) {
    // sRGB-style transfer function: maps an encoded component to linear, keeping its sign.
    double absV = v < 0 ? -v : v;
    // Example: v = -0.5 takes the power branch and gives about -0.214, while v = 0.02 is below
    // 0.04045 and gives about 0.00155.
    return Math.copySign(absV >= 0.04045 ? Math.pow((0.9478672985781991 * absV) + 0.05213270142180095, 2.4) : 0.07739938080495357 * absV, v);
  }
}

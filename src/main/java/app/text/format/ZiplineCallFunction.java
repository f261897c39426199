/*
 * Deferred outbound Zipline bridge call: the constructor captures a handler, serializer, function
 * name, service, Call, a Unit and the target function. invoke hands six of these to
 * OutboundCallHandler.a and returns whatever it produces.
 */
package app.text.format;

import app.cash.zipline.Call;
import app.cash.zipline.ZiplineService;
import app.cash.zipline.internal.bridge.OutboundCallHandler;
import app.cash.zipline.internal.bridge.ResultOrCallbackSerializer;
import app.cash.zipline.internal.bridge.ReturningZiplineFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ZiplineCallFunction implements Function0 {
   public final OutboundCallHandler handler;
   public final ResultOrCallbackSerializer serializer;
   public final String name;
   public final ZiplineService service;
   public final Call call;
   public final Object unit;
   public final ReturningZiplineFunction function;

   public ZiplineCallFunction(OutboundCallHandler handler, ResultOrCallbackSerializer serializer, String name, ZiplineService service, Call call, Unit unit, ReturningZiplineFunction function) {
      this.handler = handler;
      this.serializer = serializer;
      this.name = name;
      this.service = service;
      this.call = call;
      this.unit = unit;
      this.function = function;
   }

   @Override
   public final Object invoke() {
      // The fields are passed to OutboundCallHandler.a in a fixed order: handler, serializer,
      // name, service, call, function. The stored unit is not among them.
      Call call = this.call;
      ReturningZiplineFunction function = this.function;
      return OutboundCallHandler.a(this.handler, this.serializer, this.name, this.service, call, function);
   }
}

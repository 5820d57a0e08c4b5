// Stand-in for the coroutines flow operators under one compiled name: with RETRY it collects the upstream again
// while the predicate accepts the upstream's exception and the attempt number; with COMPLETION it runs an action
// when the upstream completes, with the exception it failed with (or null).
package W5;

import app.flow.collect.DelayContinuation;
import app.flow.collect.FlowCollectContinuation;
import app.flow.collect.ThrowingCollector;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class o_2 implements Flow {
   public static final int COMPLETION = 0;
   public static final int RETRY = 1;

   private final int kind;
   private final Flow upstream;
   // COMPLETION: suspend FlowCollector.(Throwable?) -> Unit; RETRY: suspend FlowCollector.(Throwable, Long) -> Boolean
   private final Object action;

   public o_2(int kind, Flow upstream, Object action) {
      this.kind = kind;
      this.upstream = upstream;
      this.action = action;
   }

   @Override
   public Object collect(FlowCollector collector, Continuation cont) {
      if (cont instanceof FlowCollectContinuation && (((FlowCollectContinuation) cont).label & Integer.MIN_VALUE) != 0) {
         FlowCollectContinuation c = (FlowCollectContinuation) cont;
         c.label -= Integer.MIN_VALUE;
         return complete(c);
      }
      if (cont instanceof DelayContinuation && (((DelayContinuation) cont).label & Integer.MIN_VALUE) != 0) {
         DelayContinuation c = (DelayContinuation) cont;
         c.label -= Integer.MIN_VALUE;
         return retry(c);
      }
      if (kind == COMPLETION) {
         FlowCollectContinuation c = new FlowCollectContinuation(this, cont);
         c.L$0 = this;
         c.L$1 = collector;
         return complete(c);
      }
      DelayContinuation c = new DelayContinuation(this, cont);
      c.L$0 = this;
      c.L$1 = collector;
      return retry(c);
   }

   private Object complete(FlowCollectContinuation c) {
      Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      switch (c.label) {
         case 0:
            c.label = 1;
            try {
               if (upstream.collect(c.L$1, c) == suspended) {
                  return suspended;
               }
            } catch (Throwable e) {
               c.label = 2;
               return V_2.d(new ThrowingCollector(e), (Function3) action, e, c);
            }
            break;
         case 1:
            try {
               ResultKt.throwOnFailure(c.result);
            } catch (Throwable e) {
               c.label = 2;
               return V_2.d(new ThrowingCollector(e), (Function3) action, e, c);
            }
            break;
         case 3:
            c.L$2.release();
            // fall through
         default:
            ResultKt.throwOnFailure(c.result);
            return Unit.INSTANCE;
      }
      c.L$2 = new X5.v_2(c.L$1);
      c.label = 3;
      Object done;
      try {
         done = V_2.d(c.L$2, (Function3) action, null, c);
      } catch (Throwable e) {
         c.L$2.release();
         throw e;
      }
      if (done == suspended) {
         return suspended;
      }
      c.L$2.release();
      return Unit.INSTANCE;
   }

   private Object retry(DelayContinuation c) {
      Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      Object result = c.result;
      for (;;) {
         switch (c.label) {
            case 1:
               ResultKt.throwOnFailure(result);
               if (result == null) {
                  return Unit.INSTANCE;
               }
               c.L$2 = (Throwable) result;
               c.label = 2;
               result = ((Function4) action).invoke(c.L$1, c.L$2, c.J$0, c);
               if (result == suspended) {
                  return suspended;
               }
               // fall through
            case 2:
               ResultKt.throwOnFailure(result);
               if (!Boolean.TRUE.equals(result)) {
                  throw V_2.sneaky(c.L$2);
               }
               c.J$0++;
               // fall through
            default:
               c.label = 1;
               // The upstream is collected straight into the downstream collector. Unlike
               // kotlinx.coroutines' retryWhen, which is built on flow { }, nothing checks that
               // emissions keep the collector's coroutine context, or that nothing is emitted
               // after the downstream has failed.
               result = V_2.g(upstream, c.L$1, c);
               if (result == suspended) {
                  return suspended;
               }
         }
      }
   }
}

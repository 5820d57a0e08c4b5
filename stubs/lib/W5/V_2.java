// Stand-in for the coroutines flow functions under their compiled names (the flow facade), each a suspend
// function in compiled form that resumes through its continuation in app.flow.collect.
package W5;

import app.flow.collect.ForwardContinuation;
import app.flow.collect.ReceiveContinuation;
import app.flow.collect.ThrowableContinuation;
import app.flow.collect.TimeoutContinuation;
import app.flow.collect.ZipContinuation;
import G0.k1_2;
import java.util.NoSuchElementException;
import java.util.concurrent.CancellationException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.channels.ChannelIterator;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class V_2 {
   // The mark of a claimed state-flow slot.
   public static final Object b = new Object();
   // No value collected yet.
   static final Object NOTHING = new Object();

   // Stops a flow once its collector has what it needs; owner is that collector.
   public static final class AbortFlow extends CancellationException {
      final Object owner;

      public AbortFlow(Object owner) {
         // This exception records a full stack trace, since fillInStackTrace is not overridden,
         // whereas kotlinx.coroutines' AbortFlowException skips the stack trace outside debug
         // mode.
         super("Flow was aborted, no more elements needed");
         this.owner = owner;
      }
   }

   @SuppressWarnings("unchecked")
   static <T extends Throwable> RuntimeException sneaky(Throwable thrown) throws T {
      throw (T) thrown;
   }

   // Emits every element of channel to collector; with consume, the channel is cancelled at the end.
   public static Object k(FlowCollector collector, ReceiveChannel channel, boolean consume, Continuation cont) {
      // This does not check that the collector's coroutine is still active before the first
      // element, while kotlinx.coroutines' emitAll calls ensureActive first.
      ForwardContinuation c;
      if (cont instanceof ForwardContinuation && (((ForwardContinuation) cont).label & Integer.MIN_VALUE) != 0) {
         c = (ForwardContinuation) cont;
         c.label -= Integer.MIN_VALUE;
      } else {
         c = new ForwardContinuation(cont);
      }
      Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      Object result = c.result;
      if (c.label == 0) {
         c.L$0 = collector;
         c.L$1 = channel;
         c.L$2 = channel.iterator();
         c.Z$0 = consume;
      }
      try {
         ResultKt.throwOnFailure(result);
         for (;;) {
            if (c.label != 1) {
               c.label = 1;
               result = c.L$2.hasNext(c);
               if (result == suspended) {
                  return suspended;
               }
            }
            if (!(Boolean) result) {
               break;
            }
            c.label = 2;
            if (c.L$0.emit(c.L$2.next(), c) == suspended) {
               return suspended;
            }
         }
      } catch (Throwable e) {
         if (c.Z$0) {
            CancellationException cancel = e instanceof CancellationException ? (CancellationException) e : new CancellationException("Channel was consumed, consumer had failed");
            if (cancel != e) {
               cancel.initCause(e);
            }
            c.L$1.cancel(cancel);
         }
         throw e;
      }
      if (c.Z$0) {
         c.L$1.cancel((CancellationException) null);
      }
      return Unit.INSTANCE;
   }

   // Runs a completion action on collector with cause; then the cause, if any, reaches the caller. A failing
   // action's exception keeps the cause as suppressed.
   public static Object d(FlowCollector collector, Function3 action, Throwable cause, Continuation cont) {
      ThrowableContinuation c;
      if (cont instanceof ThrowableContinuation && (((ThrowableContinuation) cont).label & Integer.MIN_VALUE) != 0) {
         c = (ThrowableContinuation) cont;
         c.label -= Integer.MIN_VALUE;
      } else {
         c = new ThrowableContinuation(cont);
      }
      try {
         if (c.label == 0) {
            c.L$0 = cause;
            c.label = 1;
            if (action.invoke(collector, cause, c) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
               return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
         } else {
            ResultKt.throwOnFailure(c.result);
         }
      } catch (Throwable e) {
         if (c.L$0 != null && c.L$0 != e) {
            e.addSuppressed(c.L$0);
         }
         throw e;
      }
      if (c.L$0 != null) {
         throw sneaky(c.L$0);
      }
      return Unit.INSTANCE;
   }

   // Collects flow into collector; gives the upstream's exception, or null when it completed. Exceptions of the
   // collector itself, and cancellation, reach the caller.
   public static Object g(Flow flow, FlowCollector collector, Continuation cont) {
      TimeoutContinuation c;
      if (cont instanceof TimeoutContinuation && (((TimeoutContinuation) cont).label & Integer.MIN_VALUE) != 0) {
         c = (TimeoutContinuation) cont;
         c.label -= Integer.MIN_VALUE;
      } else {
         c = new TimeoutContinuation(cont);
      }
      try {
         if (c.label == 0) {
            c.timer = new Ref.ObjectRef();
            c.label = 1;
            if (flow.collect(new e_2(collector, c.timer), c) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
               return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
         } else {
            ResultKt.throwOnFailure(c.result);
         }
      } catch (Throwable e) {
         // Two cases differ from kotlinx.coroutines' catch. First, every CancellationException is
         // rethrown here, while the library rethrows one only when it is the cancellation cause of
         // the collecting coroutine's job. Second, an upstream exception that differs from the one
         // the downstream threw is returned here, so a retry may collect again, while the library
         // rethrows it with the downstream exception added as suppressed. The stub also compares
         // exceptions by identity only, with no unwrapping of recovered stack traces.
         if (e == c.timer.element || e instanceof CancellationException) {
            throw e;
         }
         return e;
      }
      return null;
   }

   // The first value of flow that predicate accepts; NoSuchElementException when there is none.
   public static Object l(Flow flow, Function2 predicate, Continuation cont) {
      ZipContinuation c;
      if (cont instanceof ZipContinuation && (((ZipContinuation) cont).label & Integer.MIN_VALUE) != 0) {
         c = (ZipContinuation) cont;
         c.label -= Integer.MIN_VALUE;
      } else {
         c = new ZipContinuation(cont);
      }
      try {
         if (c.label == 0) {
            c.timer = new Ref.ObjectRef();
            c.timer.element = NOTHING;
            c.L$0 = new x_2(predicate, c.timer);
            c.label = 1;
            if (flow.collect(c.L$0, c) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
               return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
         } else {
            ResultKt.throwOnFailure(c.result);
         }
      } catch (AbortFlow e) {
         if (e.owner != c.L$0) {
            throw e;
         }
      }
      if (c.timer.element == NOTHING) {
         // The message leaves out the predicate, which kotlinx.coroutines appends to the same
         // text.
         throw new NoSuchElementException("Expected at least one element matching the predicate");
      }
      return c.timer.element;
   }

   // The first value of flow; NoSuchElementException when it is empty.
   public static Object m(Flow flow, Continuation cont) {
      ReceiveContinuation c;
      if (cont instanceof ReceiveContinuation && (((ReceiveContinuation) cont).label & Integer.MIN_VALUE) != 0) {
         c = (ReceiveContinuation) cont;
         c.label -= Integer.MIN_VALUE;
      } else {
         c = new ReceiveContinuation(cont);
      }
      try {
         if (c.label == 0) {
            c.L$0 = new Ref.ObjectRef();
            c.L$0.element = NOTHING;
            c.receive = new k1_2(c.L$0);
            c.label = 1;
            if (flow.collect(c.receive, c) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
               return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
         } else {
            ResultKt.throwOnFailure(c.result);
         }
      } catch (AbortFlow e) {
         if (e.owner != c.receive) {
            throw e;
         }
      }
      if (c.L$0.element == NOTHING) {
         throw new NoSuchElementException("Expected at least one element");
      }
      return c.L$0.element;
   }
}

// Stand-in for the coroutines state flow under its compiled name: it holds a value, and each collector gets the
// current value, then every new value that differs from the last one it got, until it is cancelled.
package W5;

import app.flow.collect.ChannelFlowContinuation;
import app.flow.collect.ChannelFlowSlot;
import java.util.ArrayList;
import java.util.Objects;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The class implements only Flow, not StateFlow or MutableStateFlow. So it has no compareAndSet,
 * replayCache or subscriptionCount, and callers cannot treat it as kotlinx.coroutines' state flow.
 */
public final class j0_2 extends X5.a_2 implements Flow {
   private static final Object NOT_SEEN = new Object();
   private Object value;
   private ArrayList<CancellableContinuationImpl> waiters = new ArrayList<>();

   public j0_2(Object initial) {
      this.value = initial;
   }

   @Override
   protected X5.c_2 createSlot() {
      return new ChannelFlowSlot();
   }

   public synchronized Object getValue() {
      return value;
   }

   // Sets the value; collectors waiting for a change resume.
   public void setValue(Object newValue) {
      ArrayList<CancellableContinuationImpl> woken;
      synchronized (this) {
         if (Objects.equals(value, newValue)) {
            return;
         }
         value = newValue;
         woken = waiters;
         waiters = new ArrayList<>();
      }
      for (CancellableContinuationImpl waiter : woken) {
         waiter.resumeWith(Unit.INSTANCE);
      }
   }

   @Override
   public Object collect(FlowCollector collector, Continuation cont) {
      ChannelFlowContinuation c;
      if (cont instanceof ChannelFlowContinuation && (((ChannelFlowContinuation) cont).label & Integer.MIN_VALUE) != 0) {
         c = (ChannelFlowContinuation) cont;
         c.label -= Integer.MIN_VALUE;
      } else {
         c = new ChannelFlowContinuation(this, cont);
         c.L$1 = this;
         c.L$2 = collector;
         c.L$3 = (ChannelFlowSlot) allocateSlot();
         c.L$4 = (Job) c.getContext().get(Job.Key);
         c.L$5 = NOT_SEEN;
      }
      Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      try {
         ResultKt.throwOnFailure(c.result);
         for (;;) {
            if (c.L$4 != null) {
               JobKt.ensureActive(c.L$4);
            }
            Object current = getValue();
            if (c.L$5 == NOT_SEEN || !Objects.equals(c.L$5, current)) {
               c.L$5 = current;
               c.label = 1;
               if (c.L$2.emit(current, c) == suspended) {
                  return suspended;
               }
               continue;
            }
            CancellableContinuationImpl waiter;
            synchronized (this) {
               if (!Objects.equals(c.L$5, value)) {
                  continue;
               }
               waiter = new CancellableContinuationImpl(IntrinsicsKt.intercepted(c), 1);
               waiter.initCancellability();
               waiters.add(waiter);
            }
            c.label = 2;
            Object woke = waiter.getResult();
            if (woke == suspended) {
               return suspended;
            }
         }
      } catch (Throwable e) {
         synchronized (this) {
            waiters.removeIf(waiter -> waiter.isCompleted());
         }
         freeSlot(c.L$3);
         throw e;
      }
   }
}

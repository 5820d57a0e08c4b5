/*
 * Calls one of thirty static no-argument GetItemsRequest accessors, chosen by the id fixed at
 * construction, and returns the result as Object from invoke. Together with ids 25 to 28 and the
 * default of ItemImageRequestSupplier, it calls thirty-five distinct GetItemsRequest accessors.
 */
package api.request.suppliers;

import org.daldano.sdk.model.api.request.GetItemsRequest;

public final class ItemsRequestSupplier implements kotlin.jvm.functions.Function0 {
   // Chooses the branch that invoke runs
   public final int id;

   public ItemsRequestSupplier(int id) {
      this.id = id;
   }

   @Override
   public final Object invoke() {
      // Accessor names are case sensitive, so B at id 1 and b at id 7, or F at id 12 and f at id
      // 23, are separate methods. An id picks a method by its case position, not by letter order.
      switch(this.id) {
      case 0:
         return GetItemsRequest.z();
      case 1:
         return GetItemsRequest.B();
      case 2:
         return GetItemsRequest.a();
      case 3:
         return GetItemsRequest.c();
      case 4:
         return GetItemsRequest.q();
      case 5:
         return GetItemsRequest.v();
      case 6:
         return GetItemsRequest.E();
      case 7:
         return GetItemsRequest.b();
      case 8:
         return GetItemsRequest.D();
      case 9:
         return GetItemsRequest.o();
      case 10:
         return GetItemsRequest.m();
      case 11:
         return GetItemsRequest.s();
      case 12:
         return GetItemsRequest.F();
      case 13:
         return GetItemsRequest.k();
      case 14:
         return GetItemsRequest.J();
      case 15:
         return GetItemsRequest.A();
      case 16:
         return GetItemsRequest.K();
      case 17:
         return GetItemsRequest.L();
      case 18:
         return GetItemsRequest.u();
      case 19:
         return GetItemsRequest.I();
      case 20:
         return GetItemsRequest.t();
      case 21:
         return GetItemsRequest.G();
      case 22:
         return GetItemsRequest.j();
      case 23:
         return GetItemsRequest.f();
      case 24:
         return GetItemsRequest.y();
      case 25:
         return GetItemsRequest.r();
      case 26:
         return GetItemsRequest.h();
      case 27:
         return GetItemsRequest.w();
      case 28:
         return GetItemsRequest.p();
      // Any id outside 0 to 28, such as 29 or a negative id, returns GetItemsRequest.i(), since no
      // range check is made.
      default:
         return GetItemsRequest.i();
      }
   }
}

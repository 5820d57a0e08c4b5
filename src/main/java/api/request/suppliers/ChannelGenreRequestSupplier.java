/*
 * Returns from invoke the result of one of thirty static no-argument accessors on eight request
 * classes, chosen by the id given to the constructor. It uses the same id-to-accessor scheme as
 * AudioRequestSupplier. Its first and last branches reach classes whose other accessors are called
 * from the neighbouring suppliers.
 */
package api.request.suppliers;

import org.daldano.sdk.model.api.request.GetAudioStreamRequest;
import org.daldano.sdk.model.api.request.GetChannelItemsRequest;
import org.daldano.sdk.model.api.request.GetChannelsRequest;
import org.daldano.sdk.model.api.request.GetEpisodesRequest;
import org.daldano.sdk.model.api.request.GetGenreImageByIndexRequest;
import org.daldano.sdk.model.api.request.GetGenreImageRequest;
import org.daldano.sdk.model.api.request.GetGenresRequest;
import org.daldano.sdk.model.api.request.GetHlsAudioSegmentDeprecatedRequest;

public final class ChannelGenreRequestSupplier implements kotlin.jvm.functions.Function0 {
   // Chooses the branch that invoke runs
   public final int id;

   public ChannelGenreRequestSupplier(int id) {
      this.id = id;
   }

   @Override
   public final Object invoke() {
      switch(this.id) {
      // Id 0 calls the one GetAudioStreamRequest accessor that AudioRequestSupplier does not call;
      // that class calls d, c and a.
      case 0:
         return GetAudioStreamRequest.b();
      case 1:
         return GetChannelItemsRequest.c();
      case 2:
         return GetChannelItemsRequest.f();
      case 3:
         return GetChannelItemsRequest.g();
      case 4:
         return GetChannelItemsRequest.d();
      case 5:
         return GetChannelItemsRequest.b();
      case 6:
         return GetChannelItemsRequest.e();
      case 7:
         return GetChannelItemsRequest.a();
      // GetChannelsRequest has only id 8, between the seven GetChannelItemsRequest ids and the
      // eight GetEpisodesRequest ids.
      case 8:
         return GetChannelsRequest.a();
      case 9:
         return GetEpisodesRequest.d();
      case 10:
         return GetEpisodesRequest.c();
      case 11:
         return GetEpisodesRequest.a();
      case 12:
         return GetEpisodesRequest.b();
      case 13:
         return GetEpisodesRequest.g();
      case 14:
         return GetEpisodesRequest.h();
      case 15:
         return GetEpisodesRequest.e();
      case 16:
         return GetEpisodesRequest.f();
      case 17:
         return GetGenreImageByIndexRequest.a();
      case 18:
         return GetGenreImageByIndexRequest.b();
      case 19:
         return GetGenreImageRequest.b();
      case 20:
         return GetGenreImageRequest.a();
      case 21:
         return GetGenresRequest.a();
      case 22:
         return GetGenresRequest.f();
      case 23:
         return GetGenresRequest.g();
      case 24:
         return GetGenresRequest.c();
      case 25:
         return GetGenresRequest.e();
      case 26:
         return GetGenresRequest.h();
      case 27:
         return GetGenresRequest.b();
      case 28:
         return GetGenresRequest.d();
      // Every id outside 0 to 28, for example 29 or -5, reaches this accessor.
      // HlsInstantMixRequestSupplier calls the other three GetHlsAudioSegmentDeprecatedRequest
      // accessors for its ids 0 to 2.
      default:
         return GetHlsAudioSegmentDeprecatedRequest.d();
      }
   }
}

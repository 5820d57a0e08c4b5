/*
 * Calls one of thirty static no-argument accessors on eight request classes, picked by the id
 * fixed in the constructor, and returns the result as Object from invoke. Ids 0 to 2 cover the
 * GetHlsAudioSegmentDeprecatedRequest accessors that ChannelGenreRequestSupplier leaves out. After
 * that, each class from GetHlsAudioSegmentRequest through GetInstantMixFromArtistsRequest takes
 * four consecutive ids.
 */
package api.request.suppliers;

import org.daldano.sdk.model.api.request.GetHlsAudioSegmentDeprecatedRequest;
import org.daldano.sdk.model.api.request.GetHlsAudioSegmentRequest;
import org.daldano.sdk.model.api.request.GetHlsVideoSegmentDeprecatedRequest;
import org.daldano.sdk.model.api.request.GetHlsVideoSegmentRequest;
import org.daldano.sdk.model.api.request.GetInstantMixFromAlbumRequest;
import org.daldano.sdk.model.api.request.GetInstantMixFromArtists2Request;
import org.daldano.sdk.model.api.request.GetInstantMixFromArtistsRequest;
import org.daldano.sdk.model.api.request.GetInstantMixFromItemRequest;

public final class HlsInstantMixRequestSupplier implements kotlin.jvm.functions.Function0 {
   // Chooses the branch that invoke runs
   public final int id;

   public HlsInstantMixRequestSupplier(int id) {
      this.id = id;
   }

   @Override
   public final Object invoke() {
      // Worked example: id 13 falls in the 11 to 14 run, so invoke returns
      // GetHlsVideoSegmentRequest.a(). Ids are plain ints, so moving a case changes the accessor
      // that any caller already holding that id gets.
      switch(this.id) {
      case 0:
         return GetHlsAudioSegmentDeprecatedRequest.a();
      case 1:
         return GetHlsAudioSegmentDeprecatedRequest.c();
      case 2:
         return GetHlsAudioSegmentDeprecatedRequest.b();
      case 3:
         return GetHlsAudioSegmentRequest.d();
      case 4:
         return GetHlsAudioSegmentRequest.c();
      case 5:
         return GetHlsAudioSegmentRequest.a();
      case 6:
         return GetHlsAudioSegmentRequest.b();
      case 7:
         return GetHlsVideoSegmentDeprecatedRequest.b();
      case 8:
         return GetHlsVideoSegmentDeprecatedRequest.a();
      case 9:
         return GetHlsVideoSegmentDeprecatedRequest.d();
      case 10:
         return GetHlsVideoSegmentDeprecatedRequest.c();
      case 11:
         return GetHlsVideoSegmentRequest.c();
      case 12:
         return GetHlsVideoSegmentRequest.b();
      case 13:
         return GetHlsVideoSegmentRequest.a();
      case 14:
         return GetHlsVideoSegmentRequest.d();
      case 15:
         return GetInstantMixFromAlbumRequest.d();
      case 16:
         return GetInstantMixFromAlbumRequest.b();
      case 17:
         return GetInstantMixFromAlbumRequest.a();
      case 18:
         return GetInstantMixFromAlbumRequest.c();
      // Ids 19 to 22 use GetInstantMixFromArtists2Request and 23 to 26 use the separate
      // GetInstantMixFromArtistsRequest class, so swapping the runs changes which class a caller's
      // id reaches.
      case 19:
         return GetInstantMixFromArtists2Request.b();
      case 20:
         return GetInstantMixFromArtists2Request.a();
      case 21:
         return GetInstantMixFromArtists2Request.d();
      case 22:
         return GetInstantMixFromArtists2Request.c();
      case 23:
         return GetInstantMixFromArtistsRequest.b();
      case 24:
         return GetInstantMixFromArtistsRequest.d();
      case 25:
         return GetInstantMixFromArtistsRequest.a();
      case 26:
         return GetInstantMixFromArtistsRequest.c();
      case 27:
         return GetInstantMixFromItemRequest.c();
      case 28:
         return GetInstantMixFromItemRequest.b();
      // Ids 27 and 28 and every id outside 0 to 28 call GetInstantMixFromItemRequest. Its
      // remaining accessor, a, is called by ItemImageRequestSupplier for id 0.
      default:
         return GetInstantMixFromItemRequest.d();
      }
   }
}

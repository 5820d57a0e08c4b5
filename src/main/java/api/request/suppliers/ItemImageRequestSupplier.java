/*
 * Returns from invoke the result of one of thirty static no-argument accessors on nine request
 * classes, chosen by the id passed to the constructor. Run lengths differ by class. The
 * music-genre-by-id, playlist and song classes take four ids each. The music-genre-by-name class
 * and the three item-image classes take three each. GetItemsRequest takes ids 25 to 28 plus the
 * default.
 */
package api.request.suppliers;

import org.daldano.sdk.model.api.request.GetInstantMixFromItemRequest;
import org.daldano.sdk.model.api.request.GetInstantMixFromMusicGenreByIdRequest;
import org.daldano.sdk.model.api.request.GetInstantMixFromMusicGenreByNameRequest;
import org.daldano.sdk.model.api.request.GetInstantMixFromPlaylistRequest;
import org.daldano.sdk.model.api.request.GetInstantMixFromSongRequest;
import org.daldano.sdk.model.api.request.GetItemImage2Request;
import org.daldano.sdk.model.api.request.GetItemImageByIndexRequest;
import org.daldano.sdk.model.api.request.GetItemImageRequest;
import org.daldano.sdk.model.api.request.GetItemsRequest;

public final class ItemImageRequestSupplier implements kotlin.jvm.functions.Function0 {
   // Chooses the branch that invoke runs
   public final int id;

   public ItemImageRequestSupplier(int id) {
      this.id = id;
   }

   @Override
   public final Object invoke() {
      switch(this.id) {
      // Id 0 calls the only GetInstantMixFromItemRequest accessor that
      // HlsInstantMixRequestSupplier does not call.
      case 0:
         return GetInstantMixFromItemRequest.a();
      case 1:
         return GetInstantMixFromMusicGenreByIdRequest.b();
      case 2:
         return GetInstantMixFromMusicGenreByIdRequest.c();
      case 3:
         return GetInstantMixFromMusicGenreByIdRequest.d();
      case 4:
         return GetInstantMixFromMusicGenreByIdRequest.a();
      case 5:
         return GetInstantMixFromMusicGenreByNameRequest.b();
      case 6:
         return GetInstantMixFromMusicGenreByNameRequest.a();
      case 7:
         return GetInstantMixFromMusicGenreByNameRequest.c();
      case 8:
         return GetInstantMixFromPlaylistRequest.b();
      case 9:
         return GetInstantMixFromPlaylistRequest.a();
      case 10:
         return GetInstantMixFromPlaylistRequest.c();
      case 11:
         return GetInstantMixFromPlaylistRequest.d();
      case 12:
         return GetInstantMixFromSongRequest.a();
      case 13:
         return GetInstantMixFromSongRequest.c();
      case 14:
         return GetInstantMixFromSongRequest.d();
      case 15:
         return GetInstantMixFromSongRequest.b();
      // Worked example: id 17 maps to GetItemImage2Request.a(), id 20 to
      // GetItemImageByIndexRequest.a() and id 22 to GetItemImageRequest.a(). Each image class
      // spans three ids, so the same accessor letter comes up at different ids.
      case 16:
         return GetItemImage2Request.c();
      case 17:
         return GetItemImage2Request.a();
      case 18:
         return GetItemImage2Request.b();
      case 19:
         return GetItemImageByIndexRequest.c();
      case 20:
         return GetItemImageByIndexRequest.a();
      case 21:
         return GetItemImageByIndexRequest.b();
      case 22:
         return GetItemImageRequest.a();
      case 23:
         return GetItemImageRequest.b();
      case 24:
         return GetItemImageRequest.c();
      // From id 25 on, including the default, the accessors belong to GetItemsRequest, and
      // ItemsRequestSupplier calls thirty more of them. The upper-case C at id 26 is a different
      // method from the c that ItemsRequestSupplier calls.
      case 25:
         return GetItemsRequest.d();
      case 26:
         return GetItemsRequest.C();
      case 27:
         return GetItemsRequest.e();
      case 28:
         return GetItemsRequest.g();
      default:
         return GetItemsRequest.n();
      }
   }
}

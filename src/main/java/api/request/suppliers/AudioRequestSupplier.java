/*
 * Maps a fixed integer id to one of thirty static no-argument accessors spread over five request
 * classes, and invoke returns that accessor's result typed only as Object. The id is set once in
 * the constructor, so every call on one instance calls the same accessor, and callers must cast
 * the result to the type they expect.
 */
package api.request.suppliers;

import org.daldano.sdk.model.api.request.GetArtistsRequest;
import org.daldano.sdk.model.api.request.GetAudioStreamByContainerDeprecatedRequest;
import org.daldano.sdk.model.api.request.GetAudioStreamByContainerRequest;
import org.daldano.sdk.model.api.request.GetAudioStreamDeprecatedRequest;
import org.daldano.sdk.model.api.request.GetAudioStreamRequest;

public final class AudioRequestSupplier implements kotlin.jvm.functions.Function0 {
   // Chooses the branch that invoke runs
   public final int id;

   public AudioRequestSupplier(int id) {
      this.id = id;
   }

   @Override
   public final Object invoke() {
      // Ids 0 to 14 use GetArtistsRequest. Each four-id run, 15 to 18, 19 to 22 and 23 to 26, uses
      // the next class. Ids 27 and 28 and the default use GetAudioStreamRequest.
      switch(this.id) {
      case 0:
         return GetArtistsRequest.s();
      case 1:
         return GetArtistsRequest.i();
      case 2:
         return GetArtistsRequest.f();
      case 3:
         return GetArtistsRequest.p();
      case 4:
         return GetArtistsRequest.a();
      case 5:
         return GetArtistsRequest.k();
      case 6:
         return GetArtistsRequest.d();
      case 7:
         return GetArtistsRequest.b();
      case 8:
         return GetArtistsRequest.h();
      case 9:
         return GetArtistsRequest.r();
      case 10:
         return GetArtistsRequest.e();
      case 11:
         return GetArtistsRequest.c();
      case 12:
         return GetArtistsRequest.o();
      case 13:
         return GetArtistsRequest.j();
      case 14:
         return GetArtistsRequest.n();
      case 15:
         return GetAudioStreamByContainerDeprecatedRequest.b();
      case 16:
         return GetAudioStreamByContainerDeprecatedRequest.d();
      case 17:
         return GetAudioStreamByContainerDeprecatedRequest.a();
      case 18:
         return GetAudioStreamByContainerDeprecatedRequest.c();
      case 19:
         return GetAudioStreamByContainerRequest.c();
      case 20:
         return GetAudioStreamByContainerRequest.d();
      case 21:
         return GetAudioStreamByContainerRequest.a();
      case 22:
         return GetAudioStreamByContainerRequest.b();
      case 23:
         return GetAudioStreamDeprecatedRequest.c();
      case 24:
         return GetAudioStreamDeprecatedRequest.b();
      case 25:
         return GetAudioStreamDeprecatedRequest.a();
      case 26:
         return GetAudioStreamDeprecatedRequest.d();
      // GetAudioStreamRequest.b is not called here; ChannelGenreRequestSupplier returns it for id
      // 0.
      case 27:
         return GetAudioStreamRequest.d();
      case 28:
         return GetAudioStreamRequest.c();
      // Any id outside 0 to 28, such as 29 or -1, lands here because the constructor does no range
      // check, so an unknown id never throws.
      default:
         return GetAudioStreamRequest.a();
      }
   }
}

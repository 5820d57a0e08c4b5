/*
 * Wraps one boolean as a function that adds audio channel rules to a device profile. The id chosen
 * at construction decides whether the flag feeds a codec profile or a conditions block, for video
 * or for audio alone. invoke hands the builder it receives straight to that helper.
 */
package app.deviceprofile;

import org.daldano.androidtv.util.profile.DeviceProfileKt;
import org.daldano.sdk.model.deviceprofile.CodecProfileBuilder;
import org.daldano.sdk.model.deviceprofile.ProfileConditionsBuilder;

public final class BooleanProfileAction implements kotlin.jvm.functions.Function1 {
   public final int classId;
   public final boolean f$0;

   /**
    * The caller picks classId and nothing checks it, so the value later passed to invoke must be
    * the builder type that id expects.
    */
   public BooleanProfileAction(boolean flag, int classId) {
      this.classId = classId;
      this.f$0 = flag;
   }

   @Override
   public final Object invoke(Object value) {
      // Ids 0 to 2 are explicit. Any other id uses audioChannelsCodecProfile and needs a
      // CodecProfileBuilder.
      switch(this.classId) {
      default:
         return DeviceProfileKt.audioChannelsCodecProfile(this.f$0, (CodecProfileBuilder)value);
      case 2:
         return DeviceProfileKt.audioChannelsConditions(this.f$0, (ProfileConditionsBuilder)value);
      case 1:
         return DeviceProfileKt.videoAudioChannelsConditions(this.f$0, (ProfileConditionsBuilder)value);
      case 0:
         return DeviceProfileKt.videoAudioChannelsCodecProfile(this.f$0, (CodecProfileBuilder)value);
      }
   }
}

/*
 * Binds one android.util.Size to the size limits of a device profile. Ids 0 to 3 add size
 * conditions and ids 4 to 6 add codec profiles. Any other id adds the VP9 codec profile.
 */
package app.deviceprofile;

import android.util.Size;

import org.daldano.androidtv.util.profile.DeviceProfileKt;
import org.daldano.sdk.model.deviceprofile.CodecProfileBuilder;
import org.daldano.sdk.model.deviceprofile.ProfileConditionsBuilder;

public final class SizeProfileAction implements kotlin.jvm.functions.Function1 {
   public final int classId;
   public final Size f$0;

   public SizeProfileAction(Size size, int classId) {
      this.classId = classId;
      this.f$0 = size;
   }

   @Override
   public final Object invoke(Object value) {
      // The ids pair up by codec: 0 and 4 for H.264, 1 and 5 for HEVC, 2 and 6 for AV1, and 3 and
      // the default for VP9. For example, classId 7 reaches vp9SizeCodecProfile with a
      // CodecProfileBuilder.
      switch(this.classId) {
      default:
         return DeviceProfileKt.vp9SizeCodecProfile(this.f$0, (CodecProfileBuilder)value);
      case 6:
         return DeviceProfileKt.av1SizeCodecProfile(this.f$0, (CodecProfileBuilder)value);
      case 5:
         return DeviceProfileKt.hevcSizeCodecProfile(this.f$0, (CodecProfileBuilder)value);
      case 4:
         return DeviceProfileKt.h264SizeCodecProfile(this.f$0, (CodecProfileBuilder)value);
      case 3:
         return DeviceProfileKt.vp9SizeConditions(this.f$0, (ProfileConditionsBuilder)value);
      case 2:
         return DeviceProfileKt.av1SizeConditions(this.f$0, (ProfileConditionsBuilder)value);
      case 1:
         return DeviceProfileKt.hevcSizeConditions(this.f$0, (ProfileConditionsBuilder)value);
      case 0:
         return DeviceProfileKt.h264SizeConditions(this.f$0, (ProfileConditionsBuilder)value);
      }
   }
}

/*
 * Binds two booleans to the bit-depth steps of a device profile. Depending on classId, invoke
 * passes both flags and the builder it gets to a codec profile helper or a conditions helper for
 * HEVC, AV1 or VP9.
 */
package app.deviceprofile;

import org.daldano.androidtv.util.profile.DeviceProfileKt;
import org.daldano.sdk.model.deviceprofile.CodecProfileBuilder;
import org.daldano.sdk.model.deviceprofile.ProfileConditionsBuilder;

public final class FlagProfileAction implements kotlin.jvm.functions.Function1 {
   public final int classId;
   public final boolean f$0;
   public final boolean f$1;

   /**
    * Unlike the sibling actions, classId comes first here. The two flags keep their order through
    * to every helper, so swapping them at the call site swaps their meaning in every branch.
    */
   public FlagProfileAction(int classId, boolean firstFlag, boolean secondFlag) {
      this.classId = classId;
      this.f$0 = firstFlag;
      this.f$1 = secondFlag;
   }

   @Override
   public final Object invoke(Object value) {
      // Ids 0 to 4 are explicit, and any other id reaches vp9BitDepthCodecProfile. Both flags are
      // always passed in constructor order, and the value must match each branch's builder type.
      switch(this.classId) {
      // Id 5, and any id above 4 or below 0, ends up here; ids 0 and 1 are the other codec profile
      // cases, and 2 to 4 build conditions.
      default:
         return DeviceProfileKt.vp9BitDepthCodecProfile(this.f$0, this.f$1, (CodecProfileBuilder)value);
      case 4:
         return DeviceProfileKt.vp9BitDepthConditions(this.f$0, this.f$1, (ProfileConditionsBuilder)value);
      case 3:
         return DeviceProfileKt.av1BitDepthConditions(this.f$0, this.f$1, (ProfileConditionsBuilder)value);
      case 2:
         return DeviceProfileKt.hevcBitDepthConditions(this.f$0, this.f$1, (ProfileConditionsBuilder)value);
      case 1:
         return DeviceProfileKt.av1BitDepthCodecProfile(this.f$0, this.f$1, (CodecProfileBuilder)value);
      case 0:
         return DeviceProfileKt.hevcBitDepthCodecProfile(this.f$0, this.f$1, (CodecProfileBuilder)value);
      }
   }
}

package app.deviceprofile;

import org.daldano.androidtv.util.profile.DeviceProfileKt;
import org.daldano.sdk.model.deviceprofile.CodecProfileBuilder;
import org.daldano.sdk.model.deviceprofile.ProfileConditionsBuilder;

public final class FlagProfileAction implements kotlin.jvm.functions.Function1 {
   public final int classId;
   public final boolean f$0;
   public final boolean f$1;

   /**
    * Here the classId comes first, ahead of both flags.
    */
   public FlagProfileAction(int classId, boolean firstFlag, boolean secondFlag) {
      this.classId = classId;
      this.f$0 = firstFlag;
      this.f$1 = secondFlag;
   }

   @Override
   public final Object invoke(Object value) {
      // Ids 0 to 4 are explicit, and any other id reaches thirdFlagsCodecProfile. Both flags are
      // always passed in constructor order, and the value must match each branch's builder type.
      switch(this.classId) {
      default:
         return DeviceProfileKt.thirdFlagsCodecProfile(this.f$0, this.f$1, (CodecProfileBuilder)value);
      case 4:
         return DeviceProfileKt.thirdFlagsConditions(this.f$0, this.f$1, (ProfileConditionsBuilder)value);
      case 3:
         return DeviceProfileKt.secondFlagsConditions(this.f$0, this.f$1, (ProfileConditionsBuilder)value);
      case 2:
         return DeviceProfileKt.firstFlagsConditions(this.f$0, this.f$1, (ProfileConditionsBuilder)value);
      case 1:
         return DeviceProfileKt.secondFlagsCodecProfile(this.f$0, this.f$1, (CodecProfileBuilder)value);
      case 0:
         return DeviceProfileKt.firstFlagsCodecProfile(this.f$0, this.f$1, (CodecProfileBuilder)value);
      }
   }
}

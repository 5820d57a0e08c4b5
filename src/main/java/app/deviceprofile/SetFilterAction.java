/*
 * Binds one Set to a device profile step or to an item filter. Ids 0 to 5 pass the set and a
 * profile builder to the H.264 and HEVC profile helpers or the range-type helpers. Any other id
 * passes the set and a BaseItemDto to the live TV item filter.
 */
package app.deviceprofile;

import java.util.Set;

import org.daldano.androidtv.ui.livetv.ChyloLiveTvKt;
import org.daldano.androidtv.util.profile.DeviceProfileKt;
import org.daldano.sdk.model.api.BaseItemDto;
import org.daldano.sdk.model.deviceprofile.CodecProfileBuilder;
import org.daldano.sdk.model.deviceprofile.ProfileConditionsBuilder;

public final class SetFilterAction implements kotlin.jvm.functions.Function1 {
   public final int classId;
   public final Set f$0;

   public SetFilterAction(int classId, Set set) {
      this.classId = classId;
      this.f$0 = set;
   }

   @Override
   public final Object invoke(Object value) {
      // Here the default case is the item filter, so any id outside 0 to 5 becomes a filter and
      // fails with ClassCastException only if the value is not a BaseItemDto.
      switch(this.classId) {
      default:
         return ChyloLiveTvKt.filterItemBySet(this.f$0, (BaseItemDto)value);
      case 0:
         return DeviceProfileKt.h264ProfilesCodecProfile(this.f$0, (CodecProfileBuilder)value);
      case 1:
         return DeviceProfileKt.hevcProfilesCodecProfile(this.f$0, (CodecProfileBuilder)value);
      case 2:
         return DeviceProfileKt.h264ProfilesConditions(this.f$0, (ProfileConditionsBuilder)value);
      case 3:
         return DeviceProfileKt.hevcProfilesConditions(this.f$0, (ProfileConditionsBuilder)value);
      case 4:
         return DeviceProfileKt.firstRangeTypeConditions(this.f$0, (ProfileConditionsBuilder)value);
      case 5:
         return DeviceProfileKt.secondRangeTypeConditions(this.f$0, (ProfileConditionsBuilder)value);
      }
   }
}

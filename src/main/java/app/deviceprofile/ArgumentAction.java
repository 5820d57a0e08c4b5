/*
 * Packs a boolean and one object into a single-argument function, and classId picks how they are
 * used. With classId 0 the flag, a String array and a TranscodingProfileBuilder build a video
 * transcoding profile. With classId 1 a popup, the flag and a SeriesTimerInfoDto go to
 * handleSeriesTimer.
 */
package app.deviceprofile;

import org.daldano.androidtv.ui.LiveProgramDetailPopup;
import org.daldano.androidtv.util.profile.DeviceProfileKt;
import org.daldano.sdk.model.api.SeriesTimerInfoDto;
import org.daldano.sdk.model.deviceprofile.TranscodingProfileBuilder;

public final class ArgumentAction implements kotlin.jvm.functions.Function1 {
   public final int classId;
   public final boolean f$0;
   /**
    * Holds the String[] when classId is 0 and the LiveProgramDetailPopup when it is 1, and invoke
    * casts it to match.
    */
   public final Object f$1;

   public ArgumentAction(boolean flag, String[] values) {
      this.classId = 0;
      this.f$0 = flag;
      this.f$1 = values;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.classId) {
      case 0:
         return DeviceProfileKt.videoTranscodingProfile(this.f$0, (String[])this.f$1, (TranscodingProfileBuilder)value);
      default:
         return LiveProgramDetailPopup.handleSeriesTimer((LiveProgramDetailPopup)this.f$1, this.f$0, (SeriesTimerInfoDto)value);
      }
   }

   public ArgumentAction(LiveProgramDetailPopup popup, boolean flag) {
      this.classId = 1;
      this.f$1 = popup;
      this.f$0 = flag;
   }
}

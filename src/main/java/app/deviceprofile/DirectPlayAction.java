/*
 * Binds a String array to a direct play step. invoke passes the array and the
 * DirectPlayProfileBuilder it gets to the video or audio direct play helper, as chosen by classId.
 */
package app.deviceprofile;

import org.daldano.androidtv.util.profile.DeviceProfileKt;
import org.daldano.sdk.model.deviceprofile.DirectPlayProfileBuilder;

public final class DirectPlayAction implements kotlin.jvm.functions.Function1 {
   public final int classId;
   /**
    * Stored by reference as given, and used the same way by both branches.
    */
   public final String[] f$0;

   public DirectPlayAction(String[] values, int classId) {
      this.classId = classId;
      this.f$0 = values;
   }

   @Override
   public final Object invoke(Object value) {
      // Only id 0 selects the video profile. Every other id selects the audio one.
      switch(this.classId) {
      default:
         return DeviceProfileKt.audioDirectPlayProfile(this.f$0, (DirectPlayProfileBuilder)value);
      case 0:
         return DeviceProfileKt.videoDirectPlayProfile(this.f$0, (DirectPlayProfileBuilder)value);
      }
   }
}

/*
 * Holds all the inputs for building a whole device profile (a codec capabilities test, one int and
 * five booleans) and defers the build until invoke receives a DeviceProfileBuilder.
 */
package app.deviceprofile;

import org.daldano.androidtv.util.profile.DeviceProfileKt;
import org.daldano.androidtv.util.profile.MediaCodecCapabilitiesTest;
import org.daldano.sdk.model.deviceprofile.DeviceProfileBuilder;

public final class DeviceProfileAction implements kotlin.jvm.functions.Function1 {
   public final boolean f$0;
   public final boolean f$1;
   public final MediaCodecCapabilitiesTest f$2;
   public final int f$3;
   public final boolean f$4;
   public final boolean f$5;
   public final boolean f$6;

   /**
    * The parameter order here differs from the order buildDeviceProfile takes. The capabilities
    * test and the int come first here but are passed third and fourth, after firstFlag and
    * secondFlag.
    */
   public DeviceProfileAction(MediaCodecCapabilitiesTest capabilitiesTest, int value, boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, boolean fifthFlag) {
      this.f$0 = firstFlag;
      this.f$1 = secondFlag;
      this.f$2 = capabilitiesTest;
      this.f$3 = value;
      this.f$4 = thirdFlag;
      this.f$5 = fourthFlag;
      this.f$6 = fifthFlag;
   }

   @Override
   public final Object invoke(Object value) {
      // Copies each field into a local in the order buildDeviceProfile expects: the first two
      // flags, the test, the int, then the last three flags.
      boolean var10006 = this.f$0;
      boolean var10007 = this.f$1;
      MediaCodecCapabilitiesTest var10008 = this.f$2;
      int var10009 = this.f$3;
      boolean var10010 = this.f$4;
      boolean var10011 = this.f$5;
      boolean var10012 = this.f$6;
      return DeviceProfileKt.buildDeviceProfile(var10006, var10007, var10008, var10009, var10010, var10011, var10012, (DeviceProfileBuilder)value);
   }
}

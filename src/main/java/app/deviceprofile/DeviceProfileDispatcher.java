/*
 * Acts as one function whose behaviour is fixed by classId, with no state besides that id. The ids
 * cover device profile pieces (transcoding, codec profiles and condition blocks), device report
 * entries written to a MarkdownBuilder, text for ranges, byte formatting, and JSON setup for the
 * report and the authentication store. They also cover preference creation and turning one JSON
 * entry into a W4.f_2. invoke casts its argument to the type the chosen branch needs.
 */
package app.deviceprofile;

import android.util.Range;

import org.daldano.androidtv.auth.ChyloSignIn;
import org.daldano.androidtv.auth.store.AuthenticationPreferences;
import org.daldano.androidtv.auth.store.AuthenticationStore;
import org.daldano.androidtv.util.MarkdownBuilder;
import org.daldano.androidtv.util.profile.DeviceProfileKt;
import org.daldano.androidtv.util.profile.DeviceProfileReportKt;
import org.daldano.androidtv.util.sdk.DeviceInfoExtensionsKt;
import org.daldano.sdk.model.deviceprofile.CodecProfileBuilder;
import org.daldano.sdk.model.deviceprofile.ProfileConditionsBuilder;
import org.daldano.sdk.model.deviceprofile.TranscodingProfileBuilder;
import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceProfileDispatcher implements kotlin.jvm.functions.Function1 {
   /**
    * Selects the branch in invoke and never changes after construction.
    */
   public final int classId;

   public DeviceProfileDispatcher(int classId) {
      this.classId = classId;
   }

   @Override
   public final Object invoke(Object value) {
      // Ids 0 to 28 each select a fixed function. Any other id, including a negative one, runs the
      // default and sets up the authentication store's JSON. The value passed must match the cast
      // for that id, or invoke throws ClassCastException.
      switch(this.classId) {
      default:
         return AuthenticationStore.configureJson((kotlinx.serialization.json.JsonBuilder)value);
      case 28:
         return AuthenticationPreferences.createPreferences((app.preference.MigrationBuilder)value);
      case 27:
         // Id 27 only casts and returns the value unchanged, so a value of the wrong type fails
         // right here.
         return (a4.h_2)value;
      case 26:
         return ChyloSignIn.formatHexByte((Byte)value);
      case 25:
         return DeviceInfoExtensionsKt.formatByte((Byte)value);
      case 24:
         // Reads the "platform" and "url" strings in that order. getString throws JSONException
         // when a key is missing, so an entry that has only "platform" fails on the second read.
         try {
            JSONObject entry = (JSONObject)value;
            String platform = entry.getString("platform");
            String url = entry.getString("url");
            return new W4.f_2(platform, url);
         } catch (JSONException e) {
            // JSONException is checked and invoke cannot declare it, so sneakyThrow rethrows the
            // same exception without wrapping it.
            throw sneakyThrow(e);
         }
      case 23:
         return DeviceProfileReportKt.buildFingerprintEntry((MarkdownBuilder)value);
      case 22:
         // Ids 21 and 22 take an android.util.Range instead of a builder and return text for it.
         return DeviceProfileReportKt.bitrateRangeText((Range)value);
      case 21:
         return DeviceProfileReportKt.sizeRangeText((Range)value);
      case 20:
         return DeviceProfileReportKt.abisEntry((MarkdownBuilder)value);
      case 19:
         return DeviceProfileReportKt.securityPatchEntry((MarkdownBuilder)value);
      case 18:
         return DeviceProfileReportKt.androidVersionEntry((MarkdownBuilder)value);
      case 17:
         return DeviceProfileReportKt.hardwareEntry((MarkdownBuilder)value);
      case 16:
         return DeviceProfileReportKt.productEntry((MarkdownBuilder)value);
      case 15:
         return DeviceProfileReportKt.deviceEntry((MarkdownBuilder)value);
      case 14:
         return DeviceProfileReportKt.modelEntry((MarkdownBuilder)value);
      case 13:
         return DeviceProfileReportKt.brandEntry((MarkdownBuilder)value);
      case 12:
         return DeviceProfileReportKt.manufacturerEntry((MarkdownBuilder)value);
      case 11:
         // Id 11 configures JSON for the device report, while the default branch configures it for
         // the authentication store; both take a JsonBuilder.
         return DeviceProfileReportKt.configureReportJson((kotlinx.serialization.json.JsonBuilder)value);
      case 10:
         return DeviceProfileKt.audioBitrateConditions((ProfileConditionsBuilder)value);
      case 9:
         return DeviceProfileKt.notHeAacV2Conditions((ProfileConditionsBuilder)value);
      case 8:
         return DeviceProfileKt.audioSampleRateConditions((ProfileConditionsBuilder)value);
      case 7:
         return DeviceProfileKt.notSecondaryAudioConditions((ProfileConditionsBuilder)value);
      case 6:
         return DeviceProfileKt.refFramesConditions((ProfileConditionsBuilder)value);
      case 5:
         return DeviceProfileKt.h264LevelConditions((ProfileConditionsBuilder)value);
      case 4:
         return DeviceProfileKt.eightBitConditions((ProfileConditionsBuilder)value);
      case 3:
         return DeviceProfileKt.notAnamorphicConditions((ProfileConditionsBuilder)value);
      case 2:
         return DeviceProfileKt.aacCodecProfile((CodecProfileBuilder)value);
      case 1:
         return DeviceProfileKt.h264CodecProfile((CodecProfileBuilder)value);
      case 0:
         return DeviceProfileKt.audioTranscodingProfile((TranscodingProfileBuilder)value);
      }
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The RuntimeException return type exists only so callers can write "throw sneakyThrow(e)"
      // to satisfy the compiler. The method itself always throws, and the cast to T makes the
      // compiler treat the throwable as unchecked.
      throw (T) thrown;
   }
}

/*
 * Writes one fact about a Display into a device report. The id fixed at construction picks the
 * entry, and invoke hands the stored display and the MarkdownBuilder it receives to that entry's
 * writer. Ids 0 to 13 cover identity, resolution and refresh rates, modes, HDR, colour gamut,
 * luminance, rotation, state and flags. Any other id writes the colour space.
 */
package app.deviceprofile;

import android.view.Display;

import org.daldano.androidtv.util.MarkdownBuilder;
import org.daldano.androidtv.util.profile.DeviceProfileReportKt;

public final class DisplayProfileAction implements kotlin.jvm.functions.Function1 {
   public final int classId;
   /**
    * Shared by every branch, but one instance writes only one entry, so a full display report
    * needs one action per id.
    */
   public final Display f$0;

   public DisplayProfileAction(Display display, int classId) {
      this.classId = classId;
      this.f$0 = display;
   }

   @Override
   public final Object invoke(Object value) {
      // The default case sits last but still catches every id outside 0 to 13, negatives included;
      // for example classId 14 writes the colour space entry.
      switch(this.classId) {
      case 13:
         return DeviceProfileReportKt.displayAlternativeRefreshRatesEntry(this.f$0, (MarkdownBuilder)value);
      case 12:
         return DeviceProfileReportKt.displayFlagsEntry(this.f$0, (MarkdownBuilder)value);
      case 11:
         return DeviceProfileReportKt.displayStateEntry(this.f$0, (MarkdownBuilder)value);
      case 10:
         return DeviceProfileReportKt.displayRotationEntry(this.f$0, (MarkdownBuilder)value);
      case 9:
         return DeviceProfileReportKt.displayMinLuminanceEntry(this.f$0, (MarkdownBuilder)value);
      case 8:
         return DeviceProfileReportKt.displayMaxAverageLuminanceEntry(this.f$0, (MarkdownBuilder)value);
      case 7:
         return DeviceProfileReportKt.displayMaxLuminanceEntry(this.f$0, (MarkdownBuilder)value);
      case 6:
         return DeviceProfileReportKt.displayWideColorGamutEntry(this.f$0, (MarkdownBuilder)value);
      case 5:
         return DeviceProfileReportKt.displayHdrEntry(this.f$0, (MarkdownBuilder)value);
      case 4:
         return DeviceProfileReportKt.displayModesEntry(this.f$0, (MarkdownBuilder)value);
      case 3:
         return DeviceProfileReportKt.displayRefreshRateEntry(this.f$0, (MarkdownBuilder)value);
      case 2:
         return DeviceProfileReportKt.displayResolutionEntry(this.f$0, (MarkdownBuilder)value);
      case 1:
         return DeviceProfileReportKt.displayNameEntry(this.f$0, (MarkdownBuilder)value);
      case 0:
         return DeviceProfileReportKt.displayIdEntry(this.f$0, (MarkdownBuilder)value);
      default:
         return DeviceProfileReportKt.displayColorSpaceEntry(this.f$0, (MarkdownBuilder)value);
      }
   }
}

package app.deviceprofile;

import android.view.Display;

import org.daldano.androidtv.util.MarkdownBuilder;
import org.daldano.androidtv.util.profile.DeviceProfileReportKt;

public final class DisplayProfileAction implements kotlin.jvm.functions.Function1 {
   public final int classId;
   public final Display f$0;

   /**
    * The display is captured once, and every section built by this action reads it.
    */
   public DisplayProfileAction(Display display, int classId) {
      this.classId = classId;
      this.f$0 = display;
   }

   @Override
   public final Object invoke(Object value) {
      // Ids 0 to 13 are explicit. Any other id, including 14 or a negative one, gives the
      // fifteenth section. Every branch needs a MarkdownBuilder and passes the same display.
      switch(this.classId) {
      case 13:
         return DeviceProfileReportKt.fourteenthDisplaySection(this.f$0, (MarkdownBuilder)value);
      case 12:
         return DeviceProfileReportKt.thirteenthDisplaySection(this.f$0, (MarkdownBuilder)value);
      case 11:
         return DeviceProfileReportKt.twelfthDisplaySection(this.f$0, (MarkdownBuilder)value);
      case 10:
         return DeviceProfileReportKt.eleventhDisplaySection(this.f$0, (MarkdownBuilder)value);
      case 9:
         return DeviceProfileReportKt.tenthDisplaySection(this.f$0, (MarkdownBuilder)value);
      case 8:
         return DeviceProfileReportKt.ninthDisplaySection(this.f$0, (MarkdownBuilder)value);
      case 7:
         return DeviceProfileReportKt.eighthDisplaySection(this.f$0, (MarkdownBuilder)value);
      case 6:
         return DeviceProfileReportKt.seventhDisplaySection(this.f$0, (MarkdownBuilder)value);
      case 5:
         return DeviceProfileReportKt.sixthDisplaySection(this.f$0, (MarkdownBuilder)value);
      case 4:
         return DeviceProfileReportKt.fifthDisplaySection(this.f$0, (MarkdownBuilder)value);
      case 3:
         return DeviceProfileReportKt.fourthDisplaySection(this.f$0, (MarkdownBuilder)value);
      case 2:
         return DeviceProfileReportKt.thirdDisplaySection(this.f$0, (MarkdownBuilder)value);
      case 1:
         return DeviceProfileReportKt.secondDisplaySection(this.f$0, (MarkdownBuilder)value);
      case 0:
         return DeviceProfileReportKt.firstDisplaySection(this.f$0, (MarkdownBuilder)value);
      default:
         return DeviceProfileReportKt.fifteenthDisplaySection(this.f$0, (MarkdownBuilder)value);
      }
   }
}

/*
 * Turns one DeviceProductInfo into a writer of report entries. Each classId from 0 to 4 picks one
 * product field, such as name, manufacturer, id, model year or manufacture date, to write into the
 * MarkdownBuilder passed to invoke. Any other id writes the connection entry.
 */
package app.deviceprofile;

import android.hardware.display.DeviceProductInfo;

import org.daldano.androidtv.util.MarkdownBuilder;
import org.daldano.androidtv.util.profile.DeviceProfileReportKt;

public final class DeviceProductAction implements kotlin.jvm.functions.Function1 {
   public final int classId;
   public final DeviceProductInfo f$0;

   public DeviceProductAction(DeviceProductInfo info, int classId) {
      this.classId = classId;
      this.f$0 = info;
   }

   @Override
   public final Object invoke(Object value) {
      // Every branch casts the argument to MarkdownBuilder, so the id only changes which entry is
      // written; for example classId 3 writes the model year.
      switch(this.classId) {
      default:
         return DeviceProfileReportKt.productConnectionEntry(this.f$0, (MarkdownBuilder)value);
      case 4:
         return DeviceProfileReportKt.productManufactureDateEntry(this.f$0, (MarkdownBuilder)value);
      case 3:
         return DeviceProfileReportKt.productModelYearEntry(this.f$0, (MarkdownBuilder)value);
      case 2:
         return DeviceProfileReportKt.productIdEntry(this.f$0, (MarkdownBuilder)value);
      case 1:
         return DeviceProfileReportKt.productManufacturerEntry(this.f$0, (MarkdownBuilder)value);
      case 0:
         return DeviceProfileReportKt.productNameEntry(this.f$0, (MarkdownBuilder)value);
      }
   }
}

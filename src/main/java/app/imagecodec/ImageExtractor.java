/*
 * Extracts one still image as a single sample by delegating to a media3 SingleSampleExtractor. The
 * constructor picks that delegate's file signature and container MIME type from the type code.
 * Sniff, seek, init and read then pass straight through to it, so each instance handles exactly
 * one format.
 */
package app.imagecodec;

import androidx.media3.datasource.AssetDataSource;
import androidx.media3.datasource.ContentDataSource;
import androidx.media3.datasource.FileDataSource;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.RawResourceDataSource;
import androidx.media3.datasource.UdpDataSource;

import androidx.media3.extractor.SingleSampleExtractor;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;

import java.io.IOException;

/** Extracts a single still image: PNG for type 1, BMP for any other type. */
public final class ImageExtractor implements Extractor {
   /**
    * Type 1 selects PNG; every other value, including 0 and negatives, selects BMP.
    */
   public final int type;
   /**
    * Built once in the constructor; all forwarding calls share this one instance and its parsing
    * state.
    */
   public final SingleSampleExtractor extractor;

   public ImageExtractor(int type) {
      this.type = type;
      switch (type) {
         case 1:
            // Arguments are the signature value, its length in bytes (2) and the MIME type given
            // to the output track; sniff matches only when the input starts with that signature.
            this.extractor = new SingleSampleExtractor(35152, 2, "image/png");
            return;
         default:
            this.extractor = new SingleSampleExtractor(16973, 2, "image/bmp");
            return;
      }
   }

   private void releasePng() {
   }

   private void releaseBmp() {
   }

   /**
    * sniff, seek, init and read all forward unchanged to the delegate chosen at construction.
    */
   @Override
   public final boolean sniff(ExtractorInput input) throws IOException {
      return this.extractor.sniff(input);
   }

   @Override
   public final void seek(long position, long timeUs) {
      this.extractor.seek(position, timeUs);
   }

   @Override
   public final void init(ExtractorOutput output) {
      this.extractor.init(output);
   }

   @Override
   public final int read(ExtractorInput input, PositionHolder seekPosition)
         throws AssetDataSource.AssetDataSourceException, ContentDataSource.ContentDataSourceException,
         FileDataSource.FileDataSourceException, HttpDataSource.HttpDataSourceException,
         RawResourceDataSource.RawResourceDataSourceException, UdpDataSource.UdpDataSourceException,
         IOException {
      // Returns the delegate's Extractor result code unchanged and passes seekPosition through to
      // it.
      return this.extractor.read(input, seekPosition);
   }

   @Override
   public final void release() {
      int currentType = this.type;
   }
}

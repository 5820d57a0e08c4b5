/*
 * Checks that an extractor built with argument 1 turns a whole PNG file into a single key-frame
 * sample whose format is image/png. The helper extractOne drives the media3 Extractor contract in
 * the order it needs: sniff on a fresh input, reset the peek position, init with an output, then
 * call read until it reports end of input. Sample acts as both the ExtractorOutput and the one
 * TrackOutput, so every track the extractor opens writes into the same format, data buffer, count
 * and flags.
 */
package app.imagecodec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.media3.common.C;
import androidx.media3.common.DataReader;
import androidx.media3.common.Format;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.DefaultExtractorInput;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.TrackOutput;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageExtractorTest {

    @Test
    public void readsAPngAsOneImageSample() throws IOException {
        // A 3x2 image with one red pixel, so the encoded PNG is small but not uniform.
        BufferedImage image = new BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB);
        image.setRGB(1, 1, 0xff0000);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        byte[] bytes = png.toByteArray();

        Sample sample = extractOne(new ImageExtractor(1), bytes);

        assertEquals("image/png", sample.format.sampleMimeType);
        assertEquals(1, sample.count);
        // The sample must equal the file byte for byte, so the whole file, headers included, is
        // passed through as one sample.
        assertArrayEquals(bytes, sample.data.toByteArray());
        // Masking checks the key-frame bit alone, so other flags the extractor sets don't fail the
        // test; flags holds the last sample's flags, and with a count of 1 that is the only
        // sample.
        assertEquals(C.BUFFER_FLAG_KEY_FRAME, sample.flags & C.BUFFER_FLAG_KEY_FRAME);
    }

    /** Sniffs the bytes and reads them to the end, collecting what the extractor outputs. */
    static Sample extractOne(Extractor extractor, byte[] bytes) throws IOException {
        ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
        // ByteArrayInputStream.read returns -1 at the end, the same value as
        // C.RESULT_END_OF_INPUT, so the stream can serve as a DataReader directly.
        DataReader reader = stream::read;
        // Starts at position 0, with the array length given as the input's total length.
        ExtractorInput input = new DefaultExtractorInput(reader, 0, bytes.length);
        assertTrue(extractor.sniff(input));
        // sniff leaves the peek position advanced; resetting it lets read peek from the start of
        // the file again.
        input.resetPeekPosition();
        Sample sample = new Sample();
        extractor.init(sample);
        PositionHolder position = new PositionHolder();
        // Any result other than end of input, a seek request included, just calls read again on
        // the same input.
        while (extractor.read(input, position) != Extractor.RESULT_END_OF_INPUT) {
        }
        return sample;
    }

    /** One track's format, sample data and sample count. */
    static final class Sample implements ExtractorOutput, TrackOutput {
        /**
         * format is set by format(), data by both sampleData overloads, and count and flags by
         * sampleMetadata.
         */
        Format format;
        final ByteArrayOutputStream data = new ByteArrayOutputStream();
        int count;
        int flags;

        @Override
        public TrackOutput track(int id, int type) {
            // Every id and type maps to this one object, so a second track would mix its bytes
            // into the same data.
            return this;
        }

        @Override
        public void endTracks() {
        }

        @Override
        public void seekMap(SeekMap seekMap) {
        }

        @Override
        public void format(Format format) {
            this.format = format;
        }

        @Override
        public int sampleData(DataReader input, int length, boolean allowEndOfInput, int part)
                throws IOException {
            // Asks for up to length bytes; read may return fewer, and only the bytes actually read
            // are kept and reported.
            byte[] buffer = new byte[length];
            int read = input.read(buffer, 0, length);
            // End of input is returned unchanged, whatever allowEndOfInput says, and nothing is
            // written.
            if (read == C.RESULT_END_OF_INPUT) return read;
            data.write(buffer, 0, read);
            return read;
        }

        @Override
        public void sampleData(ParsableByteArray bytes, int length, int part) {
            // Copies exactly length bytes out of the parsable array, advancing its read position.
            byte[] buffer = new byte[length];
            bytes.readBytes(buffer, 0, length);
            data.write(buffer, 0, length);
        }

        @Override
        public void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoData cryptoData) {
            // Each call marks one finished sample; flags keeps only the latest sample's flags.
            count++;
            this.flags = flags;
        }
    }
}

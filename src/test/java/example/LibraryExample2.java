package example;

import app.imagecodec.ImageExtractor;
import androidx.media3.common.DataReader;
import androidx.media3.extractor.DefaultExtractorInput;
import emphasis.InlineEmphasis;
import inline.DelimiterList;
import inline.DelimiterNodeFactory;
import inline.LinkedDelimiterNode;
import tree.DelimiterNode;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import javax.imageio.ImageIO;

/**
 * Calls the library classes L5 and L7 on a plain JVM: Markdown emphasis (emphasis.EmphasisDelimiter)
 * and the still-image extractor's sniffing (app.imagecodec.ImageExtractor; reading a sample builds a
 * media3 Format, which needs the Android runtime, so the PNG test runs that under Robolectric).
 */
public final class LibraryExample2 {

    public static void main(String[] args) throws IOException {
        for (String line : new String[] {"**a**", "*a*", "*a**", "_x_ and **y**"}) {
            System.out.println(line + "  ->  " + render(InlineEmphasis.parse(line)));
        }

        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(2, 2, BufferedImage.TYPE_INT_RGB), "png", png);
        byte[] bytes = png.toByteArray();
        System.out.println("PNG extractor (type 1) reads the PNG: " + sniff(new ImageExtractor(1), bytes));
        System.out.println("BMP extractor (type 0) reads the PNG: " + sniff(new ImageExtractor(0), bytes));
    }

    private static boolean sniff(ImageExtractor extractor, byte[] bytes) throws IOException {
        ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
        DataReader reader = stream::read;
        return extractor.sniff(new DefaultExtractorInput(reader, 0, bytes.length));
    }

    /** The nodes as HTML-like text: em for emphasis, strong for strong emphasis. */
    private static String render(DelimiterNode parent) {
        StringBuilder out = new StringBuilder();
        for (DelimiterNode node = parent.firstChild; node != null; node = node.next) {
            if (node instanceof DelimiterList) {
                out.append(((DelimiterList) node).literal);
            } else if (node instanceof DelimiterNodeFactory) {
                out.append("<em>").append(render(node)).append("</em>");
            } else if (node instanceof LinkedDelimiterNode) {
                out.append("<strong>").append(render(node)).append("</strong>");
            }
        }
        return out.toString();
    }
}

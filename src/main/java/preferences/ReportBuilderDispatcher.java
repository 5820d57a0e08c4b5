/*
 * Unlike the screen dispatchers, this callback captures a List rather than a screen. It routes
 * that list to a category builder on AuthPreferencesScreen, to three markdown appenders for a
 * device profile report, or to four index lookups in ChyloLiveTvKt. The kind code picks the helper
 * and how obj is unwrapped: as an OptionsCategory, a MarkdownBuilder or a boxed Integer.
 */
package preferences;

import java.util.List;

import org.daldano.androidtv.ui.livetv.ChyloLiveTvKt;
import org.daldano.androidtv.ui.preference.dsl.OptionsCategory;
import org.daldano.androidtv.ui.preference.screen.AuthPreferencesScreen;
import org.daldano.androidtv.util.MarkdownBuilder;
import org.daldano.androidtv.util.profile.DeviceProfileReportKt;

import kotlin.jvm.functions.Function1;

public final class ReportBuilderDispatcher implements Function1 {
    public final int kind;
    public final List items;

    public ReportBuilderDispatcher(List list, int kind) {
        this.kind = kind;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                OptionsCategory optionsCategory = (OptionsCategory) obj;
                return AuthPreferencesScreen.buildListCategory(this.items, optionsCategory);
            case 1:
                MarkdownBuilder markdownBuilder = (MarkdownBuilder) obj;
                // Kinds 1 to 3 all take a MarkdownBuilder and append the captured list's entries
                // as video decoders, audio decoders or HDR types respectively.
                return DeviceProfileReportKt.appendVideoDecoderList(this.items, markdownBuilder);
            case 2:
                MarkdownBuilder markdownBuilder2 = (MarkdownBuilder) obj;
                return DeviceProfileReportKt.appendAudioDecoderList(this.items, markdownBuilder2);
            case 3:
                MarkdownBuilder markdownBuilder3 = (MarkdownBuilder) obj;
                return DeviceProfileReportKt.appendHdrTypeList(this.items, markdownBuilder3);
            case 4:
                // The Integer is unboxed first, so a null argument for kind 4 or above throws
                // NullPointerException before any lookup runs.
                int intValue = ((Integer) obj).intValue();
                return ChyloLiveTvKt.firstItemAt(this.items, intValue);
            case 5:
                int intValue2 = ((Integer) obj).intValue();
                return ChyloLiveTvKt.secondItemAt(this.items, intValue2);
            case 6:
                int intValue3 = ((Integer) obj).intValue();
                return ChyloLiveTvKt.thirdItemAt(this.items, intValue3);
            default:
                int intValue4 = ((Integer) obj).intValue();
                return ChyloLiveTvKt.fourthItemAt(this.items, intValue4);
        }
    }
}

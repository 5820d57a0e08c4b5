/*
 * Turns one int, fixed when the object is built, into a single static call on an SDK request
 * class, so one class can serve as many Kotlin zero-argument functions. A caller constructs an
 * instance with an index and later calls invoke, which switches on that index and hands back the
 * call's result typed only as Object. Nothing changes after construction, so repeated invoke calls
 * on one instance always take the same branch.
 */
package api.request.suppliers;

import kotlin.jvm.functions.Function0;
import org.daldano.sdk.model.api.request.GetItemsRequest;
import org.daldano.sdk.model.api.request.GetLatestChannelItemsRequest;
import org.daldano.sdk.model.api.request.GetLatestMediaRequest;
import org.daldano.sdk.model.api.request.GetLiveHlsStreamDeprecatedRequest;
import org.daldano.sdk.model.api.request.GetLiveHlsStreamRequest;
import org.daldano.sdk.model.api.request.GetLiveTvChannelsRequest;
import org.daldano.sdk.model.api.request.GetLiveTvProgramsRequest;

/**
 * Holds thirty suppliers in one Function0. The index given at construction decides which static
 * call on an SDK request class invoke makes. The cases run in order from GetItemsRequest
 * through GetLiveTvProgramsRequest.
 */
public final class ItemsAndLiveTvRequestFactory implements Function0 {
    /**
     * The creator chooses this value and nothing checks it. Values 0 to 28 select a numbered case,
     * and every other int falls to the default branch.
     */
    public final int index;

    public ItemsAndLiveTvRequestFactory(int index) {
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Example: index 3 calls GetLatestChannelItemsRequest.b(), while 29, -1 and 500 all reach
        // the default and call GetLiveTvProgramsRequest.a(). An index that is too large therefore
        // still yields a result, not an exception.
        switch (this.index) {
            case 0:
                return GetItemsRequest.l();
            case 1:
                return GetItemsRequest.H();
            case 2:
                return GetItemsRequest.x();
            case 3:
                return GetLatestChannelItemsRequest.b();
            case 4:
                return GetLatestChannelItemsRequest.a();
            case 5:
                return GetLatestChannelItemsRequest.d();
            case 6:
                return GetLatestChannelItemsRequest.c();
            case 7:
                return GetLatestMediaRequest.e();
            case 8:
                return GetLatestMediaRequest.d();
            case 9:
                return GetLatestMediaRequest.c();
            case 10:
                return GetLatestMediaRequest.b();
            case 11:
                return GetLatestMediaRequest.a();
            case 12:
                return GetLiveHlsStreamDeprecatedRequest.a();
            case 13:
                return GetLiveHlsStreamDeprecatedRequest.d();
            case 14:
                return GetLiveHlsStreamDeprecatedRequest.b();
            case 15:
                return GetLiveHlsStreamDeprecatedRequest.c();
            case 16:
                return GetLiveHlsStreamRequest.b();
            case 17:
                return GetLiveHlsStreamRequest.d();
            case 18:
                return GetLiveHlsStreamRequest.a();
            case 19:
                return GetLiveHlsStreamRequest.c();
            case 20:
                return GetLiveTvChannelsRequest.e();
            case 21:
                return GetLiveTvChannelsRequest.a();
            case 22:
                return GetLiveTvChannelsRequest.c();
            case 23:
                return GetLiveTvChannelsRequest.f();
            case 24:
                return GetLiveTvChannelsRequest.b();
            case 25:
                return GetLiveTvChannelsRequest.d();
            case 26:
                // Cases 26 through the default cover only part of GetLiveTvProgramsRequest. Its
                // other calls sit in cases 0 to 8 of LiveTvProgramsAndHlsRequestFactory, so
                // changing that request class means editing both switches.
                return GetLiveTvProgramsRequest.h();
            case 27:
                return GetLiveTvProgramsRequest.f();
            case 28:
                return GetLiveTvProgramsRequest.l();
            default:
                return GetLiveTvProgramsRequest.a();
        }
    }
}

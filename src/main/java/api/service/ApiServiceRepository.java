/*
 * Implements ApiService around a single ApiClient, which the constructor refuses by throwing when
 * it is null.
 */
package api.service;

import kotlin.jvm.internal.Intrinsics;

import org.daldano.sdk.api.client.ApiClient;

public final class ApiServiceRepository implements ApiService {
    public final ApiClient api;

    public ApiServiceRepository(ApiClient api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }
}

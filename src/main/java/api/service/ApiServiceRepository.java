package api.service;

import C5.Intrinsics;

import org.daldano.sdk.api.client.ApiClient;

public final class ApiServiceRepository implements ApiService {
    public final ApiClient api;

    /**
     * The api is fixed at construction and held for this service's lifetime.
     */
    public ApiServiceRepository(ApiClient api) {
        Intrinsics.e(api, "api");
        this.api = api;
    }
}

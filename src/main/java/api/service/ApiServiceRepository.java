package api.service;

import C5.Intrinsics;

import u8.ProfileOptions;

public final class ApiServiceRepository implements ApiService {
    public final ProfileOptions api;

    /**
     * The api is fixed at construction and held for this service's lifetime.
     */
    public ApiServiceRepository(ProfileOptions api) {
        Intrinsics.e(api, "api");
        this.api = api;
    }
}

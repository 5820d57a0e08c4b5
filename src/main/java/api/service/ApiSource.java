package api.service;

import kotlin.ResultKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import org.daldano.sdk.api.client.ApiClient;
import org.daldano.sdk.api.client.Response;
import org.daldano.sdk.api.client.exception.InvalidContentException;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * What the API sources share: the service's client, the fetch of a path made of a member's arguments, and the
 * content of the server's answer.
 */
public abstract class ApiSource {
    final ApiClient api;

    ApiSource(ApiServiceRepository service) {
        this.api = service.api;
    }

    /** Sends the GET of the path made of the non-null parts; the answer, or COROUTINE_SUSPENDED until it resumes k. */
    final Object fetch(Continuation k, Object... parts) {
        StringBuilder path = new StringBuilder();
        for (Object part : parts) {
            if (part != null) path.append('/').append(part);
        }
        return api.request("GET", path.toString(), MapsKt.emptyMap(), null, k);
    }

    /** The JSON content of an answer, or the failure it carries thrown. */
    static Object content(Object answer) {
        ResultKt.throwOnFailure(answer);
        return ((Response<?>) answer).getContent();
    }

    static JSONObject object(Object content) {
        if (content instanceof JSONObject) return (JSONObject) content;
        throw new InvalidContentException("Not a JSON object: " + content, null);
    }

    static JSONArray list(Object content) {
        if (content instanceof JSONArray) return (JSONArray) content;
        throw new InvalidContentException("Not a JSON list: " + content, null);
    }
}

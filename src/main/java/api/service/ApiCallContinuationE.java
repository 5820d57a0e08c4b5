package api.service;

public final class ApiCallContinuationE extends s5.c_2 {
    public Object result;
    public final ApiSourceA owner;
    public int stateFlags;

    public ApiCallContinuationE(ApiSourceA apiSourceA, s5.c_2 completion) {
        super(completion);
        this.owner = apiSourceA;
    }

    /**
     * Stores the resumed result, sets the sign bit of stateFlags, then re-enters owner.f with this
     * continuation.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.f(null, this);
    }
}

package api.service;

public final class ApiCallContinuationB extends s5.c_2 {
    public Object result;
    public final ApiSourceB owner;
    public int stateFlags;

    public ApiCallContinuationB(ApiSourceB apiSourceB, s5.c_2 completion) {
        super(completion);
        this.owner = apiSourceB;
    }

    /**
     * Stores the resumed result, sets the sign bit of stateFlags, then re-enters owner.b with this
     * continuation.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.b(null, this);
    }
}

package api.service;

public final class ApiCallContinuationAC extends s5.c_2 {
    public Object result;
    public final ApiSourceJ owner;
    public int stateFlags;

    public ApiCallContinuationAC(ApiSourceJ apiSourceJ, s5.c_2 completion) {
        super(completion);
        this.owner = apiSourceJ;
    }

    /**
     * Stores the resumed result, sets the sign bit of stateFlags, then re-enters owner.a with this
     * continuation.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.a(null, this);
    }
}

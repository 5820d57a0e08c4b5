package app.mediasession;

import q1.g_2;

import s5.c_2;

public final class ContinuationState extends c_2 {
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of label marks a resume, so buildAndNotify continues from the saved
        // step instead of starting over.
        this.label |= 0x80000000;
        return MediaNotificationHelper.buildAndNotify(this.outer, null, null, this);
    }

    public final MediaNotificationHelper outer;
    public Object result;
    public g_2 primary;
    public g_2 secondary;
    public int label;
    public ContinuationState(MediaNotificationHelper helper, c_2 continuation) {
        this.outer = helper;
        super(continuation);
    }
}

package ads;

import gd.j_2;

public final class AdLoadCallback extends c6.d_2 {
    public final j_2<Integer> continuation;
    public final AdInfo slot;

    @Override
    public void b(b6.j_2 error) {
        // A failure resumes the continuation with the error's u code, and success resumes it with
        // 200.
        this.continuation.o(Integer.valueOf(error.u));
    }

    @Override
    public void c(Object obj) {
        c6.c_2 ad = (c6.c_2) obj;
        // The ad is stored before resuming, so the resumed code finds slot.loadedAd set.
        this.slot.loadedAd = ad;
        this.continuation.o(200);
    }

    public AdLoadCallback(AdInfo adInfo, j_2<? super Integer> continuation) {
        this.slot = adInfo;
        this.continuation = (j_2<Integer>) continuation;
    }
}

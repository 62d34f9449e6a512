package ads;

import gd.j_2;

public final class AdLoadListener implements o6.b_2.c_2 {
    public final j_2<Integer> continuation;
    public final AdLoadInfo loader;

    public AdLoadListener(AdLoadInfo adLoadInfo, j_2<? super Integer> continuation) {
        this.loader = adLoadInfo;
        this.continuation = (j_2<Integer>) continuation;
    }

    @Override
    public final void a(o6.b_2 ad) {
        // The ad is stored before resuming with 200, so the resumed code finds loader.loadedAd
        // set.
        this.loader.loadedAd = ad;
        this.continuation.o(200);
    }
}

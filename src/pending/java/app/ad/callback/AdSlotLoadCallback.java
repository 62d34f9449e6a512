package app.ad.callback;

import ads.AdFailure;

import coroutine.ResultContinuation;

import loading.LoadCallback;
import loading.LoadedAd;

/**
 * 广告位储存的加载回调
 */
public final class AdSlotLoadCallback extends LoadCallback {

    public final NativeAdSlot slot;
    public final ResultContinuation<Integer> continuation;

    /**
     * The continuation is narrowed to Integer because it only ever receives Integer result codes.
     */
    @SuppressWarnings("unchecked")
    public AdSlotLoadCallback(NativeAdSlot slot, ResultContinuation<? super Integer> continuation) {
        this.slot = slot;
        this.continuation = (ResultContinuation<Integer>) continuation;
    }

    @Override
    public void onLoaded(Object loaded) {
        slot.ad = (LoadedAd) loaded;
        // 200 means success. A failure resumes with the failure's own code instead.
        continuation.resume(200);
    }

    @Override
    public void onLoadFailure(AdFailure adError) {
        continuation.resume(adError.code);
    }
}

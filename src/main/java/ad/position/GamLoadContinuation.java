/*
 * Continuation state for AdFetcher.callGamLoader. Each resume stores the result, sets the sign bit
 * of labelBits and re-enters that method with null arguments and this object, which carries the
 * loader and tempState between suspension points.
 */
package ad.position;

import coroutine.Resumable;

import resume.DebugInfo;
import resume.ResumableImpl;

@DebugInfo(c = "com.android.lib.ad.AdLoader", f = "AdLoader.kt", l = { 88, 93 }, m = "callGamLoader")
public final class GamLoadContinuation extends ResumableImpl
{
    public final AdFetcher loader;
    
    public Object result;
    
    public int labelBits;
    
    public Object tempState;
    
    public GamLoadContinuation(final AdFetcher loader, final Resumable<? super GamLoadContinuation> continuation) {
        super((Resumable)continuation);
        this.loader = loader;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        // The arguments are passed as null, so whatever the method needs on re-entry comes from
        // this continuation.
        return AdFetcher.callGamLoader(this.loader, null, null, this);
    }
}

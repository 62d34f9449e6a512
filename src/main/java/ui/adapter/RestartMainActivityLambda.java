/*
 * Wraps LanguageAdapter.restartMainActivity as a no-argument Kotlin function, so
 * LanguageClickListener can pass it to showInterstitial as the callback.
 */
package ui.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RestartMainActivityLambda extends Lambda implements Function0 {
    public final LanguageAdapter adapter;

    @Override
    public Object invoke() {
        this.adapter.restartMainActivity();
        return Unit.INSTANCE;
    }

    public RestartMainActivityLambda(LanguageAdapter adapter) {
        // Arity 0 matches Function0's no-argument invoke.
        super(0);
        this.adapter = adapter;
    }
}

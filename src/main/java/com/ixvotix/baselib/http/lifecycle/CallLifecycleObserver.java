/*
 * Observer type implementing s_2 whose single method is annotated for the ON_DESTROY event.
 */
package com.ixvotix.baselib.http.lifecycle;

import androidx.lifecycle.b0_2;
import androidx.lifecycle.k_2;
import androidx.lifecycle.s_2;

/**
 * Description : 生件周期观察者
 */
public class CallLifecycleObserver implements s_2{

    @b0_2(k_2.b_2.ON_DESTROY)
    public final void onDestroy() {
		throw null;
    }
}

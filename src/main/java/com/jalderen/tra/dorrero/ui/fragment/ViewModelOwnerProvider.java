/*
 * Turns a zero-argument producer into a ViewModelStoreOwner source. It calls the wrapped producer
 * on every invoke and casts the result, so a producer returning another type fails here with a
 * ClassCastException.
 */
package com.jalderen.tra.dorrero.ui.fragment;

import androidx.lifecycle.ViewModelStoreOwner;

import app.dorrero.function.ZeroArgFunction;

import kotlin.jvm.internal.Lambda;

public final class ViewModelOwnerProvider extends Lambda implements ZeroArgFunction {
    public final ZeroArgFunction provider;

    @Override
    public Object invoke() {
        return (ViewModelStoreOwner) this.provider.invoke();
    }

    public ViewModelOwnerProvider(ZeroArgFunction provider) {
        super(0);
        this.provider = provider;
    }
}

package com.jalderen.tra.dorrero.ui.fragment;

import androidx.fragment.app.s0_2;
import androidx.lifecycle.ViewModelStore;

import app.dorrero.function.ZeroArgFunction;

import app.collections.LambdaBase;

import lang.Lazy;

/**
 * Supplies the store of the lazily resolved owner. It runs only when the ViewModel is first
 * requested.
 */
public final class ViewModelStoreProvider extends LambdaBase implements ZeroArgFunction {
    public final Lazy owner;

    @Override
    public Object invoke() {
        ViewModelStore store = s0_2.a(this.owner).B();
        return store;
    }

    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.owner = lazy;
    }
}

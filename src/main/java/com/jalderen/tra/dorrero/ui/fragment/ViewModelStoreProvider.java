/*
 * Returns the ViewModelStore of the lazily resolved owner. Invoking it forces the lazy, and the
 * store is read from the owner on each call rather than kept here.
 */
package com.jalderen.tra.dorrero.ui.fragment;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelStore;

import app.dorrero.function.ZeroArgFunction;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class ViewModelStoreProvider extends Lambda implements ZeroArgFunction {
    public final Lazy owner;

    @Override
    public Object invoke() {
        ViewModelStore store = ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
        return store;
    }

    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.owner = lazy;
    }
}

package com.jalderen.tra.dorrero.ui.fragment;

import androidx.fragment.app.s0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import extras.CreationExtras;

import app.dorrero.function.ZeroArgFunction;

import app.collections.LambdaBase;

import lang.Lazy;

public final class CreationExtrasProvider extends LambdaBase implements ZeroArgFunction {
    public final Lazy owner;

    @Override
    public Object invoke() {
        ViewModelStoreOwner thisOwner = s0_2.a(this.owner);
        // Owners that offer no default factory are treated as having no extras.
        HasDefaultViewModelProviderFactory factoryOwner = thisOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) thisOwner : null;
        CreationExtras extras = null;
        if (factoryOwner != null) {
            extras = factoryOwner.r();
        }
        // A null result falls back to CreationExtras.Empty, so ViewModel creation always receives
        // extras.
        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }

    public CreationExtrasProvider(ZeroArgFunction producer, Lazy lazy) {
        super(0);
        this.owner = lazy;
    }
}

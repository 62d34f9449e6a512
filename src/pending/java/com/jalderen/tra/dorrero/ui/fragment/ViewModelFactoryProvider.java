package com.jalderen.tra.dorrero.ui.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.s0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.dorrero.function.ZeroArgFunction;

import app.collections.LambdaBase;

import lang.Lazy;

public final class ViewModelFactoryProvider extends LambdaBase implements ZeroArgFunction {
    public final Fragment fragment;
    public final Lazy owner;

    @Override
    public Object invoke() {
        ViewModelStoreOwner thisOwner = s0_2.a(this.owner);
        HasDefaultViewModelProviderFactory factoryOwner = thisOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) thisOwner : null;
        // Prefers the owner's default factory. If the owner offers none, or returns null, this
        // fragment's own factory is used.
        ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.q() : null;
        if (factory == null) {
            factory = this.fragment.q();
        }
        return factory;
    }

    public ViewModelFactoryProvider(Fragment fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.owner = lazy;
    }
}

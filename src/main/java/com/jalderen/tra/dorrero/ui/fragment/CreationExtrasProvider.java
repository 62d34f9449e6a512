/*
 * Produces the CreationExtras for the fragment's ViewModel. It resolves the lazily supplied store
 * owner and returns that owner's default extras if it offers them. Otherwise it returns the empty
 * extras object, so the result is never null.
 */
package com.jalderen.tra.dorrero.ui.fragment;

import kotlin.Lazy;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.viewmodel.CreationExtras;

import app.dorrero.function.ZeroArgFunction;

import kotlin.jvm.internal.Lambda;


public final class CreationExtrasProvider extends Lambda implements ZeroArgFunction {
    public final Lazy owner;

    @Override
    public Object invoke() {
        ViewModelStoreOwner thisOwner = (ViewModelStoreOwner) this.owner.getValue();
        // An owner that does not implement HasDefaultViewModelProviderFactory contributes nothing,
        // and the empty extras are used.
        HasDefaultViewModelProviderFactory factoryOwner = thisOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) thisOwner : null;
        CreationExtras extras = null;
        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        }
        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }

    public CreationExtrasProvider(ZeroArgFunction producer, Lazy lazy) {
        super(0);
        this.owner = lazy;
    }
}

/*
 * Picks the ViewModel factory. It resolves the lazy owner and uses that owner's default factory
 * when the owner provides one; otherwise it falls back to the fragment's own default factory. In
 * InfoFragment the owner is the fragment itself, so both routes end at the fragment's factory.
 */
package com.jalderen.tra.dorrero.ui.fragment;

import androidx.fragment.app.Fragment;
import kotlin.Lazy;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.dorrero.function.ZeroArgFunction;

import kotlin.jvm.internal.Lambda;


public final class ViewModelFactoryProvider extends Lambda implements ZeroArgFunction {
    public final Fragment fragment;
    public final Lazy owner;

    @Override
    public Object invoke() {
        ViewModelStoreOwner thisOwner = (ViewModelStoreOwner) this.owner.getValue();
        HasDefaultViewModelProviderFactory factoryOwner = thisOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) thisOwner : null;
        ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
        // A null factory, or an owner without default-factory support, leads to the fragment
        // fallback.
        if (factory == null) {
            factory = this.fragment.getDefaultViewModelProviderFactory();
        }
        return factory;
    }

    public ViewModelFactoryProvider(Fragment fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.owner = lazy;
    }
}

/*
 * Returns the fragment it was built with on every call. InfoFragment wraps itself in this so that
 * it serves as its own ViewModel store owner.
 */
package com.jalderen.tra.dorrero.ui.fragment;

import androidx.fragment.app.Fragment;

import app.dorrero.function.ZeroArgFunction;

import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements ZeroArgFunction {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return this.fragment;
    }

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}

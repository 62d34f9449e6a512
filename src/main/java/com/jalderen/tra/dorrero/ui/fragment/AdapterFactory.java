/*
 * Returns a new InfoKnowledgeAdapter on every invoke. InfoFragment uses the shared INSTANCE as the
 * initializer of its lazy adapter, so each fragment builds one adapter.
 */
package com.jalderen.tra.dorrero.ui.fragment;

import ui.adapter.InfoKnowledgeAdapter;

import app.dorrero.function.ZeroArgFunction;

import kotlin.jvm.internal.Lambda;

public final class AdapterFactory extends Lambda implements ZeroArgFunction {
    public static final AdapterFactory INSTANCE = new AdapterFactory();

    @Override
    public Object invoke() {
        return new InfoKnowledgeAdapter();
    }

    public AdapterFactory() {
        super(0);
    }
}

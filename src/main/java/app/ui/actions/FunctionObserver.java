/*
 * Adapts a one-argument function to a LiveData observer, passing every new value to the callback.
 */
package app.ui.actions;

import androidx.lifecycle.Observer;

import app.dorrero.function.OneArgFunction;

public final class FunctionObserver implements Observer {

    public final OneArgFunction callback;

    public FunctionObserver(OneArgFunction callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object value) {
        // The callback's result is discarded, and the raw types let any value type through
        // unchecked.
        callback.invoke(value);
    }
}

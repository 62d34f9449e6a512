package activity.result;

import android.content.Context;
import android.content.Intent;

import r7.o8_2;

/**
 * Converts an input into an Intent to launch and the launch result into an output.
 *
 * @param <I> input type
 * @param <O> output type
 */
public abstract class ActivityResultContract<I, O> {

    /**
     * Creates the intent to launch for the given input.
     *
     * @param context application context
     * @param input   the input required to execute this contract
     * @return Intent that will be launched
     */
    public abstract Intent createIntent(Context context, I input);

    /**
     * Converts the result code and the returned intent into the output value.
     *
     * @param resultCode the integer result code returned by the fired intent
     * @param intent     the Intent result returned from the fired intent, if any
     * @return parsed output
     */
    public abstract O parseResult(int resultCode, Intent intent);

    /**
     * Returns a result that is known without launching an intent, or {@code null}.
     * <p>
     * The default implementation always returns {@code null}.
     *
     * @param context application context
     * @param input   the input required to execute this contract
     * @return a Result wrapping the output or {@code null}
     */
    public Result<O> getSynchronousResult(Context context, I input) {
        o8_2.i(context, "context");
        // Null means no result is known yet, so the caller goes on to launch the intent from
        // createIntent.
        return null;
    }

    /**
     * Wraps an output value.
     */
    public static final class Result<T> {

        /**
         * A Result holding null is still a known output. A null Result means no output is known.
         */
        public final T value;

        public Result(T value) {
            this.value = value;
        }
        
    }
}

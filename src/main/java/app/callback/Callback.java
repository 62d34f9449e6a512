/*
 * Abstract receiver that is handed one event as a JSON string per deliver call.
 */
package app.callback;

public abstract class Callback {

    public abstract void deliver(String eventJson);
}

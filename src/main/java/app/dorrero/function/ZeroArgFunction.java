/*
 * Java alias of Kotlin's Function0 that redeclares invoke with no parameters.
 */
package app.dorrero.function;

import kotlin.jvm.functions.Function0;

public interface ZeroArgFunction<R> extends Function0<R> {

    R invoke();
}

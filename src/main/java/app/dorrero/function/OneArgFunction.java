/*
 * Java alias of Kotlin's Function1 that redeclares invoke with named parameters.
 */
package app.dorrero.function;

import kotlin.jvm.functions.Function1;

public interface OneArgFunction<P1, R> extends Function1<P1, R> {

    R invoke(P1 value);
}

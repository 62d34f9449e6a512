/*
 * Java alias of Kotlin's Function2 that redeclares invoke with named parameters.
 */
package app.dorrero.function;

import kotlin.jvm.functions.Function2;

public interface TwoArgFunction<P1, P2, R> extends Function2<P1, P2, R> {

    R invoke(P1 first, P2 second);
}

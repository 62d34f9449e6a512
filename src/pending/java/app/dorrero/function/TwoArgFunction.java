package app.dorrero.function;

import mc.a_2;

/**
 * Function type with two parameters, given in order, that returns R.
 */
public interface TwoArgFunction<P1, P2, R> extends a_2<R> {

    R invoke(P1 first, P2 second);
}

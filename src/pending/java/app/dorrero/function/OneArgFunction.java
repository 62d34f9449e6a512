package app.dorrero.function;

import mc.a_2;

/**
 * Function type with one parameter of type P1 that returns R.
 */
public interface OneArgFunction<P1, R> extends a_2<R> {

    R invoke(P1 value);
}

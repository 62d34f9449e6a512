package app.dorrero.function;

import mc.a_2;

/**
 * Function type with no parameters that returns R from invoke.
 */
public interface ZeroArgFunction<R> extends a_2<R> {

    R invoke();
}

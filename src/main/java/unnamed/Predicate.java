/*
 * An RxJava Func1 from T to R under its own name, adding nothing.
 */
package unnamed;

import rx.functions.Func1;

public interface Predicate<T, R> extends Func1<T, R> {
}

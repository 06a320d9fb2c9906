/*
 * Lets an accept implementation serve as RxJava's Action1, whose call goes straight to accept.
 */
package unnamed;

import rx.functions.Action1;

public interface Consumer<T> extends Action1<T> {
    void accept(T t);

    @Override
    default void call(T t) {
        accept(t);
    }
}

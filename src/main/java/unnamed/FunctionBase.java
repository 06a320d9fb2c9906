package unnamed;

import kotlin.jvm.internal.Lambda;

/** Base of the app's function objects: a Kotlin Lambda of the given arity. */
public abstract class FunctionBase<R> extends Lambda<R> {

    public FunctionBase(int arity) {
        super(arity);
    }
}

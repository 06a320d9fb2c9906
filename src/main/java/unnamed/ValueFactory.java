package unnamed;

import kotlin.jvm.functions.Function0;

/** A function without arguments that makes a value (Kotlin's Function0). */
public interface ValueFactory<R> extends Function0<R> {
}

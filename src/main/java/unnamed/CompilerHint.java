package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a function the compiler inlines. */
@Retention(RetentionPolicy.CLASS)
public @interface CompilerHint {
}

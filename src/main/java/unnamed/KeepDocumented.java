package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks an annotation that is part of the public API docs. */
@Retention(RetentionPolicy.CLASS)
public @interface KeepDocumented {
}

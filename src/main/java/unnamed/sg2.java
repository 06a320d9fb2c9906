package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a field exposed as a plain Java field. */
@Retention(RetentionPolicy.CLASS)
public @interface sg2 {
}

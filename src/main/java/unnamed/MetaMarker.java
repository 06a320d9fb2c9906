package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Meta-annotation of ClassMarker. */
@Retention(RetentionPolicy.CLASS)
public @interface MetaMarker {
}

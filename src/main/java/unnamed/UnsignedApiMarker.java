package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks the unsigned-number API. */
@Retention(RetentionPolicy.CLASS)
public @interface UnsignedApiMarker {
}

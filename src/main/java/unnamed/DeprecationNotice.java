package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Why an API is deprecated. */
@Retention(RetentionPolicy.CLASS)
public @interface DeprecationNotice {
    String message();
}

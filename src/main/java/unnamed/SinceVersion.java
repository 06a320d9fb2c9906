package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The version an API first appeared in. */
@Retention(RetentionPolicy.CLASS)
public @interface SinceVersion {
    String version();
}

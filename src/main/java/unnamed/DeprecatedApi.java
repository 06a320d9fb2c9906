package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** A deprecated API and how strongly its use is refused. */
@Retention(RetentionPolicy.CLASS)
public @interface DeprecatedApi {
    Level level() default Level.WARNING;

    enum Level {
        WARNING,
        ERROR,
        HIDDEN
    }
}

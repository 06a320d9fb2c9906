package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The versions from which an API warns and fails. */
@Retention(RetentionPolicy.CLASS)
public @interface DeprecatedSince {
    String warningSince() default "";
    String errorSince() default "";
}

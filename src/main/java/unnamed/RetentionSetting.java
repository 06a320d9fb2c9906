package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The Kotlin retention of an annotation. */
@Retention(RetentionPolicy.CLASS)
public @interface RetentionSetting {
    RetentionScope value();
}

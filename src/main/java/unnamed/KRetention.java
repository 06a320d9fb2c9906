package unnamed;

import kotlin.annotation.AnnotationRetention;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The Kotlin retention of an annotation. */
@Retention(RetentionPolicy.CLASS)
public @interface KRetention {
    AnnotationRetention value();
}

package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Meta-annotation of AnnotationMarker. */
@Retention(RetentionPolicy.CLASS)
public @interface ApiMarker {
}

/*
 * Marks a use with a single name string. It is kept at runtime and documented. The empty @Target
 * lets Java place it on no declaration.
 */
package unnamed;

import kotlin.annotation.AnnotationTarget;
import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@MustDocument
@AvailableSince(version = "1.1")
@TargetSpec(allowedTargets = AnnotationTarget.TYPE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({})
public @interface Labeled {
    String name();
}

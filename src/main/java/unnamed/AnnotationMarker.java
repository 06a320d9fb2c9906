/*
 * Declares an empty marker annotation that can be placed only on annotation types; it is kept in
 * class files but not at runtime.
 */
package unnamed;

import kotlin.annotation.AnnotationTarget;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.ANNOTATION_TYPE})
@RetentionLevel(RetentionScope.BINARY)
@AllowedTargets(allowedTargets = {AnnotationTarget.ANNOTATION_CLASS})
@ApiMarker
public @interface AnnotationMarker {
}

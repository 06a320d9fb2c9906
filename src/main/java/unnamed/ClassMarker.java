/*
 * Marker annotation kept at runtime and documented; the empty Java @Target forbids direct use,
 * while TargetSpec names types.
 */
package unnamed;

import kotlin.annotation.AnnotationTarget;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({})
@MetaMarker
@TargetSpec(allowedTargets = AnnotationTarget.TYPE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ClassMarker {
}

/*
 * Declares an empty marker annotation, kept in class files but not at runtime, which Java code may
 * place on types, members, parameters, constructors, locals and annotation types.
 */
package unnamed;

import kotlin.annotation.AnnotationTarget;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * DeprecatedApi with level ERROR applies to this annotation itself; AllowedTargets adds Kotlin
 * property accessors and type aliases.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER, ElementType.CONSTRUCTOR, ElementType.LOCAL_VARIABLE, ElementType.ANNOTATION_TYPE})
@KeepDocumented
@RetentionLevel(RetentionScope.BINARY)
@AllowedTargets(allowedTargets = {AnnotationTarget.CLASS, AnnotationTarget.ANNOTATION_CLASS, AnnotationTarget.PROPERTY, AnnotationTarget.FIELD, AnnotationTarget.LOCAL_VARIABLE, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.CONSTRUCTOR, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER, AnnotationTarget.TYPEALIAS})
@DeprecatedApi(level = DeprecatedApi.Level.ERROR)
@SinceVersion(version = "1.3")
public @interface TargetedMarker {
}

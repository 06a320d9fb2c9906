/*
 * Declares an annotation for annotation types and methods that marks an API as experimental. It
 * carries a level of WARNING or ERROR, and the level defaults to ERROR.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * CLASS retention keeps the annotation in class files but leaves it invisible to runtime
 * reflection.
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.ANNOTATION_TYPE, ElementType.METHOD})
@DeprecationNotice(message = "Please use RequiresOptIn instead.")
@DeprecatedSince(errorSince = "1.6", warningSince = "1.4")
@RetentionSetting(RetentionScope.BINARY)
@TargetSetting(allowedTargets = TargetKind.ANNOTATION_CLASS)
@AvailableSince(version = "1.2")
public @interface ExperimentalApi {

   ExperimentalApi.Level level() default ExperimentalApi.Level.ERROR;

   public static enum Level {
      WARNING,
      ERROR;
   }
}

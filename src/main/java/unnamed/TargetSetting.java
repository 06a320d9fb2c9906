package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The Kotlin targets an annotation may be put on. */
@Retention(RetentionPolicy.CLASS)
public @interface TargetSetting {
    TargetKind[] allowedTargets();
}

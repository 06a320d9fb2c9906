package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** An API that needs the given opt-in marker. */
@Retention(RetentionPolicy.CLASS)
public @interface RequiresMarker {
    Class<?> markerClass();
}

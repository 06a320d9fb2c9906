package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Debug metadata of a suspend block: source file, lines and spilled variables. */
@Retention(RetentionPolicy.RUNTIME)
public @interface de2 {
    String f() default "";
    int[] i() default {};
    int[] l() default {};
    String m() default "";
    String c() default "";
    String[] n() default {};
    String[] s() default {};
}

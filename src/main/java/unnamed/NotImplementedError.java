/*
 * Defines an Error for operations that are not implemented, falling back to a fixed default
 * message when none is given.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NotImplementedError extends Error {
    public NotImplementedError() {
        this((String) null, 1, (DefaultConstructorMarker) null);
    }

    public NotImplementedError(@NonNull String message) {
        super(message);
        NullChecks.checkNotNullParameter(message, "message");
    }

    public NotImplementedError(String message, int mask, DefaultConstructorMarker marker) {
        // Bit 1 of mask selects the default message, so the no-argument constructor, which passes
        // 1, ignores the null message.
        this((mask & 1) != 0 ? "An operation is not implemented." : message);
    }
}

/*
 * Binds click handlers to Android views through RxBinding so that a burst of taps runs the handler
 * once. Each binding method turns the view's clicks into an Observable and keeps only the first
 * click in each time window with throttleFirst. It then subscribes a lambda that passes the click
 * to a static helper, and the helper runs the callback. Kotlin Function0 callbacks and the nested
 * ClickAction interface are both accepted, and the returned subscriptions are not kept here.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import com.jakewharton.rxbinding.view.RxView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.view.View;

import com.android.lib.string.decrypt.HexDecryptUtils;

import java.util.concurrent.TimeUnit;

public final class ClickBinder {
    @NotNull
    public static final ClickBinder INSTANCE = new ClickBinder();
    @Nullable
    public static ClickAction clickAction;

    public interface ClickAction {
        void run();
    }

    public final void throttleClicks(@NotNull View view, @NotNull final Function0<Unit> callback) {
        // Kotlin's Intrinsics.checkNotNull throws a NullPointerException with the given message
        // when the argument is null, so a bad argument fails before any subscription is made.
        Intrinsics.checkNotNull(view, HexDecryptUtils.decrypt(new byte[]{}, 34));
        Intrinsics.checkNotNull(callback, HexDecryptUtils.decrypt(new byte[]{}, 35));
        // With a one-second throttleFirst, a click at 0 s runs the callback, clicks at 0.4 s and
        // 0.9 s are dropped, and a click at 1.2 s runs it again.
        RxView.clicks(view).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(event -> ClickBinder.invokeAction(callback, event));
    }

    /**
     * The Void click event carries nothing and is ignored; only the callback runs.
     */
    public static final void invokeAction(Function0 callback, Void event) {
        Intrinsics.checkNotNull(callback, HexDecryptUtils.decrypt(new byte[]{}, 80));
        callback.invoke();
    }

    public final void throttleClickAction(@NotNull View view, @NotNull final ClickAction action) {
        Intrinsics.checkNotNull(view, HexDecryptUtils.decrypt(new byte[]{}, 4));
        Intrinsics.checkNotNull(action, HexDecryptUtils.decrypt(new byte[]{}, 236));
        RxView.clicks(view).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(event -> ClickBinder.runClickAction(action, event));
    }

    public static final void runClickAction(ClickAction action, Void event) {
        Intrinsics.checkNotNull(action, HexDecryptUtils.decrypt(new byte[]{}, 108));
        action.run();
    }

    public final void debounceClickAction(@NotNull View view, @NotNull final ClickAction action) {
        Intrinsics.checkNotNull(view, HexDecryptUtils.decrypt(new byte[]{}, 80));
        Intrinsics.checkNotNull(action, HexDecryptUtils.decrypt(new byte[]{}, 167));
        // The window here is 300 ms and still uses throttleFirst, so the first click fires at once
        // and later clicks are dropped until the window ends, instead of waiting for the clicks to
        // stop.
        RxView.clicks(view).throttleFirst(300L, TimeUnit.MILLISECONDS)
                .subscribe(event -> ClickBinder.runDelayedClickAction(action, event));
    }

    public static final void runDelayedClickAction(ClickAction action, Void event) {
        Intrinsics.checkNotNull(action, HexDecryptUtils.decrypt(new byte[]{}, 249));
        action.run();
    }
}

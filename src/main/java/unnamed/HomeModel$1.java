/*
 * Holds the coroutine body that HomeModel.fetchHomeData launches. It is a one-state machine with
 * no suspension points, so each run checks the incoming result and completes with Unit.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.android.lib.string.decrypt.HexDecryptUtils;

@DebugMetadata(
   f = "HomeModel.kt",
   i = {},
   l = {},
   m = "invokeSuspend",
   c = "",
   n = {},
   s = {}
)
public final class HomeModel$1 extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   // Tracks where the state machine resumes. Only 0 is a valid state, because the body never
   // suspends.
   public int label;

   public HomeModel$1(Continuation<? super HomeModel$1> completion) {
      // Arity 2 matches Function2, whose arguments are the scope and the continuation.
      super(2, (Continuation) completion);
   }

   @Override
   @Nullable
   public final Object invoke(@NotNull CoroutineScope scope, @Nullable Continuation<? super Unit> completion) {
      // Each invocation builds a fresh instance through create and runs it, so separate launches
      // share no label state.
      return ((HomeModel$1) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      // The suspension marker is fetched but never returned, since nothing in the body suspends.
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      switch (this.label) {
         case 0:
            // Rethrows the exception if the resume value carries a failure, before the body
            // completes.
            ResultKt.throwOnFailure(result);
            return Unit.INSTANCE;
         default:
            // Any label other than 0 means the coroutine was resumed in a state it never enters.
            throw new IllegalStateException(HexDecryptUtils.decrypt(new byte[]{}, 250));
      }
   }

   @Override
   @NotNull
   public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
      // The value argument is ignored, because the body does not read the scope.
      return (Continuation<Unit>) (Continuation) new HomeModel$1((Continuation) completion);
   }
}

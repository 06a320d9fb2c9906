package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.android.lib.string.decrypt.HexDecryptUtils;

@de2(
   f = "HomeModel.kt",
   i = {},
   l = {},
   m = "invokeSuspend",
   c = "",
   n = {},
   s = {}
)
public final class HomeModel$1 extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public int label;

   public HomeModel$1(Continuation<? super HomeModel$1> completion) {
      super(2, (Continuation) completion);
   }

   @Override
   @je3
   public final Object invoke(@ie3 CoroutineScope scope, @je3 Continuation<? super Unit> completion) {
      return ((HomeModel$1) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   @je3
   public final Object invokeSuspend(@ie3 Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      switch (this.label) {
         case 0:
            ResultKt.throwOnFailure(result);
            return Unit.INSTANCE;
         default:
            throw new IllegalStateException(HexDecryptUtils.decrypt(new byte[]{}, 250));
      }
   }

   @Override
   @ie3
   public final Continuation<Unit> create(@je3 Object value, @ie3 Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new HomeModel$1((Continuation) completion);
   }
}

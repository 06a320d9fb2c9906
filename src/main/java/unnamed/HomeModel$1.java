package unnamed;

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
public final class HomeModel$1 extends me2 implements zh2<zt2, ld2<? super UserInfo>, Object> {
   public int label;

   public HomeModel$1(ld2<? super HomeModel$1> completion) {
      super(2, (ld2) completion);
   }

   @Override
   @je3
   public final Object invoke(@ie3 zt2 scope, @je3 ld2<? super UserInfo> completion) {
      return ((HomeModel$1) (Object) this.ዶምዊሀሀ(scope, completion)).ዶሀዊምዶዊ(UserInfo.INSTANCE);
   }

   @Override
   @je3
   public final Object ዶሀዊምዶዊ(@ie3 Object result) {
      xd2.ዶምዶምምሀ();
      switch (this.label) {
         case 0:
            f72.ምዊዶዶሀዶሀ(result);
            return UserInfo.INSTANCE;
         default:
            throw new IllegalStateException(HexDecryptUtils.ዶሀምዶዶምም(new byte[]{}, 250));
      }
   }

   @Override
   @ie3
   public final ld2<UserInfo> ዶምዊሀሀ(@je3 Object value, @ie3 ld2<?> completion) {
      return (ld2<UserInfo>) (ld2) new HomeModel$1((ld2) completion);
   }
}

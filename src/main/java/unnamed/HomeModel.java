package unnamed;

import java.util.Map;

public final class HomeModel extends yp {

   public final void fetchHomeData(@ie3 Map<String, Object> params) {
      CoroutineBuilders.launch(ViewModelScopes.getViewModelScope(this), null, null, new HomeModel$1(null), 3, null);
   }
}

/*
 * ViewModel whose fetchHomeData starts a HomeModel$1 coroutine in viewModelScope with the default
 * context and start mode. The job is therefore cancelled when the ViewModel is cleared.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;

import java.util.Map;

public final class HomeModel extends ViewModel {

   public final void fetchHomeData(@NotNull Map<String, Object> params) {
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HomeModel$1(null));
   }
}

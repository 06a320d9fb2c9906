package unnamed;

import com.ralvitec.prices.jbbyp.bean.AgreementResponse;
import com.ralvitec.prices.jbbyp.bean.ApiResponse;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

// Retrofit service of the app's API; the trailing Continuation makes each call a suspend call.
public interface ApiService {

    @POST("api/feedback")
    Object submitFeedback(@Body Map<String, Object> params, Continuation<? super ApiResponse<Object>> continuation);

    @GET("api/agreements")
    Object getAgreementList(Continuation<? super ApiResponse<List<AgreementResponse>>> continuation);
}

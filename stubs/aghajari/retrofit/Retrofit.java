// Stand-in for the B4A Retrofit library's Retrofit: sends requests through the real retrofit2 and raises
// <event>_onnext(Amir_ResponseBody) for a 2xx reply, else <event>_onerror(message).
package aghajari.retrofit;

import anywheresoftware.b4a.BA;
import java.util.Map;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Url;

public class Retrofit {
	private BA ba;
	private Api api;
	private Map<String, String> headers;
	private Amir_RetrofitManager manager;

	interface Api {
		@GET
		Call<ResponseBody> get(@Url String url, @HeaderMap Map<String, String> headers);
	}

	public void Initialize(BA ba, Builder builder) {
		this.ba = ba;
		api = builder.builder.build().create(Api.class);
		headers = builder.headers;
		manager = builder.withManager ? new Amir_RetrofitManager() : null;
	}

	public Utils getUtils() { return new Utils(); }

	public static class Utils {
		public Amir_RetrofitManager GetRetrofitManager(Retrofit retrofit) { return retrofit.manager; }
	}

	/** GETs the url (the app passes no fields); a call that the manager cancelled raises nothing. */
	public void Get(String event, String url, Map<String, Object> fields) {
		Call<ResponseBody> call = api.get(url, headers);
		if (manager != null) manager.calls.add(call);
		call.enqueue(new Callback<ResponseBody>() {
			@Override
			public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
				if (response.isSuccessful()) ba.raiseEvent2(null, false, event + "_onnext", false, new Amir_ResponseBody(response.body()));
				else ba.raiseEvent2(null, false, event + "_onerror", false, response.code() + " " + response.message());
			}

			@Override
			public void onFailure(Call<ResponseBody> call, Throwable error) {
				if (!call.isCanceled()) ba.raiseEvent2(null, false, event + "_onerror", false, String.valueOf(error));
			}
		});
	}
}

// Stand-in for the B4A Retrofit library's Builder: configures a real retrofit2 builder, whose callbacks
// run on the main looper.
package aghajari.retrofit;

import android.os.Handler;
import android.os.Looper;
import anywheresoftware.b4a.BA;
import java.util.HashMap;
import java.util.Map;

public class Builder {
	retrofit2.Retrofit.Builder builder;
	final Map<String, String> headers = new HashMap<String, String>();
	boolean withManager;

	public void Initialize(BA ba) { builder = new retrofit2.Retrofit.Builder().callbackExecutor(new Handler(Looper.getMainLooper())::post); }

	public Builder baseUrl(String url) {
		builder.baseUrl(url);
		return this;
	}

	/** The Retrofit made from this builder keeps its calls in a manager, which can cancel them. */
	public Builder WithManager() {
		withManager = true;
		return this;
	}

	public Builder addGsonConverterFactory() {
		builder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());
		return this;
	}

	/** The headers go on every request. */
	public Builder addHeader(Map<String, String> headers) {
		this.headers.putAll(headers);
		return this;
	}
}

// Stand-in for the B4A Retrofit library's Amir_RetrofitManager: keeps a Retrofit's calls, to cancel them.
package aghajari.retrofit;

import java.util.ArrayList;
import retrofit2.Call;

public class Amir_RetrofitManager {
	final ArrayList<Call<?>> calls = new ArrayList<Call<?>>();

	public void CancelAll(anywheresoftware.b4a.BA ba) {
		for (Call<?> call : calls) call.cancel();
		calls.clear();
	}
}

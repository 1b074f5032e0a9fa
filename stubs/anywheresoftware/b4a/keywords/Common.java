// Stand-in for the B4A runtime's keywords (Common): the constants and keywords that the app calls.
package anywheresoftware.b4a.keywords;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;
import java.util.concurrent.Callable;

public class Common {
	public static final boolean True = true, False = false;
	public static final Object Null = null;
	private static ProgressDialog progressDialog;

	public static class Typeface {
		public static final int STYLE_BOLD = android.graphics.Typeface.BOLD;
		public static android.graphics.Typeface LoadFromAssets(String file) { return android.graphics.Typeface.createFromAsset(BA.applicationContext.getAssets(), file); }
		public static android.graphics.Typeface CreateNew(android.graphics.Typeface typeface, int style) { return android.graphics.Typeface.create(typeface, style); }
		/** A plain stand-in for the icon font that B4A ships. */
		public static android.graphics.Typeface getMATERIALICONS() { return android.graphics.Typeface.DEFAULT; }
	}

	public static class Bit {
		public static int Or(int a, int b) { return a | b; }
	}

	public static class Gravity {
		public static final int CENTER = android.view.Gravity.CENTER, CENTER_VERTICAL = android.view.Gravity.CENTER_VERTICAL, RIGHT = android.view.Gravity.RIGHT;
	}

	public static class Colors {
		public static final int Black = 0xff000000, White = 0xffffffff;
	}

	public static class KeyCodes {
		public static final int KEYCODE_BACK = android.view.KeyEvent.KEYCODE_BACK;
	}

	/** Calls the sub of the running instance of an activity (its static mostCurrent), at once. */
	public static Object CallSubNew2(BA ba, Object component, String sub, Object argument) throws Exception {
		// There is no check that the activity is running: a null mostCurrent throws, and a paused
		// activity is still called, where B4A's CallSub returns an empty string instead.
		Object activity = ((Class<?>) component).getField("mostCurrent").get(null);
		return ((BA) activity.getClass().getField("activityBA").get(activity)).raiseEvent2(null, false, sub, true, argument);
	}

	/** Calls the sub after the current event, on the main looper. */
	public static void CallSubDelayed(BA ba, Object module, String sub) {
		post(() -> ((BA.SubDelegator) module).callSub(sub, module, null), 0);
	}

	/** Resumes the sub after ms milliseconds, on the main looper. */
	public static void Sleep(BA ba, BA.ResumableSub sub, int ms) {
		post(() -> {
			sub.resume(ba, null);
			return null;
		}, ms);
	}

	private static void post(Callable<?> call, long delay) {
		new Handler(Looper.getMainLooper()).postDelayed(() -> {
			try {
				call.call();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}, delay);
	}

	public static Object Sender(BA ba) { return BA.senderHolder.get(); }
	public static int PerXToCurrent(float percent, BA ba) { return (int) (percent / 100 * ba.activity.getResources().getDisplayMetrics().widthPixels); }
	public static int PerYToCurrent(float percent, BA ba) { return (int) (percent / 100 * ba.activity.getResources().getDisplayMetrics().heightPixels); }
	public static int DipToCurrent(int dip) { return Math.round(dip * Resources.getSystem().getDisplayMetrics().density); }

	/** A Map of the keys and values that alternate in the array. */
	public static Map createMap(Object[] keysAndValues) {
		Map map = new Map();
		map.setObject(new java.util.LinkedHashMap<Object, Object>());
		for (int i = 0; i < keysAndValues.length; i += 2) map.getObject().put(keysAndValues[i], keysAndValues[i + 1]);
		return map;
	}

	/**
	 * logId and color are ignored, and the message goes to Android's log at info level under the
	 * tag B4A.
	 */
	public static void LogImpl(String logId, String message, int color) { android.util.Log.i("B4A", message); }

	public static void ProgressDialogShow2(BA ba, CharSequence text, boolean cancelable) {
		ProgressDialogHide();
		progressDialog = ProgressDialog.show(ba.activity, "", text, true, cancelable);
	}

	public static void ProgressDialogHide() {
		if (progressDialog != null) progressDialog.dismiss();
		progressDialog = null;
	}

	public static void StartActivity(BA ba, Object activity) { ba.activity.startActivity(new Intent(ba.activity, (Class<?>) activity)); }
	public static char Chr(int code) { return (char) code; }
	public static Exception LastException(BA ba) { return ba.lastException; }
}

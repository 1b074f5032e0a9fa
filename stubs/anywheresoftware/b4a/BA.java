// Stand-in for the B4A runtime's BA: a module's subs, events and activity, and the value conversions
// that generated code calls.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import java.lang.reflect.Method;
import java.util.HashMap;

public class BA {
	public static Context applicationContext;
	public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();
	public final Activity activity;
	public final Object eventsTarget;
	public HashMap<String, Method> htSubs;
	public Exception lastException;

	public BA(BA parent, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
		this.activity = parent == null ? (Activity) eventsTarget : parent.activity;
		this.eventsTarget = eventsTarget;
		this.htSubs = htSubs;
		applicationContext = activity.getApplicationContext();
	}

	public void loadHtSubs(Class<?> cls) {
		htSubs = new HashMap<String, Method>();
		for (Method m : cls.getMethods())
			if (m.getName().startsWith("_")) htSubs.put(m.getName().substring(1).toLowerCase(), m);
	}

	/** Runs the module's sub for the event, with the sender for Sender; a missing sub does nothing. */
	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissing, Object... params) {
		// allowDuringPause is never read here, so subs run even while the activity is paused,
		// whereas B4A's BA skips such events unless it is true.
		Method m = htSubs.get(event.toLowerCase());
		if (m == null) {
			if (throwErrorIfMissing) throw new RuntimeException("Sub " + event + " was not found.");
			return null;
		}
		senderHolder.set(sender);
		try {
			return m.invoke(eventsTarget, params);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static boolean isShellModeRuntimeCheck(BA ba) { return false; }
	public void setLastException(Exception e) { lastException = e; }
	public static boolean fastSubCompare(String s1, String s2) { return s1.equalsIgnoreCase(s2); }
	public static CharSequence ObjectToCharSequence(Object o) { return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o); }
	public static double ObjectToNumber(Object o) { return ((Number) o).doubleValue(); }
	public static String ObjectToString(Object o) { return String.valueOf(o); }
	public static String NumberToString(int value) { return String.valueOf(value); }

	/** The index of the first value equal to o, or -1. */
	public static int switchObjectToInt(Object o, Object... values) {
		for (int i = 0; i < values.length; i++)
			if (values[i].equals(o)) return i;
		return -1;
	}

	public interface SubDelegator {
		Object SubNotFound = new Object();
		Object callSub(String sub, Object sender, Object[] args) throws Exception;
	}

	public abstract static class ResumableSub {
		public int state;
		public abstract void resume(BA ba, Object[] result) throws Exception;
	}
}

package com.elrilin.parvaz;

/** The activity that plays the picked item; the player itself is outside this commit. */
public class playsrds extends android.app.Activity {
	public static Class<?> getObject() {
		return playsrds.class;
	}
}

package com.elrilin.parvaz;

import anywheresoftware.b4a.BA;

/** The addresses of the app's server. */
public class urls {
	/** The server's base URL: base_url in res/values/strings.xml. */
	public static String getBaseUrl(BA _ba) {
		return func.getString("base_url");
	}

	public static String _book_pic(BA _ba) {
		return getBaseUrl(_ba) + "book_pic/";
	}
}

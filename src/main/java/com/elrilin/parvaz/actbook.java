package com.elrilin.parvaz;

import android.view.KeyEvent;
import anywheresoftware.b4a.BA;

/** The activity that shows a book's items (fragpicbook): the app's start. */
public class actbook extends android.app.Activity {
	public static actbook mostCurrent;
	public BA activityBA;
	public anywheresoftware.b4a.objects.PanelWrapper _pnlfrag = new anywheresoftware.b4a.objects.PanelWrapper();
	public fragpicbook _fragpicbook = new fragpicbook();

	public static Class<?> getObject() {
		return actbook.class;
	}

	@Override
	protected void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		activityBA = new BA(null, this, null, "com.elrilin.parvaz.actbook");
		activityBA.loadHtSubs(actbook.class);
		_pnlfrag.Initialize(activityBA, "");
		setContentView(_pnlfrag.getObject());
		try {
			_fragpicbook._initialize(activityBA);
			_fragpicbook._createview(_pnlfrag);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/** While the fragment shows, it takes the key presses. */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (!_pnlfrag.getObject().isShown()) return super.onKeyDown(keyCode, event);
		try {
			_fragpicbook._handlekeypress(keyCode);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return true;
	}

	/** Hides the panel of the fragment that sent the message. */
	public String _show_hide_frag(anywheresoftware.b4a.objects.collections.Map _message) {
		((fragpicbook) _message.Get("sender"))._rootpanel.setVisible(false);
		return "";
	}
}

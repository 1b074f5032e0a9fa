package com.elrilin.parvaz;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;

/** The app's shared helpers: its texts, font, styles, settings and messages. */
public class func {
	/** The app's text with this id: text_<id> in res/values/strings.xml. */
	public static String getText(BA _ba, int _id) { return getString("text_" + _id); }

	static String getString(String _name) {
		Context context = BA.applicationContext;
		return context.getString(context.getResources().getIdentifier(_name, "string", context.getPackageName()));
	}

	/** The app's font file under assets/. */
	public static String getFontPath(BA _ba) { return "font.ttf"; }

	/** A rounded card: the fill, a 1dip border of the border colour, the corner radius in dip. */
	public static void setCardStyle(BA _ba, anywheresoftware.b4a.objects.ConcreteViewWrapper _view, int _fillcolor, int _bordercolor, float _radius) {
		GradientDrawable card = new GradientDrawable();
		card.setColor(_fillcolor);
		card.setStroke(Common.DipToCurrent(1), _bordercolor);
		card.setCornerRadius(_radius * _view.getObject().getResources().getDisplayMetrics().density);
		_view.getObject().setBackground(card);
	}

	public static void setTextSize(BA _ba, LabelWrapper _label, int _size) { _label.setTextSize(_size); }

	/** The app's settings; an unset key reads as "". */
	private static SharedPreferences settings() { return BA.applicationContext.getSharedPreferences("setting", Context.MODE_PRIVATE); }
	public static void setSetting(BA _ba, String _key, String _value) { settings().edit().putString(_key, _value).apply(); }
	public static String getSetting(BA _ba, String _key) { return settings().getString(_key, ""); }

	public static void showToast(BA _ba, String _text) { android.widget.Toast.makeText(BA.applicationContext, _text, android.widget.Toast.LENGTH_SHORT).show(); }

	/** The message that an activity's sub gets from a fragment: a code, its sender and a text. */
	public static anywheresoftware.b4a.objects.collections.Map buildMessage(BA _ba, int _code, Object _sender, String _text) {
		return Common.createMap(new Object[] {"code", _code, "sender", _sender, "text", _text});
	}

	/** Aligns the label's text to the "START" or the "END" of the view. */
	public static void setTextAlignment(BA _ba, LabelWrapper _label, String _alignment) throws Exception {
		_label.getObject().setTextAlignment(android.view.View.class.getField("TEXT_ALIGNMENT_VIEW_" + _alignment).getInt(null));
	}
}

// Stand-in for the B4A runtime's PanelWrapper: a B4A Panel, a ViewGroup that places its views at
// absolute positions, and the loading of a layout into it.
package anywheresoftware.b4a.objects;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
	public void Initialize(BA ba, String eventName) {
		setObject(new AbsoluteLayout(ba.activity));
		innerInitialize(ba, eventName);
	}

	public void AddView(View view, int left, int top, int width, int height) {
		getObject().addView(view, new AbsoluteLayout.LayoutParams(width, height, left, top));
	}

	public ConcreteViewWrapper GetView(int index) {
		return AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), getObject().getChildAt(index));
	}

	/**
	 * Inflates res/layout/name.xml into this panel. Each view whose tag names it is bound to the module's
	 * field _name, with the name as its event name.
	 */
	@SuppressWarnings("unchecked")
	public void LoadLayout(String layout, BA ba) throws Exception {
		int id = ba.activity.getResources().getIdentifier(layout, "layout", ba.activity.getPackageName());
		ViewGroup root = (ViewGroup) LayoutInflater.from(ba.activity).inflate(id, getObject(), false);
		getObject().addView(root);
		for (int i = 0; i < root.getChildCount(); i++) {
			View view = root.getChildAt(i);
			String name = (String) view.getTag();
			ViewWrapper<View> field = (ViewWrapper<View>) ba.eventsTarget.getClass().getField("_" + name).get(ba.eventsTarget);
			field.setObject(view);
			field.innerInitialize(ba, name);
		}
	}
}

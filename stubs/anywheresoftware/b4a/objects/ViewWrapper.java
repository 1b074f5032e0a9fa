// Stand-in for the B4A runtime's ViewWrapper: the members of a B4A view that the app calls. Position
// and size are read from the layout parameters, so they are known before the view is laid out.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	/** A non-empty event name makes a click raise eventname_click, with the view as sender. */
	public void innerInitialize(BA ba, String eventName) {
		if (eventName.length() > 0) getObject().setOnClickListener(v -> ba.raiseEvent2(v, false, eventName + "_click", false));
	}

	public void setColor(int color) { getObject().setBackgroundColor(color); }
	public void setVisible(boolean visible) { getObject().setVisibility(visible ? View.VISIBLE : View.GONE); }
	public Object getTag() { return getObject().getTag(); }
	public void setTag(Object tag) { getObject().setTag(tag); }
	public void setElevation(float elevation) { getObject().setElevation(elevation); }
	public int getTop() { return ((AbsoluteLayout.LayoutParams) getObject().getLayoutParams()).y; }
	public int getWidth() { return getObject().getLayoutParams().width; }
	public int getHeight() { return getObject().getLayoutParams().height; }

	public void setHeight(int height) {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		lp.height = height;
		getObject().setLayoutParams(lp);
	}
}

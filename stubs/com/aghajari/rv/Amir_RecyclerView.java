// Stand-in for the B4A RecyclerView library's Amir_RecyclerView: a ListView whose rows come from the
// module's subs <name>_getitemcount, <name>_oncreateviewholder and <name>_onbindviewholder.
package com.aghajari.rv;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

public class Amir_RecyclerView extends ViewWrapper<ListView> {
	private final Adapter adapter = new Adapter();
	private BA ba;
	private String eventName;

	/** Like a RecyclerView, the list asks for its rows only after the current event, when it lays out. */
	@Override
	public void innerInitialize(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName;
		getObject().post(() -> getObject().setAdapter(adapter));
	}

	public Adapter getAdapter2() { return adapter; }

	public class Adapter extends BaseAdapter {
		public void NotifyDataSetChanged() { notifyDataSetChanged(); }
		@Override public int getCount() { return (Integer) ba.raiseEvent2(null, false, eventName + "_getitemcount", true); }
		@Override public Object getItem(int position) { return position; }
		@Override public long getItemId(int position) { return position; }

		/** A new row gets a holder panel from oncreateviewholder; every shown row is bound. */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			PanelWrapper holder = new PanelWrapper();
			if (convertView == null) {
				holder.Initialize(ba, "");
				holder.getObject().setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
				ba.raiseEvent2(null, false, eventName + "_oncreateviewholder", true, holder, 0);
			} else {
				holder.setObject((ViewGroup) convertView);
			}
			ba.raiseEvent2(null, false, eventName + "_onbindviewholder", true, holder, position);
			return holder.getObject();
		}
	}
}

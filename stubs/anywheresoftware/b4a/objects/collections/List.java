// Stand-in for the B4A runtime's List: a B4A List over a java.util.List.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;

public class List extends AbsObjectWrapper<java.util.List<Object>> {
	public void Initialize() { setObject(new java.util.ArrayList<Object>()); }
	public void Add(Object item) { getObject().add(item); }
	public Object Get(int index) { return getObject().get(index); }
	public int getSize() { return getObject().size(); }
}

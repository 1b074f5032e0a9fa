// Stand-in for the B4A runtime's Map: a B4A Map over a java.util.Map.
package anywheresoftware.b4a.objects.collections;

public class Map extends anywheresoftware.b4a.AbsObjectWrapper<java.util.Map<Object, Object>> {
	public Object Get(Object key) { return getObject().get(key); }
}

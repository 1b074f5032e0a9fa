// Stand-in for B4A's JSONParser, over Android's org.json: NextArray gives a List whose objects are
// java.util.Maps.
package anywheresoftware.b4a.objects.collections;

import org.json.JSONArray;
import org.json.JSONObject;

public class JSONParser {
	private String text;

	public void Initialize(String text) { this.text = text; }

	public List NextArray() throws org.json.JSONException {
		JSONArray array = new JSONArray(text);
		List list = new List();
		list.Initialize();
		for (int i = 0; i < array.length(); i++) {
			Object item = array.get(i);
			// Only top-level items are converted, while B4A's parser also converts nested objects
			// and arrays.
			if (item instanceof JSONObject) {
				java.util.HashMap<Object, Object> map = new java.util.HashMap<Object, Object>();
				for (java.util.Iterator<String> keys = ((JSONObject) item).keys(); keys.hasNext();) {
					String key = keys.next();
					map.put(key, ((JSONObject) item).get(key));
				}
				item = map;
			}
			list.Add(item);
		}
		return list;
	}
}

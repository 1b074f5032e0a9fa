/*
 * Shows a list of named links inside a panel and lets the user pick one to play. CreateView puts
 * up a waiting label and yields briefly. It then loads the layout, resets the lists and the
 * selection, builds a Retrofit client and calls loadbooknames, whose GET reply lands in
 * send_onnext or send_onerror. send_onnext fills two parallel lists that drive the recycler rows.
 * A row tap stores the chosen name and link as settings and then starts playsrds through plays;
 * the back key or back label cancels requests and asks actbook to hide this view.
 */
package com.elrilin.parvaz;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class fragpicbook extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares one sub table; only the first instance to initialize loads
     * it from the class's methods, and later instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Builds the BA only once per instance, then runs class_globals, directly by reflection in
     * shell mode and otherwise as an event. Calling it again keeps the BA but resets all fields.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.elrilin.parvaz.fragpicbook");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
              this.getClass().getMethod("_class_globals", com.elrilin.parvaz.fragpicbook.class).invoke(this, new Object[] {null});
        } else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    /**
     * Needs _rootpanel to hold a real panel first, since LoadLayout targets it; CreateView
     * guarantees this by assigning the passed panel before calling here.
     */
    public java.lang.String _loadlayout() throws Exception{
_rootpanel.LoadLayout("neshanlayout",ba);
func.setCardStyle(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lab_back.getObject()))),(int) (864015281),(int) (-2008245637),(float) (16));
_label1.setText(BA.ObjectToCharSequence(func.getText(ba,(int) (427))));
_label1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func.getFontPath(ba)),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
func.setTextSize(ba,_label1,(int) (14));
return "";
    }
    public b4a.example.dateutils _dateutils = null;
    public com.elrilin.parvaz.main_2 _main_2 = null;
    public com.elrilin.parvaz.playsrds _playsrds = null;
    public com.elrilin.parvaz.func _func = null;
    public com.elrilin.parvaz.actapps _actapps = null;
    public com.elrilin.parvaz.actbook _actbook = null;
    public com.elrilin.parvaz.actguide _actguide = null;
    public com.elrilin.parvaz.actnotific _actnotific = null;
    public com.elrilin.parvaz.myservice _myservice = null;
    public com.elrilin.parvaz.playservicebook _playservicebook = null;
    public com.elrilin.parvaz.starter _starter = null;
    public com.elrilin.parvaz.support _support = null;
    public com.elrilin.parvaz.urls _urls = null;
    public com.elrilin.parvaz.xuiviewsutils _xuiviewsutils = null;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The recneshan_ subs below give this recycler its row count, row views and row contents; ref_rec
 * makes its adapter redraw.
 */
public com.aghajari.rv.Amir_RecyclerView _recneshan = null;
public anywheresoftware.b4a.objects.PanelWrapper _rootpanel = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab_back = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public aghajari.retrofit.Retrofit _retrofit = null;
/**
 * Replaced in CreateView with the manager taken from _retrofit, so CancelAll in goback acts on the
 * requests that client sends.
 */
public aghajari.retrofit.Amir_RetrofitManager _manager_add = null;
public aghajari.retrofit.Builder _builder_add = null;
/**
 * _list_link and _list_name are parallel: send_onnext adds to both in the same loop step, so index
 * i in one matches index i in the other, and a recycler position indexes both.
 */
public anywheresoftware.b4a.objects.collections.List _list_link = null;
public anywheresoftware.b4a.objects.collections.List _list_name = null;
/**
 * Holds the highlighted row; CreateView sets it to -1 so that no position matches and nothing is
 * highlighted until a tap.
 */
public int _selectedindex = 0;
	/**
	 * Creates empty wrappers only; the two lists are initialized later in CreateView, and
	 * _selectedindex is overwritten there with -1.
	 */
	public String  _class_globals() throws Exception{
_recneshan = new com.aghajari.rv.Amir_RecyclerView();
_rootpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_lab_back = new anywheresoftware.b4a.objects.LabelWrapper();
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_retrofit = new aghajari.retrofit.Retrofit();
_manager_add = new aghajari.retrofit.Amir_RetrofitManager();
_builder_add = new aghajari.retrofit.Builder();
_list_link = new anywheresoftware.b4a.objects.collections.List();
_list_name = new anywheresoftware.b4a.objects.collections.List();
_selectedindex = (int) (0);
return "";
}
/**
 * Cancels whatever requests are still pending on the manager before calling actbook's
 * show_hide_frag with a message built from code 14 and this instance.
 */
public String  _goback() throws Exception{
_manager_add.CancelAll(ba);
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(actbook.getObject()),"show_hide_frag",(Object)(func.buildMessage(ba,(int) (14),this,"")));
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * The sender is a row's play label, whose tag onbindviewholder set to the row position. For
 * example, a tag of 2 selects row 2 and stores _list_name(2) and _list_link(2). The redraw moves
 * the highlight; plays is queued, so it runs after this click handler returns.
 */
public String  _l_play_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _imgplay = null;
_imgplay = new anywheresoftware.b4a.objects.LabelWrapper();
_imgplay.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_selectedindex = (int)(BA.ObjectToNumber(_imgplay.getTag()));
_ref_rec();
func.setSetting(ba,"name_zirFilm",BA.ObjectToString(_list_name.Get(_selectedindex)));
func.setSetting(ba,"list_film",BA.ObjectToString(_list_link.Get(_selectedindex)));
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"plays");
return "";
}
public String  _lab_back_click() throws Exception{
_goback();
return "";
}
/**
 * Runs the resumable body until its first Sleep and then returns; the rest continues when the
 * sleep ends.
 */
public void  _createview(final anywheresoftware.b4a.objects.PanelWrapper _p) throws Exception{
ResumableSub_CreateView rsub = new ResumableSub_CreateView(this,_p);
rsub.resume(ba, null);
}
/**
 * A state machine: state 0 runs up to Sleep, sets state 1 and returns; the framework calls resume
 * again to run state 1; -1 ends it.
 */
public static class ResumableSub_CreateView extends BA.ResumableSub {
public ResumableSub_CreateView(com.elrilin.parvaz.fragpicbook parent,anywheresoftware.b4a.objects.PanelWrapper _p) {
this.parent = parent;
this._p = _p;
}
com.elrilin.parvaz.fragpicbook parent;
anywheresoftware.b4a.objects.PanelWrapper _p;
anywheresoftware.b4a.objects.LabelWrapper _l = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
// shows a waiting label, then sleeps before the layout and data are loaded
parent._rootpanel = _p;
parent._rootpanel.setColor((int) (0xfffbfdff));
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.Initialize(ba,"");
// Top is 50% of the height minus 30dip and the height is 60dip, so the label is centred
// vertically. At density 1 on an 800px panel it spans 370 to 430, with its middle at 400.
parent._rootpanel.AddView((android.view.View)(_l.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
_l.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(com.elrilin.parvaz.func.getFontPath(ba)),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
_l.setText(BA.ObjectToCharSequence(com.elrilin.parvaz.func.getText(ba,(int) (54))));
_l.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_l.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_l.setTextSize((float) (14));
_l.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The 5 ms pause lets the waiting label be drawn before the layout load and request setup run in
// state 1.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (5));
this.state = 1;
return;
case 1:
this.state = -1;
parent._loadlayout();
_l.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent._selectedindex = (int) (-1);
// Reinitializing both lists empties them, so a repeated CreateView does not keep rows from an
// earlier load.
parent._list_link.Initialize();
parent._list_name.Initialize();
parent._builder_add.Initialize(ba);
// The base URL, the Gson converter and the JSON content-type header all go on the builder before
// Retrofit is initialized from it.
parent._builder_add.baseUrl(com.elrilin.parvaz.urls.getBaseUrl(ba)).WithManager();
parent._builder_add.addGsonConverterFactory();
parent._builder_add.addHeader((java.util.Map)(anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("Content-Type"),(Object)("application/json")}).getObject()));
parent._retrofit.Initialize(ba,parent._builder_add);
// The manager is taken only after Initialize, since it is read from the initialized client.
parent._manager_add = parent._retrofit.getUtils().GetRetrofitManager(parent._retrofit);
// Must follow the client setup above, because loadbooknames sends its request through _retrofit.
parent._loadbooknames();
break;

            }
        }
    }
}
public String  _handlekeypress(int _keycode) throws Exception{
// switchObjectToInt returns 0 only when the code equals KEYCODE_BACK; any other key matches no
// case and does nothing.
switch (BA.switchObjectToInt(_keycode,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK)) {
case 0:
_goback();
 break;
}
;
return "";
}
/**
 * Same flow as L_Play_Click, but the sender is the row panel created with the "pan" event name,
 * whose tag is also its position.
 */
public String  _pan_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p1 = null;
_p1 = new anywheresoftware.b4a.objects.PanelWrapper();
_p1.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_selectedindex = (int)(BA.ObjectToNumber(_p1.getTag()));
_ref_rec();
func.setSetting(ba,"name_zirFilm",BA.ObjectToString(_list_name.Get(_selectedindex)));
func.setSetting(ba,"list_film",BA.ObjectToString(_list_link.Get(_selectedindex)));
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"plays");
return "";
}
public String  _plays() throws Exception{
// typePlats is written as 2 before playsrds starts, after the click handlers have already stored
// name_zirFilm and list_film.
func.setSetting(ba,"typePlats",BA.NumberToString(2));
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(playsrds.getObject()));
return "";
}
/**
 * The row count follows _list_link; _list_name grows in step with it.
 */
public int  _recneshan_getitemcount() throws Exception{
return _list_link.getSize();
}
/**
 * The child indexes follow the add order in oncreateviewholder: holder view 0 is the row panel,
 * its view 0 is the header label, and holder view 1 is the play label. Both clickable views get
 * the position as their tag so the click subs can recover the index.
 */
public String  _recneshan_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panelview = null;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
anywheresoftware.b4a.objects.LabelWrapper _txt_headr = null;
_panelview = new anywheresoftware.b4a.objects.PanelWrapper();
_panelview.setObject((android.view.ViewGroup)(_holder.GetView((int) (0)).getObject()));
_txt_headr = new anywheresoftware.b4a.objects.LabelWrapper();
_txt_headr.setObject((android.widget.TextView)(_panelview.GetView((int) (0)).getObject()));
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.setObject((android.widget.TextView)(_holder.GetView((int) (1)).getObject()));
_panelview.setTag((Object)(_position));
_panelview.setElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
// the selected row gets its own card colours
if (_position==_selectedindex) { 
func.setCardStyle(this.ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_panelview.getObject()))),(int) (-3276839),(int) (866757033),(float) (25));
 }else {
func.setCardStyle(this.ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_panelview.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.White,(int) (-1712394514),(float) (25));
 };
// Character 0xe037 is drawn with the Material Icons typeface set a few lines below.
_l.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe037))));
func.setCardStyle(this.ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l.getObject()))),(int) (-11756933),(int) (-16093112),(float) (16));
_l.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
_l.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_l.setTextSize((float) (25));
_l.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_l.setTag((Object)(_position));
func.setTextAlignment(this.ba,_txt_headr,"END");
_txt_headr.setText(BA.ObjectToCharSequence(_list_name.Get(_position)));
_txt_headr.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func.getFontPath(this.ba)));
_txt_headr.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_txt_headr.setTextColor((int) (-11589632));
_txt_headr.setTextSize((float) (14));
_panelview.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
// The holder height is the panel top plus its 60dip height plus 5dip. Since oncreateviewholder
// places the panel 5dip from the top, each row is 70dip tall.
_holder.setHeight((int) (_panelview.getTop()+_panelview.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
return "";
}
/**
 * The row panel starts at 5% of the width plus 60dip and spans 90% minus 60dip, so it ends at 95%.
 * The 45dip play label sits at 5%, in the gap to its left. At density 1 and 1000px wide, the panel
 * spans 110 to 950 and the label 50 to 95.
 */
public String  _recneshan_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _root,int _itemtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
anywheresoftware.b4a.objects.LabelWrapper _txt_headr = null;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
_panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
_panel1.Initialize(ba,"pan");
_root.AddView((android.view.View)(_panel1.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
_txt_headr = new anywheresoftware.b4a.objects.LabelWrapper();
_txt_headr.Initialize(ba,"");
_panel1.AddView((android.view.View)(_txt_headr.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_panel1.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.Initialize(ba,"L_Play");
_root.AddView((android.view.View)(_l.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
return "";
}
/**
 * Rebinds every visible row, which is what reapplies the highlight after _selectedindex changes or
 * the lists grow.
 */
public String  _ref_rec() throws Exception{
_recneshan.getAdapter2().NotifyDataSetChanged();
return "";
}
/**
 * Gets the "send" events because loadbooknames passes "send" as the event name to Get. It logs the
 * error, shows message 3 and closes the dialog that loadbooknames opened.
 */
public String  _send_onerror(String _error) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("835323905",_error,0);
func.showToast(ba,func.getText(ba,(int) (3)));
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * Closes the progress dialog before parsing, so it closes whether or not parsing succeeds. The
 * reply must be a top-level JSON array of objects; each element's "link" and "name" are appended
 * to the lists, which are not cleared here. A parse error is caught, shown as message 3 and
 * logged.
 */
public String  _send_onnext(aghajari.retrofit.Amir_ResponseBody _response) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
anywheresoftware.b4a.objects.collections.List _jsonlist = null;
anywheresoftware.b4a.objects.collections.Map _map = null;
String _postlink = "";
String _postname = "";
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
try {
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_json.Initialize(_response.getString());
_jsonlist = new anywheresoftware.b4a.objects.collections.List();
_jsonlist = _json.NextArray();
_map = new anywheresoftware.b4a.objects.collections.Map();
{
final int step7 = 1;
final int limit7 = (int) (_jsonlist.getSize()-1);
// Runs i from 0 to size minus 1; an empty array gives a limit of -1, so nothing is added but the
// refresh is still queued.
for (int i = (int) (0) ; (step7 > 0 && i <= limit7) || (step7 < 0 && i >= limit7); i = ((int)(0 + i + step7))) {
// One Map wrapper is reused, pointed at each element in turn.
_map.setObject((java.util.Map)(_jsonlist.Get(i)));
_postlink = BA.ObjectToString(_map.Get((Object)("link")));
_postname = BA.ObjectToString(_map.Get((Object)("name")));
_list_link.Add((Object)(_postlink));
_list_name.Add((Object)(_postname));
 }
};
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"ref_rec");
 } 
       catch (Exception e20) {
			ba.setLastException(e20);
func.showToast(ba,func.getText(ba,(int) (3)));
anywheresoftware.b4a.keywords.Common.LogImpl("835258391",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
return "";
}
/**
 * Opens a progress dialog that the user cannot cancel; only send_onnext or send_onerror closes it.
 * The URL is the book_pic base, then the idBook setting, then "/name.json", and no query map is
 * passed.
 */
public String  _loadbooknames() throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(ba,BA.ObjectToCharSequence(func.getText(ba,(int) (2))),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("835192836",urls._book_pic(ba)+func.getSetting(ba,"idBook")+"/name.json",0);
_retrofit.Get("send",urls._book_pic(ba)+func.getSetting(ba,"idBook")+"/name.json",(java.util.Map)(anywheresoftware.b4a.keywords.Common.Null));
return "";
}
// subs reached by name through CallSubDelayed
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "PLAYS"))
	return _plays();
if (BA.fastSubCompare(sub, "REF_REC"))
	return _ref_rec();
return BA.SubDelegator.SubNotFound;
}
}

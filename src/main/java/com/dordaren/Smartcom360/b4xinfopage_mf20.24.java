package com.dordaren.Smartcom360;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class b4xinfopage_mf20 extends anywheresoftware.b4a.B4AClass.ImplB4AClass implements anywheresoftware.b4a.BA.SubDelegator{

    /**
     * Close-request handler for the page: the value passed to ReturnFromResumableSub is false to
     * keep the page open and true to let it close.
     */
    public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
        public ResumableSub_B4XPage_CloseRequest(com.dordaren.Smartcom360.b4xinfopage_mf20 parent) {
            this.parent = parent;
        }
        com.dordaren.Smartcom360.b4xinfopage_mf20 parent;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this,null);
                    return;
                    case 0:
//C
this.state = 1;
if (true) break;

case 1:
//if
this.state = 4;
// The home-button flag is checked before the drawer state, so that click only toggles the drawer
// and never closes the page.
if (main._actionbarhomeclicked /*boolean*/ ) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
// Toggle the drawer and keep the page open
parent._drawer._setleftopen /*boolean*/ (Common.Not(parent._drawer._getleftopen /*boolean*/ ()));
Common.ReturnFromResumableSub(this,(Object)(false));
return;

case 4:
//if
this.state = 7;
// Otherwise, an open drawer is closed and the page stays open.
if (parent._drawer._getleftopen /*boolean*/ ()) { 
this.state = 6;
}if (true) break;

case 6:
//C
this.state = 7;
parent._drawer._setleftopen /*boolean*/ (false);
Common.ReturnFromResumableSub(this,(Object)(false));
return;

case 7:
//C
this.state = -1;
// Reached only when no drawer action was taken.
Common.ReturnFromResumableSub(this,(Object)(true));
return;

            }
        }
    }
}
public anywheresoftware.b4a.keywords.Common __c = null;
public com.dordaren.Smartcom360.b4xdrawer _drawer = null;
public com.dordaren.Smartcom360.main _main = null;
}

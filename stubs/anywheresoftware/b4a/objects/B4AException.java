// Stands in for the wrapper of the last caught exception that the B4A runtime's Common.LastException returns.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.AbsObjectWrapper;

public class B4AException extends AbsObjectWrapper<Exception> {
    public String getMessage() {
        Exception e = getObject();
        return e == null ? "" : String.valueOf(e.getMessage());
    }
}

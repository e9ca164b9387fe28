// Stands in for the B4A runtime's anywheresoftware.b4a.IOnActivityResult: the callback of BA.startActivityForResult,
// made by JavaObject.CreateEvent as a proxy that raises "<event>_event" with ("ResultArrived", {resultCode, intent}).
package anywheresoftware.b4a;

import android.content.Intent;

public interface IOnActivityResult {
    void ResultArrived(int resultCode, Intent intent);
}

// Stands in for the B4A runtime's anywheresoftware.b4a.B4AActivity: the marker interface of generated activities.
package anywheresoftware.b4a;

public interface B4AActivity {
}

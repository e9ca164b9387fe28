// Stands in for the B4A runtime's anywheresoftware.b4a.keywords.LayoutValues: the screen values a designer script
// runs with (size in pixels of the panel that loads the layout, and the display scale).
package anywheresoftware.b4a.keywords;

public class LayoutValues {
    public int Width;
    public int Height;
    public float Scale;

    public LayoutValues(int width, int height, float scale) {
        Width = width;
        Height = height;
        Scale = scale;
    }
}

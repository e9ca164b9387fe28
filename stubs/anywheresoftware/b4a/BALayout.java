// Stands in for the B4A runtime's anywheresoftware.b4a.BALayout: an absolute layout (children at left/top/width/height
// in pixels, given by BALayout.LayoutParams). Activities and panels use it as their content.
package anywheresoftware.b4a;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class BALayout extends ViewGroup {
    private static float deviceScale = 1f;

    public BALayout(Context context) {
        super(context);
    }

    public static void setDeviceScale(float scale) {
        deviceScale = scale;
    }

    public static float getDeviceScale() {
        return deviceScale;
    }

    public static class LayoutParams extends ViewGroup.LayoutParams {
        public int left;
        public int top;

        public LayoutParams(int left, int top, int width, int height) {
            super(width, height);
            this.left = left;
            this.top = top;
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(0, 0, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(0, 0, p.width, p.height);
    }

    private static int spec(int size, int parent) {
        if (size >= 0)
            return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        if (size == ViewGroup.LayoutParams.MATCH_PARENT)
            return MeasureSpec.makeMeasureSpec(Math.max(0, parent), MeasureSpec.EXACTLY);
        return MeasureSpec.makeMeasureSpec(Math.max(0, parent), MeasureSpec.AT_MOST);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec), h = MeasureSpec.getSize(heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() == GONE)
                continue;
            ViewGroup.LayoutParams p = c.getLayoutParams();
            c.measure(spec(p.width, w), spec(p.height, h));
        }
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() == GONE)
                continue;
            ViewGroup.LayoutParams p = c.getLayoutParams();
            int left = p instanceof LayoutParams ? ((LayoutParams) p).left : 0;
            int top = p instanceof LayoutParams ? ((LayoutParams) p).top : 0;
            c.layout(left, top, left + c.getMeasuredWidth(), top + c.getMeasuredHeight());
        }
    }
}

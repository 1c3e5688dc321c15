// Stand-in for AndroidPicker (cn.addapp.pickers, not served by any registry): the divider line settings of the wheels.
package cn.addapp.pickers.common;

public class LineConfig {
    private int mColor;
    private int mAlpha;
    private boolean mVisible;

    public void setColor(int color) {
        mColor = color;
    }

    public void setAlpha(int alpha) {
        mAlpha = alpha;
    }

    public void setVisible(boolean visible) {
        mVisible = visible;
    }
}

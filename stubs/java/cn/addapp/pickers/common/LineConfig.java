// Stand-in for AndroidPicker (cn.addapp.pickers, not served by any registry): the look of the divider lines of a picker's wheels.
package cn.addapp.pickers.common;

public class LineConfig {

    private int color = 0xFF83CDE6;
    private int alpha = 220;
    private boolean visible = true;

    public LineConfig() {
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public int getAlpha() {
        return alpha;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }
}

// Stand-in for AndroidPicker (cn.addapp.pickers, not served by any registry): a two or three column linked picker over the caller's data.
package cn.addapp.pickers.picker;

import android.app.Activity;

import java.util.List;

public class LinkagePicker extends WheelPicker {
    private final DataProvider mProvider;
    private int mFirst;
    private int mSecond;

    public LinkagePicker(Activity activity, DataProvider provider) {
        super(activity);
        mProvider = provider;
    }

    public void setColumnWeight(float first, float second) {
    }

    /** Indexes beyond a column's data select its last item. */
    public void setSelectedIndex(int first, int second) {
        mFirst = first;
        mSecond = second;
    }

    private int first() {
        List<String> data = mProvider.provideFirstData();
        return Math.max(0, Math.min(mFirst, data.size() - 1));
    }

    private int second() {
        List<String> data = mProvider.provideSecondData(first());
        return Math.max(0, Math.min(mSecond, data.size() - 1));
    }

    private String getSelectedFirstItem() {
        return mProvider.provideFirstData().get(first());
    }

    public String getSelectedSecondItem() {
        return mProvider.provideSecondData(first()).get(second());
    }

    @Override
    protected String describe() {
        return getSelectedFirstItem() + " " + getSelectedSecondItem();
    }

    @Override
    protected void onConfirm() {
    }

    public interface DataProvider {
        boolean isOnlyTwo();

        List<String> provideFirstData();

        List<String> provideSecondData(int firstIndex);

        List<String> provideThirdData(int firstIndex, int secondIndex);
    }
}

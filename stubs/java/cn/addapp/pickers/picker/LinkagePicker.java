// Stand-in for AndroidPicker (cn.addapp.pickers, not served by any registry): two or three linked columns; each column's items come from the provider for the items selected to its left.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.List;

public class LinkagePicker extends WheelPicker {

    public interface DataProvider {
        boolean isOnlyTwo();

        List<String> provideFirstData();

        List<String> provideSecondData(int firstIndex);

        List<String> provideThirdData(int firstIndex, int secondIndex);
    }

    public interface OnStringPickListener {
        void onPicked(String first, String second, String third);
    }

    private final DataProvider provider;
    private int selectedFirstIndex, selectedSecondIndex, selectedThirdIndex;
    private NumberPicker firstWheel, secondWheel, thirdWheel;
    private OnStringPickListener listener;

    public LinkagePicker(Activity activity, DataProvider provider) {
        super(activity);
        this.provider = provider;
    }

    public void setOnStringPickListener(OnStringPickListener listener) {
        this.listener = listener;
    }

    public void setColumnWeight(float... weights) {
        columnWeights = weights;
    }

    public void setSelectedIndex(int firstIndex, int secondIndex) {
        setSelectedIndex(firstIndex, secondIndex, 0);
    }

    public void setSelectedIndex(int firstIndex, int secondIndex, int thirdIndex) {
        selectedFirstIndex = firstIndex;
        selectedSecondIndex = secondIndex;
        selectedThirdIndex = thirdIndex;
        clamp();
    }

    public int getSelectedFirstIndex() {
        sync();
        return selectedFirstIndex;
    }

    public int getSelectedSecondIndex() {
        sync();
        return selectedSecondIndex;
    }

    public int getSelectedThirdIndex() {
        sync();
        return selectedThirdIndex;
    }

    public String getSelectedFirstItem() {
        sync();
        List<String> first = provider.provideFirstData();
        return first == null || first.isEmpty() ? null : first.get(selectedFirstIndex);
    }

    public String getSelectedSecondItem() {
        sync();
        List<String> second = secondData();
        return second == null || second.isEmpty() ? null : second.get(selectedSecondIndex);
    }

    public String getSelectedThirdItem() {
        sync();
        if (provider.isOnlyTwo()) return null;
        List<String> third = provider.provideThirdData(selectedFirstIndex, selectedSecondIndex);
        return third == null || third.isEmpty() ? null : third.get(selectedThirdIndex);
    }

    private List<String> secondData() {
        List<String> first = provider.provideFirstData();
        return first == null || first.isEmpty() ? null : provider.provideSecondData(selectedFirstIndex);
    }

    /** Keeps each index inside the list its column shows. */
    private void clamp() {
        selectedFirstIndex = bound(selectedFirstIndex, provider.provideFirstData());
        selectedSecondIndex = bound(selectedSecondIndex, secondData());
        if (!provider.isOnlyTwo() && secondData() != null && !secondData().isEmpty()) {
            selectedThirdIndex = bound(selectedThirdIndex, provider.provideThirdData(selectedFirstIndex, selectedSecondIndex));
        }
    }

    private static int bound(int index, List<String> data) {
        if (data == null || data.isEmpty()) return 0;
        return Math.max(0, Math.min(data.size() - 1, index));
    }

    /** Reads the wheels (when shown) back into the selected indexes. */
    private void sync() {
        if (firstWheel == null) {
            clamp();
            return;
        }
        selectedFirstIndex = firstWheel.getValue();
        selectedSecondIndex = secondWheel.getValue();
        if (thirdWheel != null) selectedThirdIndex = thirdWheel.getValue();
        clamp();
    }

    private void fill(NumberPicker wheel, List<String> data, int index) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        int max = data == null || data.isEmpty() ? 0 : data.size() - 1;
        wheel.setMaxValue(max);
        if (data != null && !data.isEmpty()) {
            wheel.setDisplayedValues(data.toArray(new String[0]));
        }
        wheel.setValue(Math.min(index, max));
        wheel.setWrapSelectorWheel(canLoop);
    }

    private void refill() {
        clamp();
        fill(firstWheel, provider.provideFirstData(), selectedFirstIndex);
        fill(secondWheel, secondData(), selectedSecondIndex);
        if (thirdWheel != null) {
            fill(thirdWheel, provider.provideThirdData(selectedFirstIndex, selectedSecondIndex), selectedThirdIndex);
        }
    }

    @Override
    protected void makeWheels(LinearLayout row) {
        clamp();
        firstWheel = addWheel(row, 0);
        secondWheel = addWheel(row, 1);
        if (!provider.isOnlyTwo()) {
            thirdWheel = addWheel(row, 2);
        }
        refill();
        NumberPicker.OnValueChangeListener change = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (picker == firstWheel) {
                    selectedFirstIndex = newVal;
                    selectedSecondIndex = 0;
                    selectedThirdIndex = 0;
                } else if (picker == secondWheel) {
                    selectedSecondIndex = newVal;
                    selectedThirdIndex = 0;
                }
                refill();
            }
        };
        firstWheel.setOnValueChangedListener(change);
        secondWheel.setOnValueChangedListener(change);
    }

    @Override
    protected void onSubmit() {
        sync();
        if (listener != null) {
            listener.onPicked(getSelectedFirstItem(), getSelectedSecondItem(), getSelectedThirdItem());
        }
    }
}

// Stand-in for PhotoPicker (me.iwf.photopicker; not served by any registry): lists the images the run names and returns those picked.
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Offers the images named by the system property "photopicker.images" (image files or folders,
 * separated by the path separator), plus those passed as already selected. The user checks up to
 * the maximum count and confirms; the checked paths are returned.
 */
public class PhotoPickerActivity extends Activity {
    public static final String PROPERTY_IMAGES = "photopicker.images";

    private final ArrayList<String> mPaths = new ArrayList<>();
    private ListView mListView;
    private int mMaxCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMaxCount = getIntent().getIntExtra(PhotoPicker.EXTRA_MAX_COUNT, 9);
        ArrayList<String> selected = getIntent().getStringArrayListExtra(PhotoPicker.EXTRA_ORIGINAL_PHOTOS);
        if (selected != null) {
            mPaths.addAll(selected);
        }
        for (String path : offeredImages()) {
            if (!mPaths.contains(path)) {
                mPaths.add(path);
            }
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mListView = new ListView(this);
        mListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        mListView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, mPaths));
        if (selected != null) {
            for (int i = 0; i < selected.size(); i++) {
                mListView.setItemChecked(i, true);
            }
        }
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The limit is checked only when an item is clicked, so paths passed in as already
                // selected are all checked at the start even when there are more than the maximum.
                if (mListView.isItemChecked(position) && getPicked().size() > mMaxCount) {
                    mListView.setItemChecked(position, false);
                    Toast.makeText(PhotoPickerActivity.this, "最多只能选择" + mMaxCount + "张", Toast.LENGTH_SHORT).show();
                }
            }
        });
        Button done = new Button(this);
        done.setText("完成");
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                data.putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, getPicked());
                setResult(RESULT_OK, data);
                finish();
            }
        });
        root.addView(mListView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(done);
        setContentView(root);
    }

    /**
     * The paths now checked, in list order.
     */
    public ArrayList<String> getPicked() {
        ArrayList<String> picked = new ArrayList<>();
        SparseBooleanArray checked = mListView.getCheckedItemPositions();
        for (int i = 0; i < mPaths.size(); i++) {
            if (checked.get(i)) {
                picked.add(mPaths.get(i));
            }
        }
        return picked;
    }

    private static List<String> offeredImages() {
        List<String> images = new ArrayList<>();
        String property = System.getProperty(PROPERTY_IMAGES);
        if (property == null || property.isEmpty()) {
            return images;
        }
        for (String name : property.split(File.pathSeparator)) {
            File file = new File(name);
            if (file.isDirectory()) {
                File[] children = file.listFiles();
                if (children != null) {
                    Arrays.sort(children);
                    for (File child : children) {
                        if (isImage(child)) images.add(child.getAbsolutePath());
                    }
                }
            } else if (isImage(file)) {
                images.add(file.getAbsolutePath());
            }
        }
        return images;
    }

    /**
     * GIF files are always offered here, whatever setShowGif was given, whereas the library lists
     * them only when setShowGif(true) was called.
     */
    private static boolean isImage(File file) {
        String name = file.getName().toLowerCase();
        return file.isFile() && (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")
                || name.endsWith(".gif") || name.endsWith(".webp") || name.endsWith(".bmp"));
    }
}

// Stand-in for LFilePicker (com.leon.lfilepickerlibrary; not served by any registry): lists the files under the start path and returns those picked.
package com.leon.lfilepickerlibrary.ui;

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

import com.leon.lfilepickerlibrary.utils.Constant;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Lists the files in the start path (and its folders) whose names end with one of the filter
 * suffixes; the user checks up to the maximum number (one unless multi mode) and confirms.
 */
public class LFilePickerActivity extends Activity {
    public static final String EXTRA_PATH = "path";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_MUTILY_MODE = "mutilyMode";
    public static final String EXTRA_FILTER = "fileFilter";
    public static final String EXTRA_MAX_NUM = "maxNum";
    public static final String EXTRA_ICON_STYLE = "iconStyle";

    private final ArrayList<String> mPaths = new ArrayList<>();
    private ListView mListView;
    private int mMaxNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        setTitle(intent.getStringExtra(EXTRA_TITLE));
        mMaxNum = intent.getBooleanExtra(EXTRA_MUTILY_MODE, true) ? intent.getIntExtra(EXTRA_MAX_NUM, Integer.MAX_VALUE) : 1;
        String path = intent.getStringExtra(EXTRA_PATH);
        if (path != null) {
            // This stub walks every subfolder and lists all matching files in one flat list; the
            // library shows one folder at a time and lets the user open folders and go back up.
            collect(new File(path), intent.getStringArrayExtra(EXTRA_FILTER));
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mListView = new ListView(this);
        mListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        mListView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, mPaths));
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mListView.isItemChecked(position) && getPicked().size() > mMaxNum) {
                    mListView.setItemChecked(position, false);
                    Toast.makeText(LFilePickerActivity.this, "最多可选择" + mMaxNum + "个文件", Toast.LENGTH_SHORT).show();
                }
            }
        });
        Button done = new Button(this);
        done.setText("选中");
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                data.putStringArrayListExtra(Constant.RESULT_INFO, getPicked());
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

    private void collect(File dir, String[] filter) {
        File[] children = dir.listFiles();
        if (children == null) return;
        Arrays.sort(children);
        for (File child : children) {
            if (child.isDirectory()) {
                collect(child, filter);
            } else if (accepts(child.getName(), filter)) {
                mPaths.add(child.getAbsolutePath());
            }
        }
    }

    private static boolean accepts(String name, String[] filter) {
        if (filter == null || filter.length == 0) return true;
        for (String suffix : filter) {
            if (name.toLowerCase().endsWith(suffix.toLowerCase())) return true;
        }
        return false;
    }
}

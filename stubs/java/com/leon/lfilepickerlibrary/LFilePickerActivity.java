// Stand-in for LFilePicker (com.leon.lfilepickerlibrary, not served by any registry): a checkable list of the folder's files with the given extensions; 确定 returns the ticked paths.
package com.leon.lfilepickerlibrary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.leon.lfilepickerlibrary.utils.Constant;

import java.io.File;
import java.util.ArrayList;

public class LFilePickerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = getIntent().getStringExtra(LFilePicker.EXTRA_PATH);
        String[] filter = getIntent().getStringArrayExtra(LFilePicker.EXTRA_FILTER);
        final int max = getIntent().getIntExtra(LFilePicker.EXTRA_MAX, 1);
        final ArrayList<String> paths = new ArrayList<>();
        File[] files = path == null ? null : new File(path).listFiles();
        if (files != null) {
            for (File f : files) {
                for (String ext : filter == null ? new String[0] : filter) {
                    if (f.isFile() && f.getName().toLowerCase().endsWith(ext)) {
                        paths.add(f.getAbsolutePath());
                        break;
                    }
                }
            }
        }
        final ListView list = new ListView(this);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, paths));
        Button done = new Button(this);
        done.setText("确定");
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> selected = new ArrayList<>();
                SparseBooleanArray checked = list.getCheckedItemPositions();
                for (int i = 0; i < paths.size() && selected.size() < max; i++) {
                    if (checked.get(i)) selected.add(paths.get(i));
                }
                setResult(RESULT_OK, new Intent().putStringArrayListExtra(Constant.RESULT_INFO, selected));
                finish();
            }
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(done);
        setContentView(root);
    }
}

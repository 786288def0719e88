package com.tuya.smart.panel.feitalarm.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.text.DateFormatSymbols;
import java.util.Arrays;

import unnamed.BaseActivity;
import unnamed.R;

/**
 * Chooses a timer's repeat days: the seven days (Sunday first) as checked rows. It is started for
 * result with the loops string ("1" for a repeat day) and returns the changed one at each tap.
 */
public class AlarmRepeatActivity extends BaseActivity {
    public static final String EXTRA_LOOPS = "extra_repeat_loops";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ListView list = new ListView(this);
        list.setId(android.R.id.list);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice,
                Arrays.copyOfRange(new DateFormatSymbols().getWeekdays(), 1, 8)));
        String loops = getIntent().getStringExtra(EXTRA_LOOPS);
        for (int i = 0; loops != null && i < loops.length() && i < 7; i++) {
            list.setItemChecked(i, loops.charAt(i) == '1');
        }
        list.setOnItemClickListener((parent, view, position, id) -> {
            StringBuilder chosen = new StringBuilder();
            for (int i = 0; i < 7; i++) {
                chosen.append(list.isItemChecked(i) ? '1' : '0');
            }
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_LOOPS, chosen.toString()));
        });
        setContentView(list);
        initToolbar();
        setTitle(getString(R.string.timer_repeat));
        setDisplayHomeAsUpEnabled();
    }
}

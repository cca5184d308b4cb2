/*
 * Shows every saved note as a "page: text" row, in ascending page number.
 */
package com.renvenor.bookawakenthegiantwithin.bookawakenthegiantwithin.Acticity;

import android.app.ListActivity;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

public class MenuNotes extends ListActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Notes are stored under their page number; a TreeMap puts them in page order.
        TreeMap<Integer, Object> notes = new TreeMap<>();
        // Each key must be a decimal page number, as EditNoteActivity writes it; any other key
        // throws NumberFormatException here.
        for (Map.Entry<String, ?> note : getSharedPreferences("Notes", MODE_PRIVATE).getAll().entrySet())
            notes.put(Integer.valueOf(note.getKey()), note.getValue());
        ArrayList<String> rows = new ArrayList<>();
        // E.g. keys "100" and "6" list as "6: ..." then "100: ...", not in string order; with no
        // notes the list is empty.
        for (Map.Entry<Integer, Object> note : notes.entrySet()) rows.add(note.getKey() + ": " + note.getValue());
        setListAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }
}

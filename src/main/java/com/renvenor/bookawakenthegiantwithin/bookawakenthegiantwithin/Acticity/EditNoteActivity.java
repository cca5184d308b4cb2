/*
 * Edits the note for one book page, stored in the "Notes" preferences under the page number as a
 * string key. The page comes from the "curentPage" int in "LastPage", and is 0 when that entry is
 * absent. Saving writes or removes the entry, shows a success toast and closes the screen.
 */
package com.renvenor.bookawakenthegiantwithin.bookawakenthegiantwithin.Acticity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.renvenor.bookawakenthegiantwithin.bookawakenthegiantwithin.R;

import es.dmoral.toasty.Toasty;

public class EditNoteActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_note);
        // Concatenation makes the key, e.g. page 522 gives "522", which MenuNotes parses back to a
        // number.
        final String page = "" + getSharedPreferences("LastPage", MODE_PRIVATE).getInt("curentPage", 0);
        final SharedPreferences notes = getSharedPreferences("Notes", MODE_PRIVATE);
        final EditText note = findViewById(R.id.noteText);
        ((TextView) findViewById(R.id.notePage)).setText("الصفحه " + page);
        // A page without a note starts with an empty field.
        note.setText(notes.getString(page, ""));
        findViewById(R.id.saveNote).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = note.getText().toString();
                // An empty note removes the page from the notes list.
                if (text.isEmpty()) notes.edit().remove(page).commit();
                else notes.edit().putString(page, text).commit();
                Toasty.success(EditNoteActivity.this, "تم حفظ الملاحظه", Toast.LENGTH_LONG).show();
                finish();
            }
        });
    }
}

/*
 * Builds the home screen: a vertical RecyclerView of six menu rows, each a Category with a title,
 * a subtitle, the shared rating label and a poster drawable. The list goes with this activity to
 * RecycleAdapter, which decides what a tap on each position does. Extending FragmentActivity
 * supplies the support fragment manager that the tests query for the about screens.
 */
package com.renvenor.bookawakenthegiantwithin.bookawakenthegiantwithin.Acticity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.renvenor.bookawakenthegiantwithin.bookawakenthegiantwithin.Adapter.RecycleAdapter;
import com.renvenor.bookawakenthegiantwithin.bookawakenthegiantwithin.Model.Category;
import com.renvenor.bookawakenthegiantwithin.bookawakenthegiantwithin.R;

import java.util.Arrays;

public class MainActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        RecyclerView list = findViewById(R.id.list);
        // Without a layout manager RecyclerView lays out no rows.
        list.setLayoutManager(new LinearLayoutManager(this));
        // Every row shows the same rating label.
        String rate = "التقييم ٥/٥";
        // The order follows RecycleAdapter's positions 0 to 5.
        list.setAdapter(new RecycleAdapter(Arrays.asList(
                new Category("عن الكاتب", "المؤلف", rate, R.drawable.poster0),
                new Category("قراءة الكتاب", "من العلامة", rate, R.drawable.poster1),
                new Category("قراءة صفحة بصفحة", "مع الملاحظات", rate, R.drawable.poster2),
                new Category("مشاركة التطبيق", "مع أصدقائك", rate, R.drawable.poster3),
                new Category("الملاحظات", "ملاحظاتك", rate, R.drawable.poster4),
                new Category("عن المطور", "المطور", rate, R.drawable.poster5)), this));
    }
}

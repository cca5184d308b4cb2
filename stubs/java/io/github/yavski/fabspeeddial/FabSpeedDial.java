/* Stand-in for FabSpeedDial, which no registry here serves: a button that shows its app:fabMenu as a PopupMenu. */
package io.github.yavski.fabspeeddial;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.design.internal.NavigationMenu;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.PopupMenu;

public class FabSpeedDial extends Button {
    public interface MenuListener {
        boolean onPrepareMenu(NavigationMenu navigationMenu);

        boolean onMenuItemSelected(MenuItem menuItem);

        void onMenuClosed();
    }

    private MenuListener menuListener;

    public FabSpeedDial(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FabSpeedDial);
        final int menu = a.getResourceId(R.styleable.FabSpeedDial_fabMenu, 0);
        a.recycle();
        // Unlike the library, which calls onPrepareMenu before opening its menu, this stub never
        // calls it.
        setOnClickListener(v -> {
            PopupMenu popup = new PopupMenu(context, v);
            popup.inflate(menu);
            popup.setOnMenuItemClickListener(item -> menuListener.onMenuItemSelected(item));
            popup.setOnDismissListener(p -> menuListener.onMenuClosed());
            popup.show();
        });
    }

    public void setMenuListener(MenuListener menuListener) {
        this.menuListener = menuListener;
    }
}

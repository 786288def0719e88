/*
 * Keeps the tab bar's look in one shared instance. createTabItem builds a vertical container with
 * an icon above an 11sp centred title. The state-list icon from setIconResources and the colours
 * from setTextColors then follow the selected state. getIconDrawable looks up an optional drawable
 * for each tab by name. The two colour getters read theme colours through the app context that
 * ListServiceManager holds.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tuya.smart.api.tab.bar.ITabItemUi;

/**
 * The tab bar's look: tab items (icon over title, changing when selected), the app's icon for a
 * tab by name (a drawable named "tab_bar_" + name, when the app has one), and the text colours.
 */
public class TabBarManager {
    private static final TabBarManager sInstance = new TabBarManager();

    public static TabBarManager getInstance() {
        return sInstance;
    }

    public ITabItemUi createTabItem(Context context) {
        return new TabItem(context);
    }

    public Drawable getIconDrawable(Context context, String name) {
        int id = context.getResources().getIdentifier("tab_bar_" + name, "drawable", context.getPackageName());
        // getIdentifier gives 0 when the app has no such drawable, so a tab name like "home" with
        // no tab_bar_home drawable yields null.
        return id == 0 ? null : context.getResources().getDrawable(id);
    }

    public int getNormalColor() {
        return ListServiceManager.getAppContext().getResources().getColor(R.color.ty_theme_color_b3_n3);
    }

    public int getSelectedColor() {
        return ListServiceManager.getAppContext().getResources().getColor(R.color.color_1989FA);
    }

    /**
     * Builds its three views once in the constructor; every setter changes those same views, and
     * getContentView returns the container.
     */
    private static class TabItem implements ITabItemUi {
        private final LinearLayout mView;
        private final ImageView mIcon;
        private final TextView mTitle;

        TabItem(Context context) {
            mView = new LinearLayout(context);
            mView.setOrientation(LinearLayout.VERTICAL);
            mView.setGravity(Gravity.CENTER);
            mIcon = new ImageView(context);
            mTitle = new TextView(context);
            mTitle.setTextSize(11);
            mTitle.setGravity(Gravity.CENTER);
            mView.addView(mIcon);
            mView.addView(mTitle);
        }

        @Override
        public void setTitle(int resId) {
            mTitle.setText(resId);
        }

        @Override
        public void setIconDrawable(Drawable drawable) {
            mIcon.setImageDrawable(drawable);
        }

        @Override
        public void setIconResources(int normalRes, int selectedRes) {
            StateListDrawable icon = new StateListDrawable();
            // The selected entry must come first: a StateListDrawable uses the first state set
            // that matches, and the empty set on the next line matches every state.
            icon.addState(new int[]{android.R.attr.state_selected}, mView.getResources().getDrawable(selectedRes));
            icon.addState(new int[0], mView.getResources().getDrawable(normalRes));
            mIcon.setImageDrawable(icon);
        }

        @Override
        public void setTextColors(int normalColor, int selectedColor) {
            // The same first-match rule applies here, so the selected colour comes before the
            // empty catch-all set.
            mTitle.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                    new int[]{selectedColor, normalColor}));
        }

        @Override
        public View getContentView() {
            return mView;
        }
    }
}

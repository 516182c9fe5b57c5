/*
 * Feeds a drawer list of eight menu rows, each showing one string resource from navigationTitles.
 * The public NAV_POSITION constants give the row index of each entry, so callers can compare
 * clicked positions against them. getItem hands back the resource id rather than text, and
 * getItemId is just the position.
 */
package com.seldanor.user_interface.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.seldanor.R;
import com.seldanor.views.XTextView;

public class NavigationItemsAdapter extends BaseAdapter {

    /**
     * Each constant equals the index of its title in navigationTitles, so reordering one without
     * the other makes clicks and labels disagree.
     */
    public static final int NAV_POSITION_HOME = 0;
    public static final int NAV_POSITION_SHOP_BY_CATEGORY = 1;
    public static final int NAV_POSITION_TODAYS_DEALS = 2;
    public static final int NAV_POSITION_MY_ORDERS = 3;
    public static final int NAV_POSITION_ACCOUNT = 4;
    public static final int NAV_POSITION_REWARD_POINTS = 5;
    public static final int NAV_POSITION_SETTINGS = 6;
    public static final int NAV_POSITION_LOGOUT = 7;

    /**
     * The trailing comma adds no element, so the array holds eight ids at indices 0 to 7.
     */
    private int[] navigationTitles = {
            R.string.home
            ,R.string.shop_by_category
            ,R.string.todays_deals
            ,R.string.my_orders
            ,R.string.account
            ,R.string.reward_points
            ,R.string.settings
            ,R.string.log_out,
    };

    private LayoutInflater mLayoutInflater;

    public NavigationItemsAdapter(Context context ) {
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return navigationTitles.length;
    }

    @Override
    public Integer getItem(int position) {
        return navigationTitles[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated only when no recycled row is passed, and the title is set on every
        // call so a reused row never keeps its old text.
        if (convertView == null)
            convertView = mLayoutInflater.inflate(R.layout.item_drawer_menu, parent, false);

        XTextView itemView = (XTextView) convertView.findViewById(R.id.txt_title);
        itemView.setText(navigationTitles[position]);

        return convertView;
    }
}

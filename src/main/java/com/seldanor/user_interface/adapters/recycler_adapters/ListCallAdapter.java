/*
 * Gives the base adapter a row holder and the item_calls layout id but binds nothing. The holder
 * keeps no view references, and setData leaves each row exactly as the layout defines it.
 */
package com.seldanor.user_interface.adapters.recycler_adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.seldanor.R;

public class ListCallAdapter extends BaseRecyclerViewAdapter {

    public ListCallAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new CustomViewHolder(view);
    }

    @Override
    public void setData(RecyclerView.ViewHolder holder, Object data, int position) {

    }

    @Override
    public int getView() {
        return R.layout.item_calls;
    }

    class CustomViewHolder extends RecyclerView.ViewHolder {

        public CustomViewHolder(View itemView) {
            super(itemView);
        }
    }
}

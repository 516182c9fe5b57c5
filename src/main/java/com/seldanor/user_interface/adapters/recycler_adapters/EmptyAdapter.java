/*
 * Shows ten rows of the drawer item layout with nothing bound to them, and the context argument is
 * not kept.
 */
package com.seldanor.user_interface.adapters.recycler_adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.seldanor.R;
import com.seldanor.utilities.AppConstants;

public class EmptyAdapter extends RecyclerView.Adapter<EmptyAdapter.CustomViewHolder> implements AppConstants{

    public EmptyAdapter(Context context) {
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_drawer_menu, parent, false);
        return new CustomViewHolder(view);
    }

    /**
     * Binding does nothing, so each row shows whatever the inflated layout holds by default.
     */
    @Override
    public void onBindViewHolder(CustomViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The count is fixed at ten, whatever data exists elsewhere.
        return 10;
    }

    class CustomViewHolder extends RecyclerView.ViewHolder {

        CustomViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

    }
}

/*
 * Gives list adapters a shared backing list and change helpers. Subclasses supply a layout id
 * through getView, a holder through getViewHolder and binding through setData, and
 * onCreateViewHolder and onBindViewHolder call them in that order. Each mutator edits mArrayList
 * and then sends the matching RecyclerView notification, so row animations stay in step with the
 * data.
 */
package com.seldanor.user_interface.adapters.recycler_adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seldanor.utilities.AppConstants;
import com.seldanor.utilities.UiHelper;

import java.util.ArrayList;

public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter implements AppConstants{

    public ArrayList<T> mArrayList = new ArrayList<>();
    /**
     * Ten dp converted to pixels, computed once at construction.
     */
    private int margin;
    public Context mContext;

    public BaseRecyclerViewAdapter(Context context) {
        this.mContext = context;
        this.margin = UiHelper.getDpToPx(10);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view = LayoutInflater.from(parent.getContext()).inflate(getView(), parent, false);
        holder = getViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This guards the placeholder rows that getItemCount reports for an empty list, and those
        // rows bind nothing.
        if (mArrayList == null || mArrayList.size() == 0)
            return;

        final T t = mArrayList.get(position);
        if (t != null)
            setData(holder, t, position);
    }

    @Override
    public int getItemCount() {
        // with no data, ten empty rows are shown
        if (mArrayList == null || mArrayList.size() == 0)
            return 10;
        return mArrayList.size();
    }

    public void addAll(ArrayList<T> arrayList) {
        // The start is taken before the add, so with three existing items and two new ones the
        // notification covers positions 3 and 4.
        int start = mArrayList.size();
        mArrayList.addAll(arrayList);
        notifyItemRangeInserted(start, arrayList.size());
    }

    public void updateAll(ArrayList<T> arrayList) {
        // The list object is replaced rather than cleared, so a list returned earlier by
        // getmArrayList no longer reflects the adapter.
        this.mArrayList = new ArrayList<>();
        mArrayList.addAll(arrayList);
        notifyDataSetChanged();
    }

    public void clear() {
        mArrayList.clear();
        notifyDataSetChanged();
    }

    public void update(int position, T dataItem) {
        mArrayList.set(position, dataItem);
        notifyItemChanged(position);
    }

    public void add(T t) {
        int pos = mArrayList.size();
        mArrayList.add(t);
        notifyItemInserted(pos);
    }

    public void addItemAtTop(T t) {
        mArrayList.add(0, t);
        notifyItemInserted(0);
    }

    public void removeItem(int pos) {
        mArrayList.remove(pos);
        // After the removal, rows from pos onward shift up by one, and the range-changed call
        // rebinds them so holders that cache their position get the new value.
        notifyItemRemoved(pos);
        notifyItemRangeChanged(pos, mArrayList.size());
    }

    //region Abstract Method
    public abstract  int getView();
    public abstract void setData(RecyclerView.ViewHolder holder, T data, int position);
    public abstract RecyclerView.ViewHolder getViewHolder(View view);

    public ArrayList<T> getmArrayList() {
        return mArrayList;
    }
    //endregion
}

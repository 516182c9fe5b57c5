/*
 * Lists prescription reports, each row showing name, formatted date and time, and description,
 * with edit and delete icons. setData casts the item at the given position to PrescriptionsReport
 * and hands it to the holder, whose bindData records it together with its position. Two icon
 * listeners, set once per holder, pass that recorded item and position to onEditItemClicked or
 * onDeleteItemClicked. Both do nothing unless a subclass overrides them.
 */
package com.seldanor.user_interface.adapters.recycler_adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldanor.R;
import com.seldanor.models.PrescriptionsReport;
import com.seldanor.views.XTextView;

public class PrescriptionReportListAdapter extends BaseRecyclerViewAdapter {

    public PrescriptionReportListAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new CustomViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return mArrayList.size();
    }

    /**
     * Ignores the data argument and reads mArrayList by position. Any element that is not a
     * PrescriptionsReport makes the cast throw ClassCastException.
     */
    @Override
    public void setData(RecyclerView.ViewHolder holder, Object data, int position) {
        ((CustomViewHolder) holder).bindData((PrescriptionsReport) mArrayList.get(position), position);
    }

    @Override
    public int getView() {
        return R.layout.item_prescription_report;
    }

    /**
     * Called from the edit icon with the item and position from the row's most recent bindData;
     * the adapter itself changes nothing.
     */
    protected void onEditItemClicked(PrescriptionsReport data, int position) {
    }

    protected void onDeleteItemClicked(PrescriptionsReport data, int position) {
    }

    class CustomViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        XTextView tvName;
        @BindView(R.id.tv_date)
        XTextView tvDate;
        @BindView(R.id.tv_time)
        XTextView tvTime;
        @BindView(R.id.tv_description)
        XTextView tvDescription;
        @BindView(R.id.iv_edit)
        ImageView ivEdit;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;

        PrescriptionsReport mData;
        int dataPosition;

        public CustomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Both listeners read mData and dataPosition at click time, so a recycled holder
            // reports the report it shows now, not the one it was created for.
            ivEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onEditItemClicked(mData, dataPosition);
                }
            });

            ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onDeleteItemClicked(mData, dataPosition);
                }
            });
        }

        /**
         * Date and time come from the model's formatted getters, so their display format is
         * decided in PrescriptionsReport, not here.
         */
        void bindData(PrescriptionsReport data, int dataPosition) {
            mData = data;
            this.dataPosition = dataPosition;
            tvName.setText(data.getName());
            tvDate.setText(data.getFormattedDate());
            tvTime.setText(data.getFormattedTime());
            tvDescription.setText(data.getDescription());
        }
    }

}

/*
 * Shows a list of either diagnosis or investigation records, one layout for both, where each row
 * has a name, a result, a date and a delete icon. A flag fixed at construction chooses which
 * holder getViewHolder creates and which model type setData casts items to, so every item in the
 * list must match that flag. Each holder keeps the item and position from its latest bindData. A
 * tap on its delete icon passes them to onDeleteDiagnosis or onDeleteInvestigation, which do
 * nothing unless a subclass overrides them.
 */
package com.seldanor.user_interface.adapters.recycler_adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldanor.R;
import com.seldanor.models.Diagnoses;
import com.seldanor.models.Investigation;
import com.seldanor.views.XTextView;

public class InvestigationItemsAdapter extends BaseRecyclerViewAdapter {

    /**
     * Set only in the constructor. True means every element of mArrayList must be a Diagnoses and
     * false means an Investigation; otherwise the casts in setData throw ClassCastException.
     */
    private boolean isDiagnosis;

    public InvestigationItemsAdapter(Context mContext, boolean isDiagnosis) {
        super(mContext);
        this.isDiagnosis = isDiagnosis;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        if (isDiagnosis) {
            return new CustomViewHolderDiagnosis(view);
        } else {
            return new CustomViewHolder(view);
        }
    }

    @Override
    public int getItemCount() {
        return mArrayList.size();
    }

    @Override
    public void setData(RecyclerView.ViewHolder holder, Object data, int position) {
        // The item is read from mArrayList by position, not taken from the data argument. The
        // holder cast matches what getViewHolder built because both branch on the same flag.
        if (isDiagnosis) {
            ((CustomViewHolderDiagnosis) holder).bindData((Diagnoses) mArrayList.get(position), position);
        } else {
            ((CustomViewHolder) holder).bindData((Investigation) mArrayList.get(position), position);
        }
    }

    @Override
    public int getView() {
        // Shared by both modes, since both holder types look up tv_name, tv_result, tv_date and
        // iv_delete.
        return R.layout.item_investiogations;
    }

    /**
     * Empty by default. It receives the Investigation and position last bound to the tapped row,
     * and nothing is removed from mArrayList here.
     */
    protected void onDeleteInvestigation(Investigation investigation, int position) {
    }

    protected void onDeleteDiagnosis(Diagnoses diagnosis, int position) {
    }

    class CustomViewHolderDiagnosis extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        XTextView tvName;
        @BindView(R.id.tv_result)
        XTextView tvResult;
        @BindView(R.id.tv_date)
        XTextView tvDate;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;

        int dataPosition;
        Diagnoses mData;

        public CustomViewHolderDiagnosis(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener reads mData and dataPosition when clicked, not when created. A holder
            // rebound from position 2 to position 5 therefore reports the item at 5. Before any
            // bindData it would pass null and 0.
            ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onDeleteDiagnosis(mData, dataPosition);
                }
            });
        }

        /**
         * Overwrites the item and position the delete listener will report, then copies date, name
         * and result onto the row.
         */
        void bindData(Diagnoses data, int dataPosition) {
            this.mData = data;
            this.dataPosition = dataPosition;
            tvDate.setText(data.getDate());
            tvName.setText(data.getName());
            tvResult.setText(data.getResult());
        }
    }


    class CustomViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        XTextView tvName;
        @BindView(R.id.tv_result)
        XTextView tvResult;
        @BindView(R.id.tv_date)
        XTextView tvDate;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;

        int dataPosition;
        Investigation mData;

        public CustomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onDeleteInvestigation(mData, dataPosition);
                }
            });
        }

        /**
         * Same steps as the diagnosis holder, but for Investigation items feeding
         * onDeleteInvestigation.
         */
        void bindData(Investigation data, int dataPosition) {
            this.mData = data;
            this.dataPosition = dataPosition;
            tvDate.setText(data.getDate());
            tvName.setText(data.getName());
            tvResult.setText(data.getResult());
        }
    }

}

/*
 * Lists a patient's EMR entries, with each row showing the patient's name held by the adapter plus
 * the entry's formatted date, time and description. Rows are built through the base adapter's
 * getView, getViewHolder and setData hooks. A tap on a row calls onItemClick, which is empty here
 * and can be overridden by subclasses.
 */
package com.seldanor.user_interface.adapters.recycler_adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldanor.R;
import com.seldanor.models.Patient;
import com.seldanor.models.PatientEmr;
import com.seldanor.views.XTextView;

public class EmrAdapter extends BaseRecyclerViewAdapter {

    private Patient patient;

    public EmrAdapter(Context mContext,Patient patient) {
        super(mContext);
        this.patient = patient;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new CustomViewHolder(view);
    }

    @Override
    public int getView() {
        return R.layout.item_emr;
    }

    @Override
    public void setData(RecyclerView.ViewHolder holder, Object data, int position) {
        ((CustomViewHolder) holder).bindData((PatientEmr) mArrayList.get(position),position);
    }

    @Override
    public int getItemCount() {
        return mArrayList.size();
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

        PatientEmr mData;
        int dataPosition;

        public CustomViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);

            // The listener reads mData and dataPosition at click time, so it reports whatever
            // bindData last stored in this recycled holder.
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClick(mData,dataPosition);
                }
            });
        }

        void bindData(PatientEmr data, int position) {
            this.mData = data;
            this.dataPosition = position;
            tvName.setText(patient.getName());
            tvDate.setText(data.getFormatedDate());
            tvTime.setText(data.getFormatedTime());
            tvDescription.setText(data.getDescription());


        }
    }

    protected void onItemClick(PatientEmr emr,int position){

    }
}

/*
 * Lists a patient's vitals entries as rows that show the patient's name with each entry's
 * formatted date and time. setData casts the item at the position to PatientVitals and passes it
 * to the holder's bindData, which records the entry and its position. Tapping anywhere on a row
 * calls onItemClick with that recorded entry and position. The method is empty here, so any
 * response comes from a subclass override.
 */
package com.seldanor.user_interface.adapters.recycler_adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldanor.R;
import com.seldanor.models.Patient;
import com.seldanor.models.PatientVitals;
import com.seldanor.views.XTextView;

public class PrescriptionsAdapter extends BaseRecyclerViewAdapter {

    /**
     * One Patient, fixed at construction. Every row shows this patient's name, whichever
     * PatientVitals item it holds.
     */
    private Patient patient;

    public PrescriptionsAdapter(Context mContext, Patient patient) {
        super(mContext);
        this.patient = patient;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new CustomViewHolder(view);
    }

    /**
     * Reads the entry from mArrayList by position and not from the data argument; a
     * non-PatientVitals element makes the cast throw.
     */
    @Override
    public void setData(RecyclerView.ViewHolder holder, Object data, int position) {
        ((CustomViewHolder) holder).bindData((PatientVitals) mArrayList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mArrayList.size();
    }

    @Override
    public int getView() {
        return R.layout.item_prescriptions;
    }

    protected void onItemClick(PatientVitals data, int position) {
    }

    class CustomViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        XTextView tvName;
        @BindView(R.id.tv_date)
        XTextView tvDate;
        @BindView(R.id.tv_time)
        XTextView tvTime;
        @BindView(R.id.btn_view)
        XTextView btnView;

        PatientVitals mData;
        int dataPosition;

        public CustomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener is on the whole itemView rather than on btnView, and it reads mData and
            // dataPosition when the tap happens.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick(mData, dataPosition);
                }
            });
        }

        void bindData(PatientVitals data, int dataPosition) {
            this.mData = data;
            this.dataPosition = dataPosition;
            // The name comes from the adapter's patient and the date and time come from the entry.
            // With three entries, the same name appears three times beside different timestamps.
            tvName.setText(patient.getName());
            tvDate.setText(data.getFormattedDate());
            tvTime.setText(data.getFormattedTime());
        }
    }

}

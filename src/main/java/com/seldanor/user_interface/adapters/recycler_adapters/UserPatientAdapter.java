/*
 * Lists Patient records in rows showing a circular image, a name and an address, with row taps
 * forwarded to an overridable hook. The row layout and the binding logic match UserAdapter. The
 * base adapter inflates item_user and builds a CustomViewHolder per row, and setData calls
 * bindData with the patient at each position. bindData keeps that patient and its position for the
 * holder's click listener.
 */
package com.seldanor.user_interface.adapters.recycler_adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldanor.R;
import com.seldanor.models.Patient;
import com.seldanor.utilities.StringUtils;
import com.seldanor.utilities.UiHelper;
import com.seldanor.views.XTextView;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserPatientAdapter extends BaseRecyclerViewAdapter {

    public UserPatientAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new CustomViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The base class's list supplies the count; it must contain only Patient objects for
        // setData's cast to succeed.
        return mArrayList.size();
    }

    @Override
    public void setData(RecyclerView.ViewHolder holder, Object object, int position) {
        final CustomViewHolder userViewHolder = (CustomViewHolder) holder;
        // The patient comes from mArrayList at this position, and a non-Patient element fails the
        // cast.
        final Patient mData = (Patient) mArrayList.get(position);
        userViewHolder.bindData(mData, position);
    }

    @Override
    public int getView() {
        return R.layout.item_user;
    }

    protected void onEditButtonClicked() {
    }

    /**
     * Empty hook; subclasses override it to handle a tap on the row bound to this patient and
     * position.
     */
    protected void onItemClick(Patient mData, int dataPosition) {

    }

    class CustomViewHolder extends RecyclerView.ViewHolder {

        int dataPosition;
        Patient mData;
        @BindView(R.id.iv_image)
        CircleImageView ivImage;
        @BindView(R.id.tv_name)
        XTextView tvName;
        @BindView(R.id.tv_address)
        XTextView tvAddress;

        public CustomViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // A single listener is attached per holder, and it reads the fields at click time, so
            // recycled holders report their current patient.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick(mData, dataPosition);
                }
            });
        }

        void bindData(Patient mData, int dataPosition) {
            this.mData = mData;
            this.dataPosition = dataPosition;
            tvName.setText(mData.getName());
            tvAddress.setText(mData.getAddress());
            // With a valid image string the photo loads over a placeholder; otherwise the
            // placeholder drawable is loaded directly. In both cases the width comes from
            // UiHelper.getDeviceWidthInPercentage(50), and a height of 0 keeps the proportions.
            if (StringUtils.isValid(mData.getImage()))
                Picasso.with(mContext).load(mData.getImage())
                        .placeholder(R.drawable.user_placeholder)
                        .resize(UiHelper.getDeviceWidthInPercentage(50), 0).into(ivImage);
            else
                Picasso.with(mContext).load(R.drawable.user_placeholder)
                        .resize(UiHelper.getDeviceWidthInPercentage(50), 0).into(ivImage);

        }

    }
}

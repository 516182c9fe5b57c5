/*
 * Shows Patient records as list rows with a round photo, a name and an address, and passes row
 * taps to a hook that subclasses override. The base adapter inflates the layout returned by
 * getView and asks getViewHolder for a holder. setData then hands the patient at each position to
 * the holder's bindData. bindData stores that patient for the click listener and fills the views.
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

/**
 * Adapter for showing User List items given data.
 */
public class UserAdapter extends BaseRecyclerViewAdapter {

    public UserAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new CustomViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the base class's list. Every element must be a Patient, or
        // the cast in setData fails.
        return mArrayList.size();
    }

    @Override
    public void setData(RecyclerView.ViewHolder holder, Object object, int position) {
        final CustomViewHolder userViewHolder = (CustomViewHolder) holder;
        // The row's patient is looked up by position in mArrayList; an element of any other type
        // throws ClassCastException here.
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
     * Does nothing by default; a subclass overrides it to receive the tapped patient and the
     * position stored at its last bind.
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
            // The listener is set once per holder and reads mData and dataPosition only at tap
            // time, so after recycling it reports whatever bindData stored last.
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
            // A usable image URL is loaded with the placeholder shown meanwhile; otherwise the
            // placeholder drawable itself is loaded. The width comes from
            // UiHelper.getDeviceWidthInPercentage(50), and a height of 0 lets Picasso keep the
            // aspect ratio.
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

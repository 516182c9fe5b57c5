/*
 * Lists users as rows with a round profile picture, full name, email and a call button. setData
 * casts the item at the position to User, and the holder's bindData fills the row, loading the
 * picture through Picasso. A tap on the call button passes the row's last bound user, its position
 * and the button view itself to onCallButtonClicked. That method does nothing unless a subclass
 * overrides it.
 */
package com.seldanor.user_interface.adapters.recycler_adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldanor.R;
import com.seldanor.models.User;
import com.seldanor.utilities.StringUtils;
import com.seldanor.utilities.UiHelper;
import com.seldanor.views.XTextView;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

public class RemoteOnCallAdapter extends BaseRecyclerViewAdapter {

    public RemoteOnCallAdapter(Context mContext) {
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

    @Override
    public void setData(RecyclerView.ViewHolder holder, Object data, int position) {
        ((CustomViewHolder) holder).bindData((User) mArrayList.get(position), position);
    }

    @Override
    public int getView() {
        return R.layout.item_doctor_on_call;
    }

    /**
     * on call button clicked
     *
     * @param data user details
     */
    protected void onCallButtonClicked(User data, int position, View view) {

    }

    class CustomViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_image)
        CircleImageView ivImage;
        @BindView(R.id.tv_name)
        XTextView tvName;
        @BindView(R.id.tv_address)
        XTextView tvAddress;
        @BindView(R.id.btn_call)
        XTextView btnCall;

        User mData;
        int dataPosition;

        public CustomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // mData and dataPosition are read at click time, so a recycled holder reports the user
            // it currently shows. The btnCall argument is the same view that was tapped.
            btnCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onCallButtonClicked(mData, dataPosition, btnCall);
                }
            });
        }

        void bindData(User data, int dataPosition) {
            mData = data;
            this.dataPosition = dataPosition;
            // Joins first and last name with one space, so first X and last Y show as "X Y". The
            // address field shows the email.
            tvName.setText(data.getFirst_name() + " " + data.getLast_name());
            tvAddress.setText(data.getEmail());
            // When profile_pic passes StringUtils.isValid, Picasso loads it and shows the
            // placeholder drawable until it arrives. Otherwise the placeholder itself is loaded,
            // so both branches replace whatever image a recycled row held.
            if (StringUtils.isValid(data.getProfile_pic())) {
                // In resize, the width is UiHelper.getDeviceWidthInPercentage(50) and the height
                // is 0, which Picasso treats as keeping the aspect ratio. mContext here is the
                // adapter's context from the base class.
                Picasso.with(mContext).load(data.getProfile_pic()).placeholder(R.drawable.user_placeholder)
                        .resize(UiHelper.getDeviceWidthInPercentage(50), 0).into(ivImage);
            } else {
                Picasso.with(mContext).load(R.drawable.user_placeholder)
                        .resize(UiHelper.getDeviceWidthInPercentage(50), 0).into(ivImage);

            }
        }
    }

}

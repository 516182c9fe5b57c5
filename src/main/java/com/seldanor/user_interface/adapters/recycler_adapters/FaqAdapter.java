/*
 * Shows FAQ entries as expandable rows, where bindData draws each entry open or closed from its
 * isOpen flag. A tap flips that flag and asks the RecyclerView to rebind that one row, which
 * redraws it in its new state. The open state lives in the FAQ objects themselves, so it survives
 * scrolling and view recycling.
 */
package com.seldanor.user_interface.adapters.recycler_adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldanor.R;
import com.seldanor.models.FAQ;
import com.seldanor.views.XTextView;

public class FaqAdapter extends BaseRecyclerViewAdapter {

    public FaqAdapter(Context mContext ){
        super(mContext);
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new CustomViewHolder(view);
    }

    @Override
    public int getView() {
        return R.layout.item_faq;
    }

    @Override
    public void setData(RecyclerView.ViewHolder holder, Object data, int position) {
        ((CustomViewHolder) holder).bindData((FAQ) data,position);
    }

    @Override
    public int getItemCount() {
        return mArrayList.size();
    }

    class CustomViewHolder extends RecyclerView.ViewHolder {

        FAQ mData;
        int dataPosition;

        @BindView(R.id.tv_title)
        XTextView tvTitle;

        @BindView(R.id.tv_description)
        XTextView tvDescription;

        @BindView(R.id.iv_arrow)
        ImageView ivArrow;

        public CustomViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);

            // toggles the clicked entry between expanded and collapsed
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The loop only acts when i reaches dataPosition. A dataPosition not below
                    // the size of a non-empty list makes the get below throw first.
                    for (int i = 0;i < mArrayList.size();i++){
                        FAQ data = (FAQ) mArrayList.get(dataPosition);
                        if (i == dataPosition){
                            // The flag is flipped on mData, the object last bound to this holder,
                            // and notifyItemChanged then runs bindData again for that position.
                            if (mData.isOpen())
                                mData.setOpen(false);
                            else
                                mData.setOpen(true);
                            mArrayList.set(dataPosition,data);

                            notifyItemChanged(dataPosition);
                            break;
                        }
                    }
                }
            });
        }

        void bindData(FAQ mData, int position) {
            this.mData = mData;
            this.dataPosition = position;

            tvTitle.setText(mData.getTitle());
            tvDescription.setText(mData.getDescription());

            // When open, the description is visible with the down arrow. When closed, the
            // description is set to GONE so the row shrinks, and the right arrow is shown.
            if (mData.isOpen()){
                tvDescription.setVisibility(View.VISIBLE);
                ivArrow.setImageResource(R.drawable.ic_faq_down);
            }else{
                tvDescription.setVisibility(View.GONE);
                ivArrow.setImageResource(R.drawable.ic_faq_arrow_right);
            }

        }
    }
}

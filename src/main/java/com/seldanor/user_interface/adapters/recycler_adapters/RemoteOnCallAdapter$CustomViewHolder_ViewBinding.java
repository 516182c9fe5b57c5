/*
 * Binds the profile image, name, address and call-button views of a
 * RemoteOnCallAdapter.CustomViewHolder row to its fields and clears them on unbind. Lookups happen
 * once in the constructor. unbind refuses a second call by throwing, and otherwise nulls the
 * reference and the four fields.
 */
package com.seldanor.user_interface.adapters.recycler_adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldanor.R;
import com.seldanor.views.XTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class RemoteOnCallAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private RemoteOnCallAdapter.CustomViewHolder target;

  @UiThread
  public RemoteOnCallAdapter$CustomViewHolder_ViewBinding(
      RemoteOnCallAdapter.CustomViewHolder target, View source) {
    this.target = target;

    // The image is requested as a CircleImageView from the circleimageview library. iv_image must
    // be declared with that class in the layout or this lookup throws IllegalStateException.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", XTextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", XTextView.class);
    target.btnCall = Utils.findRequiredViewAsType(source, R.id.btn_call, "field 'btnCall'", XTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RemoteOnCallAdapter.CustomViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvName = null;
    target.tvAddress = null;
    target.btnCall = null;
  }
}

/*
 * Looks up the image, name and address views of a UserPatientAdapter row holder and assigns them
 * to the holder's fields, then releases them on unbind. Each lookup requires the view to exist
 * under its id and to match the declared class. unbind clears the binding's own reference first,
 * so each binding can be unbound only once.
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

public class UserPatientAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private UserPatientAdapter.CustomViewHolder target;

  @UiThread
  public UserPatientAdapter$CustomViewHolder_ViewBinding(UserPatientAdapter.CustomViewHolder target,
      View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", XTextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", XTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserPatientAdapter.CustomViewHolder target = this.target;
    // Calling unbind again after the reference was cleared is reported as an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvName = null;
    target.tvAddress = null;
  }
}

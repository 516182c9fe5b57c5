/*
 * Attaches the photo, name and address views of a UserAdapter row holder to their layout ids, and
 * detaches them again on unbind. The constructor finds each view inside the row's source view,
 * checks it against the expected class and stores it in the holder. unbind nulls the same three
 * fields, and each binding can be unbound only once.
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

public class UserAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private UserAdapter.CustomViewHolder target;

  @UiThread
  public UserAdapter$CustomViewHolder_ViewBinding(UserAdapter.CustomViewHolder target,
      View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", XTextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", XTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserAdapter.CustomViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvName = null;
    target.tvAddress = null;
  }
}

/*
 * Copies four child views of a list row into the adapter's ViewHolder fields and clears them again
 * on unbind. The constructor looks each view up by id and casts it to the field's type. Unbind
 * nulls its own target reference first, so calling it a second time throws instead of clearing
 * twice.
 */
package com.syvonia.branedor.lecturehall.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

public class HealthVideoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HealthVideoAdapter.ViewHolder target;

  @UiThread
  public HealthVideoAdapter$ViewHolder_ViewBinding(HealthVideoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view has another type; the quoted
    // text names the field in that error.
    target.tvHealthTitle = Utils.findRequiredViewAsType(source, R.id.tv_health_title, "field 'tvHealthTitle'", TextView.class);
    target.tvHealthTime = Utils.findRequiredViewAsType(source, R.id.tv_health_time, "field 'tvHealthTime'", TextView.class);
    target.tvVideoTime = Utils.findRequiredViewAsType(source, R.id.tv_video_time, "field 'tvVideoTime'", TextView.class);
    target.ivVideoShow = Utils.findRequiredViewAsType(source, R.id.iv_video_show, "field 'ivVideoShow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthVideoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHealthTitle = null;
    target.tvHealthTime = null;
    target.tvVideoTime = null;
    target.ivVideoShow = null;
  }
}

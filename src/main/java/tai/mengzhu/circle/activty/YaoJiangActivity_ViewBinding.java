/*
 * Binds YaoJiangActivity's six view fields to their layout ids once the layout is inflated; it
 * attaches no listeners, since the activity sets its own click handlers in initView.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eamods.duyou.hez.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class YaoJiangActivity_ViewBinding implements Unbinder {
  @UiThread
  public YaoJiangActivity_ViewBinding(YaoJiangActivity target, View source) {
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    // The slot fields map to ids slot1 to slot3, not to the field names, so renaming those ids
    // needs a matching change here. Each required lookup throws if the view is missing or of
    // another class.
    target.tv_slot1 = Utils.findRequiredViewAsType(source, R.id.slot1, "field 'tv_slot1'", TextView.class);
    target.tv_slot2 = Utils.findRequiredViewAsType(source, R.id.slot2, "field 'tv_slot2'", TextView.class);
    target.tv_slot3 = Utils.findRequiredViewAsType(source, R.id.slot3, "field 'tv_slot3'", TextView.class);
    target.btn_spin = Utils.findRequiredViewAsType(source, R.id.btn_spin, "field 'btn_spin'", QMUIAlphaImageButton.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
  }

  public void unbind() {
  }
}

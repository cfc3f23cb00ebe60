/*
 * Looks up the top bar and the RecyclerView in the inflated layout and stores them in ZcActivity's
 * fields. If either id is missing or of the wrong class, binding throws before initView uses
 * them.
 */
package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eamods.duyou.hez.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ZcActivity_ViewBinding implements Unbinder {
  @UiThread
  public ZcActivity_ViewBinding(ZcActivity target, View source) {
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  public void unbind() {
  }
}

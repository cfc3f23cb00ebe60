/*
 * Wires a ShuduActivity to its inflated layout. The constructor looks up four views by id and
 * stores them in the activity's fields. It then routes clicks on four more ids to the activity's
 * single onClick method, which must tell them apart by the view passed in. Every lookup is
 * required, so a layout missing any of these ids fails during binding rather than later.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eamods.duyou.hez.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.mengzhu.circle.view.shudu.ShuduView;

public class ShuduActivity_ViewBinding implements Unbinder {
  @UiThread
  public ShuduActivity_ViewBinding(final ShuduActivity target, View source) {
    // Each lookup throws if the id is absent or the view is not of the given class; the quoted
    // text names the field in that error.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.shuduView = Utils.findRequiredViewAsType(source, R.id.shudu, "field 'shuduView'", ShuduView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.timer = Utils.findRequiredViewAsType(source, R.id.time, "field 'timer'", Chronometer.class);
    // The debouncing wrapper drops a further click on any debounced view until the main thread has
    // handled the previous one, so a fast double tap reaches onClick once.
    Utils.findRequiredView(source, R.id.qib_answer, "method 'onClick'")
        .setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View v) {
            target.onClick(v);
          }
        });
    Utils.findRequiredView(source, R.id.qib_withdraw, "method 'onClick'")
        .setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View v) {
            target.onClick(v);
          }
        });
    Utils.findRequiredView(source, R.id.qib_refresh, "method 'onClick'")
        .setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View v) {
            target.onClick(v);
          }
        });
    Utils.findRequiredView(source, R.id.illustrate, "method 'onClick'")
        .setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View v) {
            target.onClick(v);
          }
        });
  }

  public void unbind() {
  }
}

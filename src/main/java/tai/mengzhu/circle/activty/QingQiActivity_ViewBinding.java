/*
 * Assigns QingQiActivity's topBar and fl fields from views found by id in source, typed as
 * QMUITopBarLayout and FrameLayout, and adds no click handlers.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eamods.duyou.hez.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class QingQiActivity_ViewBinding implements Unbinder {

    @UiThread
    public QingQiActivity_ViewBinding(QingQiActivity target, View source) {
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
    }

    @Override
    public void unbind() {
    }
}

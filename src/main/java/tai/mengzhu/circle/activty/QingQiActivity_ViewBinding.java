/*
 * Assigns QingQiActivity's topBar and fl fields from views found by id in source, typed as
 * QMUITopBarLayout and FrameLayout, and adds no click handlers.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.eamods.duyou.hez.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class QingQiActivity_ViewBinding implements Unbinder {

    @UiThread
    public QingQiActivity_ViewBinding(QingQiActivity target, View source) {
        target.topBar = c_2.c(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.fl = c_2.c(source, R.id.fl, "field 'fl'", FrameLayout.class);
    }
}

/*
 * Connects LevelsActivity to its layout: it assigns the topbar field and sends clicks from the
 * five buttons qib1 to qib5 to the same onClick method. onClick tells the buttons apart by reading
 * the id of the clicked view.
 */
package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.b.b_2;
import butterknife.b.c_2;

import com.eamods.duyou.hez.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class LevelsActivity_ViewBinding implements Unbinder {

    @UiThread
    public LevelsActivity_ViewBinding(LevelsActivity target, View source) {
        // LevelsActivity.initView sets the title and back listener on topbar, so this field must
        // be assigned before that runs.
        target.topbar = c_2.c(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        // Each listener passes the clicked view itself, which is what lets the single onClick
        // choose the level by id.
        c_2.b(source, R.id.qib1, "method 'onClick'").setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                target.onClick(v);
            }
        });
        c_2.b(source, R.id.qib2, "method 'onClick'").setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                target.onClick(v);
            }
        });
        c_2.b(source, R.id.qib3, "method 'onClick'").setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                target.onClick(v);
            }
        });
        c_2.b(source, R.id.qib4, "method 'onClick'").setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                target.onClick(v);
            }
        });
        c_2.b(source, R.id.qib5, "method 'onClick'").setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                target.onClick(v);
            }
        });
    }
}

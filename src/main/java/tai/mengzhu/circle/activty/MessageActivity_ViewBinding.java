/*
 * Connects MessageActivity to its layout: it assigns the five view fields that bindData writes to.
 * It also makes a click on R.id.cl call MessageActivity.onClick, which closes the screen. bindData
 * runs from initView, so these fields must be set before then.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.b.b_2;
import butterknife.b.c_2;

import com.eamods.duyou.hez.R;

public class MessageActivity_ViewBinding implements Unbinder {

    @UiThread
    public MessageActivity_ViewBinding(MessageActivity target, View source) {
        target.tv_name = c_2.c(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_message = c_2.c(source, R.id.tv_message, "field 'tv_message'", TextView.class);
        target.tv_date = c_2.c(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        target.tv_time = c_2.c(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        // The background view is kept as a plain View because bindData only changes its background
        // resource.
        target.view_mesg_bg = c_2.b(source, R.id.view_mesg_bg, "field 'view_mesg_bg'");
        c_2.b(source, R.id.cl, "method 'onClick'").setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                // The click handler takes no arguments, so the clicked view is not passed on.
                target.onClick();
            }
        });
    }
}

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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eamods.duyou.hez.R;

public class MessageActivity_ViewBinding implements Unbinder {

    @UiThread
    public MessageActivity_ViewBinding(MessageActivity target, View source) {
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        // The background view is kept as a plain View because bindData only changes its background
        // resource.
        target.view_mesg_bg = Utils.findRequiredView(source, R.id.view_mesg_bg, "field 'view_mesg_bg'");
        Utils.findRequiredView(source, R.id.cl, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The click handler takes no arguments, so the clicked view is not passed on.
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
    }
}

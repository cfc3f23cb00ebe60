/*
 * Shows ZhutiContent cards that flip through three stages held in islocat: stages 0 and 2 hide the
 * content text behind a picture, and stage 1 shows the text on its own background. A tap reports
 * the position to the listener and starts a one-second flip; at its end the stage rises by one and
 * the row is rebound to show it. The nested ItemClickListener is also the callback type GwAdapter
 * uses.
 */
package tai.mengzhu.circle.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.eamods.duyou.hez.R;

import tai.mengzhu.circle.entity.ZhutiContent;

public class WdAdapter extends BaseQuickAdapter<ZhutiContent, BaseViewHolder> {

    public WdAdapter() {
        super(R.layout.item_sswd, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZhutiContent item) {
        helper.setText(R.id.tv, item.getContent());
        switch (item.getIslocat()) {
            case 0:
                helper.setImageResource(R.id.bg, R.mipmap.fp_wfp);
                helper.setVisible(R.id.tv, false);
                break;
            case 1:
                helper.setImageResource(R.id.bg, R.mipmap.fp_jg);
                helper.setVisible(R.id.tv, true);
                break;
            case 2:
                helper.setImageResource(R.id.bg, R.mipmap.fp_yfk);
                helper.setVisible(R.id.tv, false);
                break;

        }
       	ImageView iv = helper.getView(R.id.bg);
        ObjectAnimator animator = ObjectAnimator.ofFloat(iv, "rotationY", 0f, 180f);
        animator.setDuration(1000);
        animator.setInterpolator(new AccelerateInterpolator());

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The cap holds a card at stage 2: starting from 0, two flips reach 2, and later
                // taps still animate but change nothing.
                if (item.getIslocat() != 2) {
                    item.setIslocat(item.getIslocat() + 1);
                    notifyItemChanged(getItemPosition(item));
                }

            }
        });

        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(getItemPosition(item));
                animator.start();
            }
        });
    }

    private ItemClickListener listener;

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the adapter position of the tapped card, before the card's flip animation starts.
     */
    public interface ItemClickListener {
        void onItemClick(int pos);

    }
}

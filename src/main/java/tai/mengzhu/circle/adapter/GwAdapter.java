/*
 * Drives a grid of flip cards whose face depends on each TimuEntity's islocat state of 0, 1 or 2.
 * Tapping a card reports its position, then spins the image 180 degrees over one second. When the
 * spin ends, the state advances by one unless it is already 2, and the row is rebound so convert
 * shows the new face.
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

import tai.mengzhu.circle.entity.TimuEntity;

public class GwAdapter extends BaseQuickAdapter<TimuEntity, BaseViewHolder> {
    /**
     * Defaults to 0. Setting it does not rebind any rows, so the change shows only once the
     * affected rows are bound again.
     */
    private int selectedPosition;

    public GwAdapter() {
        super(R.layout.item_gw, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, TimuEntity item) {
        // The label is the item's position, so the third card reads "2".
        helper.setText(R.id.tv, "" + getItemPosition(item));
        switch (item.getIslocat()) {
            case 0:
                helper.setImageResource(R.id.bg, R.mipmap.gw_ic1);
                helper.setVisible(R.id.tv, false);
                break;
            case 1:
                // In state 1, the card at selectedPosition shows its own face with the label
                // hidden.
                if (getItemPosition(item) == selectedPosition) {
                    helper.setVisible(R.id.tv, false);
                    helper.setImageResource(R.id.bg, R.mipmap.gw_ic3);
                } else {
                    helper.setVisible(R.id.tv, true);
                    helper.setImageResource(R.id.bg, R.mipmap.gw_ic2);
                }
                break;
            case 2:
                helper.setImageResource(R.id.bg, R.mipmap.gw_ic1);
                helper.setVisible(R.id.tv, false);
                break;
        }

       	ImageView iv = helper.getView(R.id.bg);
        // Every bind makes a fresh animator and click listener, replacing those on the recycled
        // view.
        ObjectAnimator animator = ObjectAnimator.ofFloat(iv, "rotationY", 0f, 180f);
        animator.setDuration(1000);
        animator.setInterpolator(new AccelerateInterpolator());

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (item.getIslocat() != 2) {
                    item.setIslocat(item.getIslocat()+1);
                    notifyItemChanged(getItemPosition(item));
                }

            }
        });

        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called before the animation starts, and it must already have
                // been set through setListener.
                listener.onItemClick(getItemPosition(item));
                animator.start();
            }
        });
    }

    private WdAdapter.ItemClickListener listener;

    public void setListener(WdAdapter.ItemClickListener listener) {
        this.listener = listener;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }
}

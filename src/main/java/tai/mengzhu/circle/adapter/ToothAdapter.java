/*
 * Draws each ToothModel as a button in item_tooth, whose background shows the top or bottom image
 * according to isTop.
 */
package tai.mengzhu.circle.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.eamods.duyou.hez.R;

import tai.mengzhu.circle.entity.ToothModel;

public class ToothAdapter extends BaseQuickAdapter<ToothModel, BaseViewHolder> {

    public ToothAdapter() {
        super(R.layout.item_tooth, null);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ToothModel model) {

        holder.setBackgroundResource(R.id.btn, model.isTop ? R.mipmap.tooth_top : R.mipmap.tooth_down);
        View btn = holder.getView(R.id.btn);
        // Done teeth become INVISIBLE rather than GONE, so they keep their space and the row
        // layout does not shift.
        btn.setVisibility(model.isDone ? View.INVISIBLE : View.VISIBLE);

    }
}

/*
 * Binds each ZcModel to zc_item, drawing the model's single image into both img1 and img2 and
 * writing its level into the tv text view.
 */
package tai.mengzhu.circle.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.eamods.duyou.hez.R;

import tai.mengzhu.circle.entity.ZcModel;

public class ZcAdapter extends BaseQuickAdapter<ZcModel, BaseViewHolder> {

    public ZcAdapter() {
        super(R.layout.zc_item, null);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ZcModel model) {
        holder.setImageResource(R.id.img1,model.getImg());
        holder.setImageResource(R.id.img2,model.getImg());
        holder.setText(R.id.tv,model.getLevel());

    }
}

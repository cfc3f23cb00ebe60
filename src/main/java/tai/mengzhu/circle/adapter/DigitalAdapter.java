/*
 * Renders each SubModel as a digit tile in item_acount: the background reflects getIsRight, and
 * the text shows getCheckPos unless the model's type hides it.
 */
package tai.mengzhu.circle.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.eamods.duyou.hez.R;

import java.util.List;

import tai.mengzhu.circle.entity.SubModel;

public class DigitalAdapter extends BaseQuickAdapter<SubModel, BaseViewHolder> {
    public DigitalAdapter(List<SubModel> data) {
        super(R.layout.item_acount, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, SubModel model) {
        TextView textView = baseViewHolder.getView(R.id.tv);
        int isRight = model.getIsRight();
        // Only 0 selects the normal background; any other value, negative ones included, selects
        // the highlighted one.
        if (isRight == 0) {
            textView.setBackgroundResource(R.mipmap.nor_digital_bg);
        } else {
            textView.setBackgroundResource(R.mipmap.sel_digital_bg);
        }
        // Type 2 blanks the tile; otherwise the number is shown, so a checkPos of 7 displays "7".
        if (model.getType() == 2) {
            textView.setText("");
        } else {
            textView.setText(String.valueOf(model.getCheckPos()));
        }
    }
}

/*
 * Lists the DataModel levels given at construction, each with its image and level text. A lock
 * icon appears only while the model's isLock is 0.
 */
package tai.mengzhu.circle.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.eamods.duyou.hez.R;

import java.util.List;

import tai.mengzhu.circle.entity.DataModel;

public class ZhaoChaAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {


    public ZhaoChaAdapter(List<DataModel> list){
        super(R.layout.item_zc,list);
    }
    @Override
    protected void convert(@NonNull BaseViewHolder holder, DataModel model) {
       holder.setImageResource(R.id.iv,model.getImg());
        holder.setText(R.id.level,model.getLevel());
        ImageView lock = holder.getView(R.id.lock);
        // For any non-zero isLock, GONE removes the lock icon from the layout entirely.
        lock.setVisibility(model.getIsLock()==0?View.VISIBLE:View.GONE);
    }
}

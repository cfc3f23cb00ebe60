/*
 * One spot-the-difference level of ZcModel.getMain1(), picked by "pos": its name and its picture
 * twice, under a top bar titled with "type".
 */
package tai.mengzhu.circle.activty;

import android.widget.ImageView;
import android.widget.TextView;

import com.eamods.duyou.hez.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.entity.ZcModel;

public class ZhaoChaActivity extends AdActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_zhaocha;
    }

    @Override
    protected void initView() {
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle(getIntent().getStringExtra("type"));
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        ZcModel level = ZcModel.getMain1().get(getIntent().getIntExtra("pos", 0));
        ((ImageView) findViewById(R.id.img1)).setImageResource(level.getImg());
        ((ImageView) findViewById(R.id.img2)).setImageResource(level.getImg());
        ((TextView) findViewById(R.id.tv)).setText(level.getLevel());
    }
}

/*
 * Shows a vertical list of levels built from ZcModel.getMain1() and opens ZhaoChaActivity for the
 * tapped row, passing "入门" as the type and the row index as pos. A click on the top bar's view
 * returned by addLeftBackImageButton() finishes the screen.
 */
package tai.mengzhu.circle.activty;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.eamods.duyou.hez.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adapter.ZcAdapter;
import tai.mengzhu.circle.entity.ZcModel;

public class ZcActivity extends AdActivity {
    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    private ZcAdapter adapter;

    private void initAdapter() {
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new ZcAdapter();
        rv.setAdapter(adapter);

        adapter.setList(ZcModel.getMain1());
        // position is the row's index in the adapter, so the first row sends pos 0; the lambda's
        // adapter parameter shadows the field.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(mContext, ZhaoChaActivity.class);
            intent.putExtra("type", "入门");
            intent.putExtra("pos",position );
            startActivity(intent);
        });


    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zc;
    }
    @Override
    protected void initView() {
        topbar.setTitle("来找茬");
        topbar.addLeftBackImageButton().setOnClickListener(v -> onBackClick(v));
        initAdapter();
    }
}

/*
 * A number drill level: the numbers 1 to side² shuffled in a grid, tapped in ascending order. In the
 * memory game (type 2) the numbers hide once 1 is tapped, and each shows again when it is tapped in
 * order.
 */
package tai.mengzhu.circle.activty;

import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eamods.duyou.hez.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adapter.DigitalAdapter;
import tai.mengzhu.circle.entity.SubModel;

public class DigitalActivity extends AdActivity {
    private final List<SubModel> tiles = new ArrayList<>();
    private DigitalAdapter adapter;
    private int type;
    /**
     * The number that the next right tap hits.
     */
    private int next = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jylist;
    }

    @Override
    protected void initView() {
        type = getIntent().getIntExtra("type", 1);
        int side = getIntent().getIntExtra("pos", 0) + 3;
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle(type == 2 ? "记忆游戏" : "数字训练");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        for (int i = 1; i <= side * side; i++) {
            tiles.add(new SubModel(i, 1));
        }
        Collections.shuffle(tiles);
        adapter = new DigitalAdapter(tiles);
        adapter.setOnItemClickListener((a, view, position) -> onTileClick(adapter.getItem(position)));
        RecyclerView grid = findViewById(R.id.listrv);
        grid.setLayoutManager(new GridLayoutManager(this, side));
        grid.setAdapter(adapter);
    }

    private void onTileClick(SubModel tile) {
        if (tile.getCheckPos() != next) {
            Toast.makeText(this, "点错了，请按从小到大的顺序点击", Toast.LENGTH_SHORT).show();
            return;
        }
        if (type == 2 && next == 1) {
            for (SubModel other : tiles) {
                other.setType(2);
            }
        }
        tile.setIsRight(1);
        tile.setType(1);
        adapter.notifyDataSetChanged();
        if (next++ == tiles.size()) {
            Toast.makeText(this, "恭喜过关！", Toast.LENGTH_SHORT).show();
        }
    }
}

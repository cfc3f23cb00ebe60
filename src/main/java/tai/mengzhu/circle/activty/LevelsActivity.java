/*
 * Shows five level buttons and a top bar whose back button finishes the screen. A button tap is
 * turned into a list index from 0 to 4, and ShuduActivity starts with the matching DataModel from
 * LevelDataSource.getLevels(). LevelsActivity_ViewBinding fills topbar and routes the five button
 * clicks to onClick.
 */
package tai.mengzhu.circle.activty;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.eamods.duyou.hez.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.util.LevelDataSource;

public class LevelsActivity extends AdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    /**
     * Holds the index used for the last tap; it is overwritten on every click.
     */
    private int selectedLevel = -1;

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_levels;
    }

    @Override
    protected void initView() {
        topbar.setTitle("趣味数独");
        topbar.addLeftBackImageButton().setOnClickListener(view -> onBackClick(view));
    }


    @OnClick
    public void onClick(View view) {
        selectedLevel = view.getId();
        // Each button id maps to a list index, e.g. qib3 gives 2, which picks the third level in
        // LevelDataSource.getLevels().
        switch (view.getId()) {
            case R.id.qib1:
                selectedLevel = 0;
                break;
            case R.id.qib2:
                selectedLevel = 1;
                break;
            case R.id.qib3:
                selectedLevel = 2;
                break;
            case R.id.qib4:
                selectedLevel = 3;
                break;
            case R.id.qib5:
                selectedLevel = 4;
                break;
            default:
                break;
        }
        ShuduActivity.start(mContext, LevelDataSource.getLevels().get(selectedLevel));
    }
}

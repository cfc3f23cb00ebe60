/*
 * A sudoku level: the board, the level's name and a timer that runs from when the puzzle shows until
 * it is solved. The buttons fill in the answer, take back the last entry, start again and explain
 * the rules.
 */
package tai.mengzhu.circle.activty;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.Chronometer;
import android.widget.TextView;
import android.widget.Toast;

import com.eamods.duyou.hez.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.entity.DataModel;
import tai.mengzhu.circle.view.shudu.ShuduView;

public class ShuduActivity extends AdActivity {
    private static final String RULES = "在空格中填入1到9，使每一行、每一列和每个粗线宫内的数字都不重复。"
            + "点一个空格选择数字或清除；题目给出的数字不能修改。";
    QMUITopBarLayout topbar;
    ShuduView shuduView;
    TextView title;
    Chronometer timer;

    /**
     * The level goes in as a Serializable extra, which DataModel allows, and initView reads it
     * back under the same "level" key.
     */
    public static void start(Context context, DataModel level) {
        context.startActivity(new Intent(context, ShuduActivity.class).putExtra("level", level));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shudu;
    }

    @Override
    protected void initView() {
        // The level extra must be present: its name fills the title and its puzzle fills the
        // board.
        DataModel level = (DataModel) getIntent().getSerializableExtra("level");
        topbar.setTitle("趣味数独");
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        title.setText(level.getLevel());
        // The board runs this listener directly from enter and showAnswer, so it has to be set
        // before the first tap.
        shuduView.setOnSolvedListener(this::onSolved);
        shuduView.load(level.getPuzzle());
        restartTimer();
    }

    private void restartTimer() {
        // A Chronometer shows elapsedRealtime minus its base, so a base of now makes it count from
        // 00:00.
        timer.setBase(SystemClock.elapsedRealtime());
        timer.start();
    }

    private void onSolved() {
        // Stopping freezes the shown time; showAnswer ends here too, since it also runs the solved
        // listener.
        timer.stop();
        Toast.makeText(this, "恭喜，数独完成！", Toast.LENGTH_SHORT).show();
    }

    /**
     * Chooses the action by the clicked view's id; ids not listed do nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.qib_answer:
                shuduView.showAnswer();
                break;
            case R.id.qib_withdraw:
                shuduView.undo();
                break;
            case R.id.qib_refresh:
                // Clearing puts back only the given digits and empties the undo history, so the
                // timer starts over with the board.
                shuduView.clear();
                restartTimer();
                break;
            case R.id.illustrate:
                new AlertDialog.Builder(this).setTitle("说明").setMessage(RULES).setPositiveButton("知道了", null).show();
                break;
            default:
                break;
        }
    }
}

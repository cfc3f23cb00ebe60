/*
 * The launcher: a button for each top-level screen.
 */
package tai.mengzhu.circle.activty;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

public class MainActivity extends Activity {
    /**
     * Entries 0 and 1 open JylistActivity; each later entry i opens SCREENS[i - 2], so ENTRIES
     * must stay two longer than SCREENS and in the same order.
     */
    private static final String[] ENTRIES = {"数字训练", "记忆游戏", "趣味数独", "来找茬", "抽奖机", "QingQi"};
    /**
     * The screens of the entries after the first two, which open JylistActivity.
     */
    private static final Class<?>[] SCREENS = {LevelsActivity.class, ZcActivity.class, YaoJiangActivity.class, QingQiActivity.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout entries = new LinearLayout(this);
        entries.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < ENTRIES.length; i++) {
            Button entry = new Button(this);
            entry.setText(ENTRIES[i]);
            // A copy of i that does not change, so the click lambda can capture it.
            int index = i;
            entry.setOnClickListener(v -> open(index));
            entries.addView(entry);
        }
        setContentView(entries);
    }

    private void open(int entry) {
        // Entry 0 passes type 1 (数字训练) and entry 1 passes type 2 (记忆游戏); e.g. entry 4 (抽奖机) opens
        // SCREENS[2], YaoJiangActivity.
        if (entry < 2) {
            JylistActivity.Companion.start(this, entry + 1);
        } else {
            startActivity(new Intent(this, SCREENS[entry - 2]));
        }
    }
}

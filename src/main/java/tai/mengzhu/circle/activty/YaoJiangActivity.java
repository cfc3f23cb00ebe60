/*
 * Runs a three-reel draw screen. A spin click stops old reels, resets a counter and starts one
 * self-rescheduling animation per reel on the main-thread handler; each reel cycles random entries
 * before settling on a final one, and the third reel to settle shows a toast with the three texts
 * joined. initView replaces the fixed choice list with the content column of stored rows titled
 * "抽奖", whose first row also supplies the header text; tapping the header opens the editor and
 * closes this screen.
 */
package tai.mengzhu.circle.activty;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.eamods.duyou.hez.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.litepal.LitePal;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.entity.ChoujiangContent;

public class YaoJiangActivity extends AdActivity {
    @BindView(R.id.btn_spin)
    QMUIAlphaImageButton btn_spin;

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    @BindView(R.id.tv_1)
    TextView tv_1;

    @BindView(R.id.slot1)
    TextView tv_slot1;
    @BindView(R.id.slot2)
    TextView tv_slot2;
    @BindView(R.id.slot3)
    TextView tv_slot3;
    private Runnable spinRunnable;
    private List<String> meats = Arrays.asList("牛肉", "猪肉", "羊肉", "鱼肉", "鸡肉");
    private Handler handler = new Handler();
    /**
     * Counts the reels that have settled in the current spin; it is reset on every spin click and
     * compared against 3.
     */
    private int spinCount = 0; // 转动次数计数器
    private int spinDelay = 100; // 转动动画延迟时间

    private void showResult() {
        // 显示抽奖结果
        String result = tv_slot1.getText().toString() + tv_slot2.getText().toString() + tv_slot3.getText().toString();
        Toast.makeText(this, "抽奖结果是:" + result, Toast.LENGTH_SHORT).show();
    }

    private String randomMeat() {
        Random random = new Random();
        return meats.get(random.nextInt(meats.size()));
    }

    private boolean isSpinComplete() {
        // Because of the pre-increment, only the third call in a spin returns true. Later calls
        // see 4, 5 and so on and stay false until resetSpinCount.
        return ++spinCount == 3;
    }

    private void resetSpinCount() {
        spinCount = 0;
    }

    private void startSlotAnimation(TextView slot) {
        spinRunnable = new Runnable() {
            int count = 0;
            @Override
            public void run() {
                // Each reel runs 21 times. Passes with count 0 to 19 show a random entry and
                // reschedule after spinDelay, so at 100 ms the reel flickers for about two seconds
                // before the 21st pass sets its final entry.
                if (count++ < 20) {
                    slot.setText(meats.get(new Random().nextInt(meats.size())));
                    handler.postDelayed(this, spinDelay);
                } else {
                    slot.setText(randomMeat());
                    if (isSpinComplete()) {
                        showResult();
                    }
                }
            }
        };
        handler.post(spinRunnable);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onSpinClick(View view) {
        handler.removeCallbacksAndMessages(null);
        resetSpinCount();
        startSlotAnimation(tv_slot1);
        startSlotAnimation(tv_slot2);
        startSlotAnimation(tv_slot3);
    }

    /**
     * 启动编辑抽奖内容界面
     */
    private void onTitleClick(View view) {
        EditChoujiangActivity.Companion.start(mActivity, "抽奖", true);
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yaojiang;
    }

    @Override
    protected void initView() {
        topBar.setTitle("抽奖机");
        topBar.addLeftBackImageButton().setOnClickListener(v -> onBackClick(v));

        btn_spin.setOnClickListener(v -> onSpinClick(v));
				tv_1.setOnClickListener(v -> onTitleClick(v));

       // The header is read from the first matching row, so at least one row must exist. The same
       // rows must also yield a non-empty list, because the random picks index into it.
       List<ChoujiangContent> contentList = LitePal.where("title = ?",
				"抽奖")
		   .find(ChoujiangContent.class);
       tv_1.setText(contentList.get(0).getHeader());

				// 获取content数据
        List<String> contentStrings = new ArrayList<>();
        for (ChoujiangContent content : contentList) {
            if (content != null) {
                contentStrings.add(content.getContent());
            }
        }
        meats = contentStrings;
    }
}

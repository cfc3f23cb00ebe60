/*
 * Robolectric tests that bind the flip-card, word-card, tooth and level adapters in a real
 * RecyclerView and check what each row shows. show hosts the list in the fl container of a
 * QingQiActivity and idles the main looper so the rows get laid out. row, art and card then read a
 * row's views back, with art turning a drawable into the resource id it was made from. flip clicks
 * a card and lets delayed work run. Each test then checks the pictures, text and visibility, and
 * for the card adapters also the state changes and the tapped positions passed to the listener.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eamods.duyou.hez.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tai.mengzhu.circle.activty.QingQiActivity;
import tai.mengzhu.circle.adapter.GwAdapter;
import tai.mengzhu.circle.adapter.ToothAdapter;
import tai.mengzhu.circle.adapter.WdAdapter;
import tai.mengzhu.circle.adapter.ZhaoChaAdapter;
import tai.mengzhu.circle.entity.DataModel;
import tai.mengzhu.circle.entity.TimuEntity;
import tai.mengzhu.circle.entity.ToothModel;
import tai.mengzhu.circle.entity.ZhutiContent;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
    /**
     * Every position the adapter under test reports to its listener, in order.
     */
    private final List<Integer> taps = new ArrayList<>();
    private RecyclerView list;

    private void show(RecyclerView.Adapter<?> adapter) {
        // QingQiActivity is used only as a host, since its fl container starts empty.
        QingQiActivity screen = Robolectric.buildActivity(QingQiActivity.class).setup().get();
        list = new RecyclerView(screen);
        list.setLayoutManager(new LinearLayoutManager(screen));
        list.setAdapter(adapter);
        ((FrameLayout) screen.findViewById(R.id.fl)).addView(list);
        // Without idling, the RecyclerView would not have laid out its rows, and
        // findViewHolderForAdapterPosition would find nothing.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View row(int position, int id) {
        // Works only for positions that have been laid out, which holds for the few rows these
        // tests show.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static int art(Drawable drawable) {
        // Robolectric's shadow keeps the resource id the drawable was created from, so pictures
        // compare as ints.
        return shadowOf(drawable).getCreatedFromResId();
    }

    /** The card's picture, and its text or "" while the text is hidden. */
    private String card(int position) {
        TextView text = (TextView) row(position, R.id.tv);
        // E.g. a visible text "香蕉" over the fp_jg picture gives fp_jg's id followed by "香蕉"; a
        // hidden text adds nothing.
        return art(((ImageView) row(position, R.id.bg)).getDrawable()) + (text.getVisibility() == View.VISIBLE ? text.getText().toString() : "");
    }

    private void flip(int position) {
        row(position, R.id.bg).performClick();
        // Idling for two seconds also runs work the click posts with a delay, before the row is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void flipCardsShowTheirStateAndRiseByOneUpToTwo() {
        List<TimuEntity> cards = new ArrayList<>();
        for (int state : new int[]{0, 1, 1, 2}) {
            cards.add(new TimuEntity());
            cards.get(cards.size() - 1).setIslocat(state);
        }
        GwAdapter adapter = new GwAdapter();
        adapter.setListener(taps::add);
        adapter.setSelectedPosition(1);
        adapter.setList(cards);
        show(adapter);
        // Position 1, the selected card in state 1, shows gw_ic3 with no text; position 2, also in
        // state 1 but not selected, shows gw_ic2 and its text "2". States 0 and 2 both show gw_ic1
        // without text.
        assertEquals(Arrays.asList(R.mipmap.gw_ic1 + "", R.mipmap.gw_ic3 + "", R.mipmap.gw_ic2 + "2", R.mipmap.gw_ic1 + ""),
                Arrays.asList(card(0), card(1), card(2), card(3)));
        // Flipping raises state 0 to 1 but leaves state 2 at 2, and the listener gets both tapped
        // positions.
        flip(0);
        flip(3);
        assertEquals(Arrays.asList(0, 3), taps);
        assertEquals(1, cards.get(0).getIslocat());
        assertEquals(2, cards.get(3).getIslocat());
    }

    @Test
    public void wordCardsShowTheirTextOnlyInStateOne() {
        List<ZhutiContent> cards = Arrays.asList(new ZhutiContent("苹果"), new ZhutiContent("香蕉"));
        WdAdapter adapter = new WdAdapter();
        adapter.setListener(taps::add);
        adapter.setList(cards);
        show(adapter);
        // State 0 is face down: fp_wfp and no text.
        assertEquals(R.mipmap.fp_wfp + "", card(0));
        flip(1);
        assertEquals(R.mipmap.fp_jg + "香蕉", card(1));
        // Two more flips take the card from 1 to 2; state 2 shows fp_yfk and hides the text again.
        flip(1);
        flip(1);
        assertEquals(R.mipmap.fp_yfk + "", card(1));
        // Every flip reports position 1, the one that stays at state 2 included.
        assertEquals(Arrays.asList(1, 1, 1), taps);
    }

    @Test
    public void teethAreDrawnTopOrBottomAndADoneToothKeepsItsSpace() {
        ToothModel top = new ToothModel();
        top.isTop = true;
        ToothModel doneBottom = new ToothModel();
        doneBottom.isDone = true;
        ToothAdapter adapter = new ToothAdapter();
        adapter.setList(Arrays.asList(top, doneBottom));
        show(adapter);
        assertEquals(R.mipmap.tooth_top, art(row(0, R.id.btn).getBackground()));
        assertEquals(View.VISIBLE, row(0, R.id.btn).getVisibility());
        assertEquals(R.mipmap.tooth_down, art(row(1, R.id.btn).getBackground()));
        // A done tooth is INVISIBLE rather than GONE, so its row keeps its space.
        assertEquals(View.INVISIBLE, row(1, R.id.btn).getVisibility());
    }

    @Test
    public void levelsShowTheLockOnlyWhileLocked() {
        // The puzzles are empty strings because the adapter reads only the picture, name and lock.
        show(new ZhaoChaAdapter(Arrays.asList(new DataModel(R.mipmap.level1, "入门", 0, ""), new DataModel(R.mipmap.level2, "简单", 1, ""))));
        assertEquals(R.mipmap.level1, art(((ImageView) row(0, R.id.iv)).getDrawable()));
        assertEquals("简单", ((TextView) row(1, R.id.level)).getText().toString());
        assertEquals(View.VISIBLE, row(0, R.id.lock).getVisibility());
        assertEquals(View.GONE, row(1, R.id.lock).getVisibility());
    }
}

/*
 * Robolectric test for the spot-the-difference screens. ZcActivity lists six levels. Tapping the
 * third row opens ZhaoChaActivity titled 入门, labelled 第3关, with level3 in both images. The back
 * button of that screen then finishes it.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eamods.duyou.hez.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tai.mengzhu.circle.activty.ZcActivity;
import tai.mengzhu.circle.activty.ZhaoChaActivity;

@RunWith(RobolectricTestRunner.class)
public class ZhaoChaTest {
    @Test
    public void theListOpensTheTappedLevel() throws Exception {
        ZcActivity list = Robolectric.buildActivity(ZcActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv);
        assertEquals(6, rows.getAdapter().getItemCount());
        // getChildAt(2) is the third row that is laid out. Its img2 shows level3, so row index i
        // stands for level i + 1.
        assertEquals(R.mipmap.level3, shadowOf(((ImageView) rows.getChildAt(2).findViewById(R.id.img2)).getDrawable()).getCreatedFromResId());
        rows.getChildAt(2).performClick();
        ZhaoChaActivity level = Screens.next(list);
        // The top bar shows 入门 for this level, read through Screens.title.
        assertEquals("入门", Screens.title(level));
        assertEquals("第3关", ((TextView) level.findViewById(R.id.tv)).getText().toString());
        for (int image : new int[]{R.id.img1, R.id.img2}) {
            assertEquals(R.mipmap.level3, shadowOf(((ImageView) level.findViewById(image)).getDrawable()).getCreatedFromResId());
        }
        Screens.back(level);
        assertTrue(level.isFinishing());
    }
}

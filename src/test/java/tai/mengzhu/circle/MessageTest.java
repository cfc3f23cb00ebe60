/*
 * Robolectric tests for MessageActivity, which is built from name, message and type extras. The
 * first test checks, for types 1 and 2, the name, message, current time, a date with its lunar
 * form, the background image, and that the sound is playing. Type 3 gets a plain colour instead of
 * an image. Further tests check that tapping the screen closes it, and that LunarDateHelper.format
 * writes known lunar dates.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;


import com.eamods.duyou.hez.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import tai.mengzhu.circle.activty.MessageActivity;
import tai.mengzhu.circle.util.LunarDateHelper;

@RunWith(RobolectricTestRunner.class)
public class MessageTest {
    private MessageActivity show(int type) {
        // Gives every media source a 500 ms duration and no preparation delay, so the shadow
        // player accepts whatever sound the screen loads and can start it.
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(500, 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageActivity.class)
                .putExtra("name", "小明").putExtra("message", "晚上见").putExtra("type", type);
        return Robolectric.buildActivity(MessageActivity.class, intent).setup().get();
    }

    private static String text(MessageActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static int background(MessageActivity screen) {
        // Compares backgrounds by the resource id they were loaded from, not by their pixels.
        return shadowOf(screen.findViewById(R.id.view_mesg_bg).getBackground()).getCreatedFromResId();
    }

    @Test
    public void showsTheMessageWithItsDateAndBackgroundAndPlaysTheSound() {
        // Indexed by type - 1: type 1 uses wechat_mesg_bg and type 2 uses message_bg.
        int[] backgrounds = {R.mipmap.wechat_mesg_bg, R.mipmap.message_bg};
        for (int type = 1; type <= 2; type++) {
            MessageActivity screen = show(type);
            Date now = new Date();
            assertEquals("小明", text(screen, R.id.tv_name));
            assertEquals("晚上见", text(screen, R.id.tv_message));
            assertEquals(new SimpleDateFormat("HH:mm").format(now), text(screen, R.id.tv_time));
            // The date is month and day, a space, then the lunar date. For 10 Feb 2024 that gives
            // 02月10日 正月初一.
            assertEquals(new SimpleDateFormat("MM月dd日").format(now) + " " + LunarDateHelper.format(now), text(screen, R.id.tv_date));
            assertEquals(backgrounds[type - 1], background(screen));
            // Reads the private field player by reflection, so renaming that field breaks this
            // test.
            assertTrue(ReflectionHelpers.<MediaPlayer>getField(screen, "player").isPlaying());
        }
        // Type 3 must get a ColorDrawable; any other drawable makes the cast throw.
        assertEquals(0xFF37474F, ((ColorDrawable) show(3).findViewById(R.id.view_mesg_bg).getBackground()).getColor());
    }

    @Test
    public void aTapClosesIt() {
        MessageActivity screen = show(1);
        screen.findViewById(R.id.cl).performClick();
        assertTrue(screen.isFinishing());
    }

    private static String lunar(int year, int month, int day) {
        // GregorianCalendar months start at 0, so month - 1 turns the 1-based month used here into
        // the calendar's value. The time is set to 12:00 local.
        return LunarDateHelper.format(new GregorianCalendar(year, month - 1, day, 12, 0).getTime());
    }

    @Test
    public void writesTheLunarMonthAndDay() {
        assertEquals("正月初一", lunar(2024, 2, 10));
        // The day before the new year, 9 Feb 2024, is the thirtieth day of the twelfth lunar
        // month.
        assertEquals("腊月三十", lunar(2024, 2, 9));
        assertEquals("正月二十", lunar(2024, 2, 29));
        // 2023 has a leap second month starting on 22 March. Days 21 to 29 are written with 廿, as
        // in 廿九, while day 20 is written 二十.
        assertEquals("闰二月初一", lunar(2023, 3, 22));
        assertEquals("闰二月廿九", lunar(2023, 4, 19));
    }
}

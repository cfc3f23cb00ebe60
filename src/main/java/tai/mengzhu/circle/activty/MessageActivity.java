/*
 * Shows one incoming message full-screen and plays a bundled sound once. bindData fills the name
 * and message from intent extras and sets the current time as hours and minutes. It sets the date
 * as month and day plus the LunarDateHelper text, and picks a background by the "type" extra. It
 * then calls playAsset. The single player is kept in a field and released before a new one is
 * made and when the screen ends, and a tap on the root view closes the screen.
 */
package tai.mengzhu.circle.activty;

import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eamods.duyou.hez.R;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import tai.mengzhu.circle.App;
import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.util.LunarDateHelper;

public class MessageActivity extends AdActivity {
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_message)
    TextView tv_message;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.view_mesg_bg)
    View view_mesg_bg;
    /**
     * At most one player exists at a time; playAsset releases the old one before replacing it.
     */
    private MediaPlayer player;

    private void bindData() {
        tv_name.setText(getIntent().getStringExtra("name"));
        tv_message.setText(getIntent().getStringExtra("message"));
        // One Date feeds both the time and the date text, so the two always agree.
        Date date = new Date();
        tv_time.setText(new SimpleDateFormat("HH:mm").format(date));
        tv_date.setText(new SimpleDateFormat("MM月dd日").format(date) + " " + LunarDateHelper.format(date));
        // Type defaults to 1; values other than 1 and 2 keep the background set by the layout.
        switch (getIntent().getIntExtra("type", 1)) {
            case 1:
                this.view_mesg_bg.setBackgroundResource(R.mipmap.wechat_mesg_bg);
                break;
            case 2:
                this.view_mesg_bg.setBackgroundResource(R.mipmap.message_bg);
                break;
            default:
                break;
        }
        playAsset("message.mp3");
    }

    private void onPrepared(MediaPlayer mediaPlayer) {
        hideLoading();
    }

    private void playAsset(String str) {
        try {
            // Releasing first stops and frees any earlier player, so two sounds never overlap.
            releasePlayer();
            this.player = new MediaPlayer();
            this.player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            AssetFileDescriptor openFd = App.getContext().getAssets().openFd(str);
            this.player.setLooping(false);
            try {
                this.player.setDataSource(openFd.getFileDescriptor(), openFd.getStartOffset(), openFd.getLength());
            } finally {
                openFd.close();
            }
            // prepare() blocks until the asset is ready, which is why start() can follow directly.
            this.player.prepare();
            this.player.start();
            this.player.setOnPreparedListener(mediaPlayer -> onPrepared(mediaPlayer));
        } catch (IOException e) {
            hideLoading();
            e.printStackTrace();
        }
    }

    private void releasePlayer() {
        if (this.player != null) {
            this.player.stop();
            this.player.release();
            // Clearing the field makes a repeated call do nothing.
            this.player = null;
            hideLoading();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected void initView() {
        bindData();
    }

    @Override
    protected void onDestroy() {
        releasePlayer();
        super.onDestroy();
    }

    @OnClick
    public void onClick() {
        finish();
    }
}

/*
 * Shows a two-column grid of text items under a title picked by the "type" extra, and opens
 * DigitalActivity for a tapped item only after an ad has been shown and closed. A tap stores the
 * position in selectedPos and calls showAd. onAdClosed then reads that position, launches
 * DigitalActivity with the same "type" and a "pos", and resets the selection. Views are fetched
 * through findCachedView, so each id is looked up once. Companion.start is the entry point that
 * supplies "type".
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.eamods.duyou.hez.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.anko.internals.AnkoInternals;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adapter.TextAdapter;
import tai.mengzhu.circle.util.TextItemSource;

public final class JylistActivity extends AdActivity {

    public static final Companion Companion = new Companion(null);
    /**
     * Map from view id to view, created lazily on the first findCachedView call.
     */
    private HashMap<Integer, View> viewCache;
    /**
     * Starts at 1 and is replaced from the intent in initView; it is forwarded unchanged to
     * DigitalActivity as its "type".
     */
    private int type = 1;
    /**
     * Minus one means no pending selection; a tap sets it, and onAdClosed consumes it and resets
     * it to minus one.
     */
    private int selectedPos = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jylist;
    }

    @Override
    protected void initView() {
        BaseQuickAdapter<String, BaseViewHolder> textAdapter = new TextAdapter();
        // A missing extra falls back to 1, the same as the field default.
        this.type = getIntent().getIntExtra("type", 1);
        // Types other than 1 and 2 leave the top bar title as the layout set it.
        switch (this.type) {
            case 1:
                ((QMUITopBarLayout) findCachedView(tai.mengzhu.circle.R.id.topBar)).setTitle("数字训练");
                break;
            case 2:
                ((QMUITopBarLayout) findCachedView(tai.mengzhu.circle.R.id.topBar)).setTitle("记忆游戏");
                break;
            default:
                break;
        }
        ((QMUITopBarLayout) findCachedView(tai.mengzhu.circle.R.id.topBar)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                JylistActivity.this.finish();
            }
        });
        RecyclerView recyclerView = (RecyclerView) findCachedView(tai.mengzhu.circle.R.id.listrv);
        // Two columns, so items fill left to right in rows of two.
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));
        recyclerView.setAdapter(textAdapter);
        // The positions reported to the click listener index this list, so a tap on the third item
        // gives position 2, which is later sent as "pos".
        textAdapter.setList(TextItemSource.getItems());
        textAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position must be stored before the ad starts, because onAdClosed reads it
                // from the field rather than from the click.
                selectedPos = position;
                showAd();
            }
        });
        loadBannerAds((FrameLayout) findCachedView(tai.mengzhu.circle.R.id.bannerView), (FrameLayout) findCachedView(tai.mengzhu.circle.R.id.bannerView2));
    }

    // Opens the pending selection, if any, and clears it.
    @Override
    protected void onAdClosed() {
        ((QMUITopBarLayout) findCachedView(tai.mengzhu.circle.R.id.topBar)).post(new Runnable() {
            @Override
            public final void run() {
                // If the ad closes without a tap having set a position, nothing opens.
                if (selectedPos != -1) {
                    Intent intent = new Intent(mActivity, DigitalActivity.class);
                    intent.putExtra("type", type);
                    intent.putExtra("pos", selectedPos);
                    JylistActivity.this.startActivity(intent);
                    // Clearing the selection stops a later ad close from opening the same item
                    // again.
                    selectedPos = -1;
                }
            }
        });
    }

    /**
     * A null result is stored too, but get then returns null, so the next call for that id
     * searches again.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = this.viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Starts JylistActivity with the given number as the "type" extra that initView reads,
         * e.g. 2 gives the second title.
         */
        public final void start(Context context, int type) {
            AnkoInternals.internalStartActivity(context, JylistActivity.class, new Pair[]{TuplesKt.to("type", type)});
        }
    }
}

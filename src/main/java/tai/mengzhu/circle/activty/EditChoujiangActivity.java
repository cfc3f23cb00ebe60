/*
 * Edits the stored rows of one draw list: its header and its contents, one a line. Saving replaces
 * the rows, reopens the draw machine when asked to, and closes the editor.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Toast;

import com.eamods.duyou.hez.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.anko.internals.AnkoInternals;
import org.litepal.LitePal;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.entity.ChoujiangContent;

public class EditChoujiangActivity extends AdActivity {
    /**
     * Holds start, which packs the "title" and "reopen" extras that initView and save read back.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * The key of the rows being edited; save keeps it and changes only the header and the contents
     * stored under it.
     */
    private String title;
    private EditText header;
    private EditText contents;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_choujiang;
    }

    @Override
    protected void initView() {
        title = getIntent().getStringExtra("title");
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle("编辑");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        header = findViewById(R.id.et_header);
        contents = findViewById(R.id.et_content);
        List<String> lines = new ArrayList<>();
        // Every row of a list stores the same header, so each pass sets the header field again and
        // the last row's header stays. With no rows the header keeps the layout's text and the
        // contents field gets an empty string.
        for (ChoujiangContent row : LitePal.where("title = ?", title).find(ChoujiangContent.class)) {
            header.setText(row.getHeader());
            lines.add(row.getContent());
        }
        contents.setText(String.join("\n", lines));
        findViewById(R.id.btn_save).setOnClickListener(v -> save());
    }

    private void save() {
        String newHeader = header.getText().toString().trim();
        List<String> lines = new ArrayList<>();
        // Lines are trimmed and blank ones dropped, e.g. "牛肉\n\n 鱼肉 " gives the two rows "牛肉" and
        // "鱼肉".
        for (String line : contents.getText().toString().split("\n")) {
            if (!line.trim().isEmpty()) {
                lines.add(line.trim());
            }
        }
        // Checked before anything is deleted, so a refused save leaves the stored rows as they
        // were.
        if (newHeader.isEmpty() || lines.isEmpty()) {
            Toast.makeText(this, "标题和内容都不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // Deleting every row of this title first makes the stored list exactly the edited lines;
        // without it the old contents would stay beside the new ones.
        LitePal.deleteAll(ChoujiangContent.class, "title = ?", title);
        for (String line : lines) {
            new ChoujiangContent(title, newHeader, line).save();
        }
        // Absent extras read as false, so only a caller that passed reopen true gets the draw
        // machine back.
        if (getIntent().getBooleanExtra("reopen", false)) {
            startActivity(new Intent(this, YaoJiangActivity.class));
        }
        finish();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Opens the editor for the rows with this title; reopen opens the draw machine after saving.
         */
        public final void start(Context context, String title, boolean reopen) {
            // Anko turns each pair into an intent extra: title as a String, reopen as a boolean.
            AnkoInternals.internalStartActivity(context, EditChoujiangActivity.class, new Pair[]{TuplesKt.to("title", title), TuplesKt.to("reopen", reopen)});
        }
    }
}

/*
 * The application: keeps a static Context for code with no Activity at hand, opens the database and,
 * on first start, stores the default rows that the draw machine reads.
 */
package tai.mengzhu.circle;

import android.app.Application;
import android.content.Context;

import org.litepal.LitePal;

import tai.mengzhu.circle.entity.ChoujiangContent;

public class App extends Application {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        LitePal.initialize(this);
        if (LitePal.where("title = ?", "抽奖").find(ChoujiangContent.class).isEmpty()) {
            for (String meat : new String[]{"牛肉", "猪肉", "羊肉", "鱼肉", "鸡肉"}) {
                new ChoujiangContent("抽奖", "今天吃什么", meat).save();
            }
        }
    }
}

/*
 * Acts as the launch screen: init shows the privacy dialog and moves on to LauncherActivity once
 * it is accepted, or at once when the dialog call returns false, finishing itself either way so
 * back does not return here. getData separately runs its own thread, parses a fetched page with
 * Jsoup and builds a Person from each list item with its image, name and link.
 */
package lanranix.weifgregh.taiguojuchang.activty;

import android.content.Intent;
import android.util.Log;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import lanranix.weifgregh.taiguojuchang.R;
import lanranix.weifgregh.taiguojuchang.base.BaseActivity;
import lanranix.weifgregh.taiguojuchang.entity.Person;
import lanranix.weifgregh.taiguojuchang.view.PrivacyDialog;

public class StartActivity extends BaseActivity {
    private static final String TAG = "TAG";

    //启动页
    @Override
    protected void init() {

        // 展示开屏协议弹窗
        boolean hasShow = PrivacyDialog.showPrivacy(StartActivity.this, new PrivacyDialog.OnClickBottomListener(){

            @Override
            public void onPositiveClick() {
                startActivity(new Intent(StartActivity.this, LauncherActivity.class));
                finish();
            }
            @Override
            public void onNegtiveClick() {
                finish();
            }

        });

        if (!hasShow) {
            startActivity(new Intent(this, LauncherActivity.class));
            finish();
        }
    }

    public void getData() {
        // Network access and parsing run off the main thread, and results leave this thread only
        // through Person.save and log output.
        Thread myThread = new Thread(new Runnable() {        //创建子线程
            @Override
            public void run() {
                try {
                    Document document =
                            Jsoup.connect("http://star.yule.com.cn/thg/").get();
                    Element info = document.getElementById("Search");

                    Elements pro = info.getElementsByTag("li");
                    for (Element element : pro) {
                        // Only the first element with class "t bt" in each item is read; attr
                        // takes the first anchor that has an href, while text joins the text of
                        // every anchor.
                        Elements elements = element.getElementsByClass("t bt").get(0).getElementsByTag("a");
                        String href = elements.attr("href");
                        Person person = new Person();
                        String img = element.getElementsByTag("img").get(0).attr("src");
                        Log.d(TAG, "run: " + img);

                        Log.d(TAG, "href: " + href);
                        String name = elements.text();
                        Log.d(TAG, "name: " + name);

                        person.setImg(img);
                        person.setName(name);
                        person.setUrl(href);
                        person.save();
                    }

                } catch (IOException e) {
                    // An IOException from the fetch is printed and no Person is saved.
                    e.printStackTrace();
                }
            }
        });
        myThread.start();
    }


    @Override
    protected int getContentViewId() {
        return R.layout.activity_start_ui;
    }


}

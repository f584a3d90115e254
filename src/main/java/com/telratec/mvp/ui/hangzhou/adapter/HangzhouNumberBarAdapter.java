/*
 * Binds Hangzhou accounts to a horizontal bar of cells, each sized to a quarter of the screen
 * width and showing a circular logo and a name. The private helpers shorten a name to ten visible
 * characters plus "..."; countIndexBreak finds where to cut, skipping line breaks, and
 * countLineBreak counts the '\n' characters that are left out of the length check.
 */
package com.telratec.mvp.ui.hangzhou.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telratec.R;
import com.telratec.mvp.model.entity.hangzhou.res.HangzhouMainEntity;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;

public class HangzhouNumberBarAdapter extends BaseQuickAdapter<HangzhouMainEntity.AppsBean, BaseViewHolder> {

    public HangzhouNumberBarAdapter() {
        super(R.layout.layout_governmner_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, HangzhouMainEntity.AppsBean item) {
        ViewGroup.LayoutParams lp = helper.itemView.getLayoutParams();
        // Each cell is a quarter of the screen width, so on a 1080 px wide screen it is 270 px
        // wide and four cells fill one screen.
        lp.width = ScreenUtils.getScreenWidth() / 4;
        helper.itemView.setLayoutParams(lp);
        String url = TextUtils.isEmpty(item.getHead_icon()) ? "" : item.getHead_icon();
        String name = TextUtils.isEmpty(item.getName()) ? "" : item.getName();

        ImageView logo = helper.getView(R.id.iv_governmentLogo);
        ImageLoader.with(mContext)
                .asCircle()
                .load(url)
                .placeHolder(R.mipmap.icon_government_defult)
                .into(logo);
        helper.setText(R.id.tv_governmentName, name);
    }


    /**
     * Cuts a name to its first 10 non-break characters plus "..." when it has more than 10
     * characters other than '\n'. For "abcdefghijkl", 12 > 10, countIndexBreak returns 10, and the
     * result is "abcdefghij...".
     */
    private String limitGovernment(String name) throws ArrayIndexOutOfBoundsException {
        int countLineBreakChar = countLineBreak(name);
        return !TextUtils.isEmpty(name) && name.length() - countLineBreakChar > 10 ? name.substring(0, countIndexBreak(name, 10)) + "..." : name;
    }


    /**
     * Returns one past the index at which the needChar-th character other than '\n' or '\r' is
     * reached. For "ab\ncd" with needChar 3, 'c' at index 3 is the third, so it returns 4. If that
     * count is never reached, index stays 0 and the method returns 1.
     */
    private int countIndexBreak(String s, int needChar) {
        char[] chars = s.toCharArray();
        int charCount = 0;
        int index = 0;
        for (int i = 0; i < chars.length; i++) {
            if (!(chars[i] == '\n' || chars[i] == '\r')) {
                charCount++;
            }
            if (charCount >= needChar) {
                index = i;
                break;
            }
        }
        return ++index;
    }

    /**
     * Only '\n' is counted here; '\r' characters still count toward the length tested in
     * limitGovernment.
     */
    private int countLineBreak(String s) {
        char[] chars = s.toCharArray();
        int lineCharCount = 0;
        for (char aChar : chars) {
            if (aChar == '\n') {
                lineCharCount++;
            }
        }
        return lineCharCount;
    }
}

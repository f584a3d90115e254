/*
 * Binds each GovernmentNumber as a circular logo and a name, with null or empty values replaced by
 * empty strings. It also holds limitGovernment, which shortens text to ten visible characters plus
 * an ellipsis. limitGovernment uses countLineBreak to discount newline characters and
 * countIndexBreak to find where the cut falls.
 */
package com.telratec.mvp.ui.news.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telratec.R;
import com.telratec.mvp.model.entity.main.GovernmentNumber;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;

public class GovNumberBarAdapter extends BaseQuickAdapter<GovernmentNumber, BaseViewHolder> {
    public GovNumberBarAdapter() {
        super(R.layout.layout_governmner_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, GovernmentNumber item) {
        String image = TextUtils.isEmpty(item.getImage()) ? "" : item.getImage();
        String name = !TextUtils.isEmpty(item.getName()) ? item.getName() : "";

        ImageView ivLogo = helper.getView(R.id.iv_governmentLogo);

        ImageLoader
                .with(mContext)
                .asCircle()
                .load(image)
                .placeHolder(R.mipmap.icon_government_defult)
                .into(ivLogo);

        helper.setText(R.id.tv_governmentName, name);
    }

    /**
     * 限制文本长度为10（不计换行符），超出部分用省略号代替
     */
    private String limitGovernment(String limitText) throws ArrayIndexOutOfBoundsException {
        // For example, "abcdefghijkl" has 12 characters and no line breaks; 12 exceeds 10, so the
        // result is "abcdefghij...".
        int count = countLineBreak(limitText);

        if (!TextUtils.isEmpty(limitText) && (limitText.length() - count) > 10) {
            limitText = limitText.substring(0, countIndexBreak(limitText, 10)) + "...";
        }
        return limitText;
    }

    /**
     * Returns the length of the prefix that holds limit characters other than '\n' and '\r'. For
     * "ab\ncdefghijkl" with limit 10, the tenth such character is at index 10, so it returns 11
     * and the cut keeps the line break.
     */
    private int countIndexBreak(String str, int limit) {
        int num = 0;
        int temp = 0;

        char[] chars = str.toCharArray();

        for (int i = 0; i < chars.length; i++) {
            if (chars[i] != '\n' && chars[i] != '\r') {
                ++temp;
            }
            if (temp >= limit) {
                num = i;
                break;
            }
        }
        // Turns the index of the last kept character into the exclusive end that substring
        // expects.
        num++;
        return num;
    }

    private int countLineBreak(String str) {
        int num = 0;
        char[] chars = str.toCharArray();

        for (char c : chars) {
            if (c == '\n') {
                ++num;
            }
        }

        return num;
    }
}

// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview): handed the picker's inflated custom layout to set it up.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}

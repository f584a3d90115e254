/*
 * Drives a record view from two buttons. One button toggles recording on and off, using the
 * recording flag to choose which call the next tap makes. The other button starts capture. The
 * flag is a public var, so any outside write to it also changes what the next record tap does.
 */
package com.telratec.mvp.ui.yunweihangzhou.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.telratec.databinding.ActivityVideoRecord2Binding

class VideoRecordActivity2 : AppCompatActivity() {

    var recording = false
    val viewBinding: ActivityVideoRecord2Binding by lazy {
        ActivityVideoRecord2Binding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)

        viewBinding.apply {

            // The first tap sets recording and starts; the next tap clears recording and
            // calls stopRecord.
            mBtnRecord.setOnClickListener {
                if(!recording){
                    recording = true
                    recordView.startRecord()

                }else{
                    recording = false
                    recordView.stopRecord()
                }
            }

            // This handler neither reads nor changes recording, so a capture tap leaves the record
            // button's next branch unchanged.
            mBtnCamera.setOnClickListener {
                recordView.startCapture()
            }
        }
     }
}
